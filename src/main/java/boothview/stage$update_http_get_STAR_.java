package boothview;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * update-http-get* [url {:keys [loopback-http? timeout-ms max-bytes]} conn]: GETs url over conn,
 * the HttpURLConnection opened for it, and returns the body. Refuses anything but https, but for
 * http to a loopback host when loopback-http?; throws on a status other than 200 or a body over
 * max-bytes.
 */
public final class stage$update_http_get_STAR_ extends AFunction {
    public Object invoke(Object url, Object opts, Object conn) {
        try {
            HttpURLConnection c = connect(url, opts, (URLConnection) conn);
            int max = RT.intCast(RT.get(opts, Keyword.intern("max-bytes")));
            try (InputStream in = c.getInputStream()) {
                byte[] body = in.readNBytes(max + 1);
                if (body.length > max) {
                    throw new IOException("the answer is over " + max + " bytes");
                }
                return new String(body, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * The request that update-fetch makes too: refuses url unless https, or http to a loopback host
     * when :loopback-http?; then GETs over conn with the :timeout-ms timeouts and throws on a
     * status other than 200.
     */
    static HttpURLConnection connect(Object url, Object opts, URLConnection conn) throws IOException {
        URL u = new URL((String) url);
        if (!u.getProtocol().equals("https") && !(u.getProtocol().equals("http")
                && RT.booleanCast(RT.get(opts, Keyword.intern("loopback-http?")))
                && InetAddress.getByName(u.getHost()).isLoopbackAddress())) {
            throw new IOException("refused, not https: " + url);
        }
        HttpURLConnection c = (HttpURLConnection) conn;
        int timeout = RT.intCast(RT.get(opts, Keyword.intern("timeout-ms")));
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setRequestMethod("GET");
        if (c.getResponseCode() != 200) {
            throw new IOException("HTTP " + c.getResponseCode() + " from " + url);
        }
        return c;
    }
}
