package boothview;

import clojure.lang.AFunction;

/**
 * update-url-ok? [url platform base]: true when url starts with base and ends with the platform's
 * installer extension.
 */
public final class stage$update_url_ok_QMARK_ extends AFunction {
    public Object invoke(Object url, Object platform, Object base) {
        String ext = "mac".equals(platform) ? ".dmg" : "windows".equals(platform) ? ".exe" : null;
        return ext != null && url instanceof String && base != null
                && ((String) url).startsWith((String) base) && ((String) url).endsWith(ext);
    }
}
