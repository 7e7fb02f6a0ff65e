/*
 * Turns a version.json body into a status map. It parses the JSON, compares its "version" with the
 * own one through update-version, and only for a newer release asks update-installer for the
 * platform's entry. That entry is checked against the key and the download base from opts.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * update-answer [body own platform] [body own platform {:keys [key base]}]: reads the vendor's
 * version.json body against the own version: :newer with the platform's verified installer or
 * nil, :current, or :bad when the body or its version cannot be read.
 */
public final class stage$update_answer extends AFunction {
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var RELEASE_KEY = RT.var("boothview.stage", "update-release-key");
    static final Var DL_BASE = RT.var("boothview.stage", "UPDATE-DL-BASE");
    static final Var VERSION = RT.var("boothview.stage", "update-version");
    static final Var INSTALLER = RT.var("boothview.stage", "update-installer");
    static final Keyword STATUS = Keyword.intern("status");

    static {
        // The JSON reader's namespace is required when the class initialises, so READ_STR has a
        // root before its first use.
        RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.data.json"));
    }

    public Object invoke(Object body, Object own, Object platform) {
        // The short form passes only :key, so :base further down falls back to the value of
        // UPDATE-DL-BASE.
        return invoke(body, own, platform, RT.map(Keyword.intern("key"), ((IFn) RELEASE_KEY.getRawRoot()).invoke()));
    }

    public Object invoke(Object body, Object own, Object platform, Object opts) {
        try {
            Object json = ((IFn) READ_STR.getRawRoot()).invoke(body);
            Object v = RT.get(json, "version");
            IFn version = (IFn) VERSION.getRawRoot();
            Object parts = version.invoke(v);
            if (parts == null) {
                return RT.map(STATUS, Keyword.intern("bad"), Keyword.intern("error"), "it names no version");
            }
            // Here update-version is called on the own version with a second argument of true. A
            // compare result of zero or below means the offered version is not above the own one,
            // so the answer is :current.
            if (Util.compare(parts, version.invoke(own, true)) <= 0) {
                return RT.map(STATUS, Keyword.intern("current"), Keyword.intern("version"), v);
            }
            Object entry = RT.get(json, platform);
            // The platform entry gets the top-level "version" added so update-installer sees it. A
            // body with no key for this platform hands update-installer nil.
            Object installer = ((IFn) INSTALLER.getRawRoot()).invoke(entry == null ? null : RT.assoc(entry, "version", v),
                    platform, RT.get(opts, Keyword.intern("key")), RT.get(opts, Keyword.intern("base"), DL_BASE.deref()));
            return RT.map(STATUS, Keyword.intern("newer"), Keyword.intern("version"), v, Keyword.intern("installer"), installer);
        } catch (Exception e) {
            // Any parse or installer exception ends as :bad; a null exception message becomes the
            // text "null".
            return RT.map(STATUS, Keyword.intern("bad"), Keyword.intern("error"), String.valueOf(e.getMessage()));
        }
    }
}
