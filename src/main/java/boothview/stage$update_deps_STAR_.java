package boothview;

import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-deps* []: @update-deps. Tests swap this var's root for their own map and put it back. */
public final class stage$update_deps_STAR_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps");

    public Object invoke() {
        return ((Delay) DEPS.deref()).deref();
    }
}
