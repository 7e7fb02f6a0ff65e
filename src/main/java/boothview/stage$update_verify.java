package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

/**
 * update-verify [f inst platform spki]: nil when the file has the installer's size and SHA-256 and
 * its signature checks out; else the sentence that says which failed.
 */
public final class stage$update_verify extends AFunction {
    static final Var SHA256 = RT.var("boothview.stage", "update-sha256");
    static final Var SIG_OK = RT.var("boothview.stage", "update-sig-ok?");

    public Object invoke(Object f, Object inst, Object platform, Object spki) {
        Object size = RT.get(inst, Keyword.intern("size"));
        Object sha256 = RT.get(inst, Keyword.intern("sha256"));
        if (((File) f).length() != RT.longCast(size)) {
            return "The download's size is not the installer's.";
        }
        if (!((IFn) SHA256.getRawRoot()).invoke(f).equals(sha256)) {
            return "The download's SHA-256 checksum is not the installer's.";
        }
        if (!RT.booleanCast(((IFn) SIG_OK.getRawRoot()).invoke(spki, platform, RT.get(inst, Keyword.intern("version")),
                sha256, size, RT.get(inst, Keyword.intern("sig"))))) {
            return "The installer's signature does not check out.";
        }
        return null;
    }
}
