package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-installer [entry platform spki base]: the platform's entry of version.json, with
 * "version" added, as {:version :url :sha256 :size :sig} when its url is fit and its signature
 * checks out; else nil.
 */
public final class stage$update_installer extends AFunction {
    static final Var URL_OK = RT.var("boothview.stage", "update-url-ok?");
    static final Var SIG_OK = RT.var("boothview.stage", "update-sig-ok?");

    public Object invoke(Object entry, Object platform, Object spki, Object base) {
        Object version = RT.get(entry, "version");
        Object url = RT.get(entry, "url");
        Object sha256 = RT.get(entry, "sha256");
        Object size = RT.get(entry, "size");
        Object sig = RT.get(entry, "sig");
        if (RT.booleanCast(((IFn) URL_OK.getRawRoot()).invoke(url, platform, base))
                && RT.booleanCast(((IFn) SIG_OK.getRawRoot()).invoke(spki, platform, version, sha256, size, sig))) {
            return RT.map(Keyword.intern("version"), version, Keyword.intern("url"), url,
                    Keyword.intern("sha256"), sha256, Keyword.intern("size"), size, Keyword.intern("sig"), sig);
        }
        return null;
    }
}
