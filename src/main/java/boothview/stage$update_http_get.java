/*
 * Runs update-http-get* on a daemon thread and waits at most :total-ms for its body. It uses the
 * UPDATE-HTTP options with the caller's opts merged on top.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * update-http-get [url] [url opts]: update-http-get* with opts over UPDATE-HTTP; past :total-ms
 * it disconnects and throws.
 */
public final class stage$update_http_get extends AFunction {
    static final Var HTTP = RT.var("boothview.stage", "UPDATE-HTTP");
    static final Var GET_STAR = RT.var("boothview.stage", "update-http-get*");

    public Object invoke(Object url) {
        return invoke(url, null);
    }

    public Object invoke(Object url, Object opts) {
        // merge with nil opts yields the UPDATE-HTTP options alone, so the one-argument form uses
        // them unchanged; keys in opts win over them.
        Object o = RT.var("clojure.core", "merge").invoke(HTTP.deref(), opts);
        long total = RT.longCast(RT.get(o, Keyword.intern("total-ms")));
        try {
            // The connection is opened here, not inside the task, so the timeout branch can
            // disconnect the very connection the worker is using.
            HttpURLConnection conn = (HttpURLConnection) new URL((String) url).openConnection();
            FutureTask<Object> get = new FutureTask<>(() -> ((IFn) GET_STAR.getRawRoot()).invoke(url, o, conn));
            Thread t = new Thread(get, "update-http-get");
            t.setDaemon(true);
            t.start();
            try {
                // With :total-ms at 10000, a server that trickles its answer for longer throws
                // here after ten seconds, even when each single read stays within :timeout-ms.
                return get.get(total, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                conn.disconnect();
                throw new IOException("no answer within " + total + " ms from " + url);
            }
        } catch (ExecutionException e) {
            // A failure inside the worker arrives wrapped in ExecutionException; its cause is
            // rethrown so callers see the original exception.
            throw Util.sneakyThrow(e.getCause());
        } catch (IOException | InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
