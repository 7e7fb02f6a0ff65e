package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-busy? []: true while a check is under way. */
public final class stage$update_busy_QMARK_ extends AFunction {
    static final Var RUNNING = RT.var("boothview.stage", "update-running");

    public Object invoke() {
        return ((Atom) RUNNING.deref()).deref() != null;
    }
}
