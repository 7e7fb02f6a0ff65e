/*
 * Binds update-result to an atom holding nil only when the var has no root, so a reload keeps the
 * last answer.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce update-result (atom nil): the last answer). */
public final class stage$fn__18387 extends AFunction {
    static final Var V = RT.var("boothview.stage", "update-result");

    public Object invoke() {
        if (!V.hasRoot()) {
            V.bindRoot(new Atom(null));
        }
        return null;
    }
}
