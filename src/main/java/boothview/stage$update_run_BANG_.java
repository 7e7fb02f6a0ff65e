package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-run! []: the automatic check: notes the attempt's time and joins with no then. */
public final class stage$update_run_BANG_ extends AFunction {
    static final Var LAST = RT.var("boothview.stage", "update-last");
    static final Var JOIN = RT.var("boothview.stage", "update-join!");

    public Object invoke() {
        ((Atom) LAST.deref()).reset(System.currentTimeMillis());
        return ((IFn) JOIN.getRawRoot()).invoke(null);
    }
}
