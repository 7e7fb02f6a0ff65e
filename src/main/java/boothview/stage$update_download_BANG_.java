/*
 * Refuses a second download while the state is :downloading, then runs update-download-run! on a
 * daemon thread named update-download. Only a :ready result schedules update-install-ask! on the
 * Swing event thread.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.SwingUtilities;

/**
 * update-download! []: downloads the available installer on a daemon thread, unless one is
 * downloading, and asks to install it once it is ready.
 */
public final class stage$update_download_BANG_ extends AFunction {
    static final Var AVAILABLE = RT.var("boothview.stage", "update-available");
    static final Var DL_STATE = RT.var("boothview.stage", "update-dl-state");
    static final Var DOWNLOAD_RUN = RT.var("boothview.stage", "update-download-run!");
    static final Var INSTALL_ASK = RT.var("boothview.stage", "update-install-ask!");

    public Object invoke() {
        if (RT.get(((IFn) DL_STATE.getRawRoot()).invoke(), Keyword.intern("state")) == Keyword.intern("downloading")) {
            return null;
        }
        // The installer is taken from the last :newer answer now, on the calling thread, so a
        // check that ends later does not change what this thread downloads.
        Object inst = RT.get(((IFn) AVAILABLE.getRawRoot()).invoke(), Keyword.intern("installer"));
        Thread t = new Thread(() -> {
            Object state = ((IFn) DOWNLOAD_RUN.getRawRoot()).invoke(inst);
            if (RT.get(state, Keyword.intern("state")) == Keyword.intern("ready")) {
                SwingUtilities.invokeLater(() -> ((IFn) INSTALL_ASK.getRawRoot()).invoke());
            }
        }, "update-download");
        // Being a daemon, the thread does not keep the JVM running once the window closes.
        t.setDaemon(true);
        t.start();
        return null;
    }
}
