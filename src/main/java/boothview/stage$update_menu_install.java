/*
 * Builds the Install Update… menu item and wires it to update-install!. It stores the item in the
 * update-install-item atom, then calls update-note! with the current update-result, which sets the
 * item's enabled state and text.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.JMenuItem;

/** update-menu-install []: the Help menu's Install Update… item, kept and set as update-note! does. */
public final class stage$update_menu_install extends AFunction {
    static final Var ITEM = RT.var("boothview.stage", "update-install-item");
    static final Var INSTALL = RT.var("boothview.stage", "update-install!");
    static final Var NOTE = RT.var("boothview.stage", "update-note!");
    static final Var RESULT = RT.var("boothview.stage", "update-result");

    public Object invoke() {
        JMenuItem item = new JMenuItem("Install Update…");
        // The item must be in the atom before update-note! runs, because update-note!'s EDT task
        // reads it from there and skips the item when it is nil.
        item.addActionListener(e -> ((IFn) INSTALL.getRawRoot()).invoke());
        ((Atom) ITEM.deref()).reset(item);
        ((IFn) NOTE.getRawRoot()).invoke(((Atom) RESULT.deref()).deref());
        return item;
    }
}
