package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce update-running (atom nil): nil, or the vector of thens waiting on the check under way). */
public final class stage$fn__18390 extends AFunction {
    static final Var V = RT.var("boothview.stage", "update-running");

    public Object invoke() {
        if (!V.hasRoot()) {
            V.bindRoot(new Atom(null));
        }
        return null;
    }
}
