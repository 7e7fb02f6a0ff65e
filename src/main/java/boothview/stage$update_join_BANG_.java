package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.swing.SwingUtilities;

/**
 * update-join! [then]: joins the check under way, or starts one on a daemon thread. When it ends,
 * each waiting then that is not nil gets its answer on the EDT: one request serves them all.
 */
public final class stage$update_join_BANG_ extends AFunction {
    static final Var RUNNING = RT.var("boothview.stage", "update-running");
    static final Var CHECK = RT.var("boothview.stage", "update-check!");

    public Object invoke(Object then) {
        Atom running = (Atom) RUNNING.deref();
        synchronized (running) {
            Object waiting = running.deref();
            running.reset(RT.conj(waiting == null ? PersistentVector.EMPTY : (PersistentVector) waiting, then));
            if (waiting != null) {
                return null;
            }
        }
        Thread t = new Thread(() -> {
            Object r = null;
            try {
                r = ((IFn) CHECK.getRawRoot()).invoke();
            } finally {
                Object thens;
                synchronized (running) {
                    thens = running.deref();
                    running.reset(null);
                }
                Object answer = r;
                for (ISeq s = RT.seq(thens); s != null; s = s.next()) {
                    IFn f = (IFn) s.first();
                    if (f != null) {
                        SwingUtilities.invokeLater(() -> f.invoke(answer));
                    }
                }
            }
        }, "update-check");
        t.setDaemon(true);
        t.start();
        return null;
    }
}
