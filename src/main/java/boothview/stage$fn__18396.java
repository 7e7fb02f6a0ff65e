package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce update-last (atom nil): ms of the last attempt). */
public final class stage$fn__18396 extends AFunction {
    static final Var V = RT.var("boothview.stage", "update-last");

    public Object invoke() {
        if (!V.hasRoot()) {
            V.bindRoot(new Atom(null));
        }
        return null;
    }
}
