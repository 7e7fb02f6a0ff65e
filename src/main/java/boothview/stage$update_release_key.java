package boothview;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-release-key []: UPDATE-KEY, the key that the vendor's releases are signed by. */
public final class stage$update_release_key extends AFunction {
    static final Var UPDATE_KEY = RT.var("boothview.stage", "UPDATE-KEY");

    public Object invoke() {
        return UPDATE_KEY.deref();
    }
}
