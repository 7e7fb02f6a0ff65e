/*
 * Gives update-timer an atom holding nil only on first load; a reload finds the root bound and
 * keeps the existing atom.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce update-timer (atom nil): the timer of update-start!). */
public final class stage$fn__18393 extends AFunction {
    static final Var V = RT.var("boothview.stage", "update-timer");

    public Object invoke() {
        if (!V.hasRoot()) {
            V.bindRoot(new Atom(null));
        }
        return null;
    }
}
