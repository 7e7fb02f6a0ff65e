package boothview;

import clojure.lang.AFunction;

/** update-sig-text [platform version sha256 size]: the text that a release signs, a line a field. */
public final class stage$update_sig_text extends AFunction {
    public Object invoke(Object platform, Object version, Object sha256, Object size) {
        return platform + "\n" + version + "\n" + sha256 + "\n" + size + "\n";
    }
}
