/*
 * Runs on each timer tick. It reads the "update-check" preference (default true), the last
 * attempt's time and the current time, and asks update-due? whether a check is due. When it is,
 * update-run! records the time and starts the check.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.prefs.Preferences;

/** update-tick! []: runs the automatic check when it is switched on and due. */
public final class stage$update_tick_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var DUE = RT.var("boothview.stage", "update-due?");
    static final Var LAST = RT.var("boothview.stage", "update-last");
    static final Var RUN = RT.var("boothview.stage", "update-run!");

    public Object invoke() {
        Preferences prefs = (Preferences) RT.get(((IFn) DEPS.getRawRoot()).invoke(), Keyword.intern("prefs"));
        // The preference is re-read on each tick, so clearing it stops later checks at once.
        if (RT.booleanCast(((IFn) DUE.getRawRoot()).invoke(prefs.getBoolean("update-check", true),
                ((Atom) LAST.deref()).deref(), System.currentTimeMillis()))) {
            ((IFn) RUN.getRawRoot()).invoke();
        }
        return null;
    }
}
