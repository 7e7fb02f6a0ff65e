/*
 * Records an update-check answer in the update-result atom and refreshes what shows it. The window
 * title is updated through update-show-title!, and the Install item's enabled state and text are
 * updated on the EDT. It may be called from any thread, because all Swing work is posted with
 * invokeLater.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * update-note! [r]: keeps the answer r and shows it: in the window's title and in the Install
 * item, enabled only while an update is available, its text the download's state.
 */
public final class stage$update_note_BANG_ extends AFunction {
    static final Var RESULT = RT.var("boothview.stage", "update-result");
    static final Var SHOW_TITLE = RT.var("boothview.stage", "update-show-title!");
    static final Var ITEM = RT.var("boothview.stage", "update-install-item");
    static final Var AVAILABLE = RT.var("boothview.stage", "update-available");
    static final Var DL_STATE = RT.var("boothview.stage", "update-dl-state");
    static final Var INSTALL_WORDS = RT.var("boothview.stage", "update-install-words");

    public Object invoke(Object r) {
        ((Atom) RESULT.deref()).reset(r);
        ((IFn) SHOW_TITLE.getRawRoot()).invoke();
        SwingUtilities.invokeLater(() -> {
            JMenuItem item = (JMenuItem) ((Atom) ITEM.deref()).deref();
            // The item is nil until update-menu-install has built it; until then only the title is
            // updated.
            if (item != null) {
                Object available = ((IFn) AVAILABLE.getRawRoot()).invoke();
                // The download state gets the available version added so the label names it. With
                // no update available the version is nil and the label says plain "Update".
                Object d = RT.assoc(((IFn) DL_STATE.getRawRoot()).invoke(), Keyword.intern("version"),
                        RT.get(available, Keyword.intern("version")));
                // The item is enabled only while update-available is non-nil; its text is set
                // either way.
                item.setEnabled(available != null);
                item.setText((String) ((IFn) INSTALL_WORDS.getRawRoot()).invoke(d));
            }
        });
        return null;
    }
}
