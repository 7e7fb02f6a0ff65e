package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-by-hand! [then]: a check asked for by hand, whether or not daily checks are on. */
public final class stage$update_by_hand_BANG_ extends AFunction {
    static final Var LAST = RT.var("boothview.stage", "update-last");
    static final Var JOIN = RT.var("boothview.stage", "update-join!");

    public Object invoke(Object then) {
        ((Atom) LAST.deref()).reset(System.currentTimeMillis());
        return ((IFn) JOIN.getRawRoot()).invoke(then);
    }
}
