/*
 * Binds update-deps once to a delay over the update-default-deps var, so the map is built on first
 * deref and then reused.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce update-deps (delay (update-default-deps))). */
public final class stage$fn__18399 extends AFunction {
    static final Var V = RT.var("boothview.stage", "update-deps");

    public Object invoke() {
        if (!V.hasRoot()) {
            V.bindRoot(new Delay(RT.var("boothview.stage", "update-default-deps")));
        }
        return null;
    }
}
