package boothview;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-due? [enabled? last now-ms]: a check is due when enabled and none was tried for a day. */
public final class stage$update_due_QMARK_ extends AFunction {
    static final Var TIMING = RT.var("boothview.stage", "UPDATE-TIMING");

    public Object invoke(Object enabled, Object last, Object nowMs) {
        return RT.booleanCast(enabled) && (last == null
                || RT.longCast(nowMs) - RT.longCast(last) >= RT.longCast(RT.get(TIMING.deref(), Keyword.intern("every-ms"))));
    }
}
