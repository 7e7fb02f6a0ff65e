package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce update-install-item (atom nil)): the Help menu's Install item once there is one. */
public final class stage$fn__18581 extends AFunction {
    static final Var V = RT.var("boothview.stage", "update-install-item");

    public Object invoke() {
        if (!V.hasRoot()) {
            V.bindRoot(new Atom(null));
        }
        return null;
    }
}
