/*
 * Requests the version file with the own version and platform as query parameters and lets
 * update-answer judge the body. Whatever results, including a failure, goes to the deps' :note
 * function before it is returned.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-check! []: asks the vendor's server for version.json, sending only the own version and
 * the platform; returns the answer, :offline when there is none, and notes it.
 */
public final class stage$update_check_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var HTTP_GET = RT.var("boothview.stage", "update-http-get");
    static final Var ANSWER = RT.var("boothview.stage", "update-answer");

    public Object invoke() {
        Object d = ((IFn) DEPS.getRawRoot()).invoke();
        Object version = RT.get(d, Keyword.intern("version"));
        Object platform = RT.get(d, Keyword.intern("platform"));
        Object r;
        try {
            // With :url "<url>", version "1.2.0" and platform "mac", the request goes to
            // "<url>?v=1.2.0&os=mac". Only :loopback-http? is passed; update-http-get takes its
            // other limits from UPDATE-HTTP.
            Object body = ((IFn) HTTP_GET.getRawRoot()).invoke(
                    RT.get(d, Keyword.intern("url")) + "?v=" + version + "&os=" + platform,
                    RT.map(Keyword.intern("loopback-http?"), RT.get(d, Keyword.intern("loopback-http?"))));
            r = ((IFn) ANSWER.getRawRoot()).invoke(body, version, platform, RT.map(
                    Keyword.intern("key"), RT.get(d, Keyword.intern("key")), Keyword.intern("base"), RT.get(d, Keyword.intern("base"))));
        } catch (Exception e) {
            // A timeout, a refused URL or a non-200 status from the request lands here as :offline
            // with its message.
            r = RT.map(Keyword.intern("status"), Keyword.intern("offline"), Keyword.intern("error"), String.valueOf(e.getMessage()));
        }
        ((IFn) RT.get(d, Keyword.intern("note"))).invoke(r);
        return r;
    }
}
