/*
 * Sets the main window's title to update-window-title on the EDT. It does nothing while the deps'
 * frame atom is still nil.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** update-show-title! []: gives the main window, where there is one, update-window-title. */
public final class stage$update_show_title_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var WINDOW_TITLE = RT.var("boothview.stage", "update-window-title");

    public Object invoke() {
        // The frame is read on the calling thread, but the title is computed later on the EDT, so
        // it reflects update-available at that moment.
        JFrame f = (JFrame) ((Atom) RT.get(((IFn) DEPS.getRawRoot()).invoke(), Keyword.intern("frame"))).deref();
        if (f != null) {
            SwingUtilities.invokeLater(() -> f.setTitle((String) ((IFn) WINDOW_TITLE.getRawRoot()).invoke()));
        }
        return null;
    }
}
