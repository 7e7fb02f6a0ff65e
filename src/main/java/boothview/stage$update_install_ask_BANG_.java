/*
 * Asks in a modal OK/Cancel dialog over the main window whether to install the downloaded update.
 * The question comes from update-install-words, given the download state and the platform. The
 * install runs only on OK, and only when quit-ok? then allows quitting; update-install-run! then
 * launches the installer and quits.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.Component;
import javax.swing.JOptionPane;

/** update-install-ask! []: asks before installing; on OK, and when the stage may quit, installs. */
public final class stage$update_install_ask_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var DL_STATE = RT.var("boothview.stage", "update-dl-state");
    static final Var INSTALL_WORDS = RT.var("boothview.stage", "update-install-words");
    static final Var QUIT_OK = RT.var("boothview.stage", "quit-ok?");
    static final Var INSTALL_RUN = RT.var("boothview.stage", "update-install-run!");

    public Object invoke() {
        Object d = ((IFn) DEPS.getRawRoot()).invoke();
        // The frame atom may still hold nil; showConfirmDialog then uses its default frame.
        int answer = JOptionPane.showConfirmDialog((Component) ((Atom) RT.get(d, Keyword.intern("frame"))).deref(),
                ((IFn) INSTALL_WORDS.getRawRoot()).invoke(((IFn) DL_STATE.getRawRoot()).invoke(), RT.get(d, Keyword.intern("platform"))),
                "Install Update", JOptionPane.OK_CANCEL_OPTION);
        // Because of &&, quit-ok? is asked only after OK. Cancel, or closing the dialog (which
        // gives CLOSED_OPTION), skips it and returns nil.
        if (answer == JOptionPane.OK_OPTION && RT.booleanCast(((IFn) QUIT_OK.getRawRoot()).invoke())) {
            return ((IFn) INSTALL_RUN.getRawRoot()).invoke();
        }
        return null;
    }
}
