/*
 * Starts the download state at {:state :idle} only when update-dl has no root, so a state such as
 * :ready survives a namespace reload.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce update-dl (atom {:state :idle})): the download's state. */
public final class stage$fn__18469 extends AFunction {
    static final Var V = RT.var("boothview.stage", "update-dl");

    public Object invoke() {
        if (!V.hasRoot()) {
            V.bindRoot(new Atom(RT.map(Keyword.intern("state"), Keyword.intern("idle"))));
        }
        return null;
    }
}
