package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-dir-tidy! []: clears the download folder of what an earlier run left. */
public final class stage$update_dir_tidy_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var CLEAR = RT.var("boothview.stage", "update-dir-clear!");

    public Object invoke() {
        return ((IFn) CLEAR.getRawRoot()).invoke(RT.get(((IFn) DEPS.getRawRoot()).invoke(), Keyword.intern("dir")));
    }
}
