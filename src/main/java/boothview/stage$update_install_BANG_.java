package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.Component;
import javax.swing.JOptionPane;

/**
 * update-install! []: Help › Install Update…: says why not where it is blocked; else asks when
 * the download is ready, or starts it unless it is under way.
 */
public final class stage$update_install_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var BLOCK = RT.var("boothview.stage", "update-install-block");
    static final Var DL_STATE = RT.var("boothview.stage", "update-dl-state");
    static final Var INSTALL_ASK = RT.var("boothview.stage", "update-install-ask!");
    static final Var DOWNLOAD = RT.var("boothview.stage", "update-download!");

    public Object invoke() {
        Object why = ((IFn) BLOCK.getRawRoot()).invoke();
        if (why != null) {
            JOptionPane.showMessageDialog((Component) ((Atom) RT.get(((IFn) DEPS.getRawRoot()).invoke(), Keyword.intern("frame"))).deref(),
                    why, "Install Update", JOptionPane.INFORMATION_MESSAGE);
            return null;
        }
        if (RT.get(((IFn) DL_STATE.getRawRoot()).invoke(), Keyword.intern("state")) == Keyword.intern("ready")) {
            return ((IFn) INSTALL_ASK.getRawRoot()).invoke();
        }
        // update-download! does nothing while a download runs.
        return ((IFn) DOWNLOAD.getRawRoot()).invoke();
    }
}
