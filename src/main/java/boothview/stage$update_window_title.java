/*
 * Builds the main window's title. It is plain "Boothview" when update-words gives nil, else
 * "Boothview — " followed by the words, as in "Boothview — 9.9.9 is out" for a newer answer.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-window-title []: "Boothview", and what is out while an update is available. */
public final class stage$update_window_title extends AFunction {
    static final Var WORDS = RT.var("boothview.stage", "update-words");
    static final Var AVAILABLE = RT.var("boothview.stage", "update-available");

    public Object invoke() {
        Object words = ((IFn) WORDS.getRawRoot()).invoke(((IFn) AVAILABLE.getRawRoot()).invoke());
        return words == null ? "Boothview" : "Boothview — " + words;
    }
}
