/*
 * Runs a check by hand. When update-by-hand! calls back with the answer, it shows update-message's
 * text for it in an information dialog over the main window.
 */
package boothview;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.Component;
import javax.swing.JOptionPane;

/** update-ask! []: Help › Check for Updates…: checks now and shows the answer in a dialog. */
public final class stage$update_ask_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var BY_HAND = RT.var("boothview.stage", "update-by-hand!");
    static final Var MESSAGE = RT.var("boothview.stage", "update-message");

    public Object invoke() {
        Object d = ((IFn) DEPS.getRawRoot()).invoke();
        // The callback reads the window from the deps' frame atom only when it runs, so it uses
        // whatever window the atom holds then. The version and platform for the message come from
        // the same deps map.
        return ((IFn) BY_HAND.getRawRoot()).invoke(new AFn() {
            public Object invoke(Object r) {
                JOptionPane.showMessageDialog((Component) ((Atom) RT.get(d, Keyword.intern("frame"))).deref(),
                        ((IFn) MESSAGE.getRawRoot()).invoke(r, RT.get(d, Keyword.intern("version")), RT.get(d, Keyword.intern("platform"))),
                        "Check for Updates", JOptionPane.INFORMATION_MESSAGE);
                return null;
            }
        });
    }
}
