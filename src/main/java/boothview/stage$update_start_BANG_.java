/*
 * Starts the periodic update timer at most once. Under a lock on the update-timer atom, the first
 * call runs the deps' :tidy, schedules update-tick! on a daemon Timer and stores that timer. The
 * delay and period come from UPDATE-TIMING's :first-ms and :tick-ms. Every call returns the stored
 * timer.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Timer;
import java.util.TimerTask;

/**
 * update-start! []: once only: clears old downloads, then a daemon timer ticks after :first-ms
 * and every :tick-ms. Returns the timer.
 */
public final class stage$update_start_BANG_ extends AFunction {
    static final Var TIMER = RT.var("boothview.stage", "update-timer");
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var TIMING = RT.var("boothview.stage", "UPDATE-TIMING");
    static final Var TICK = RT.var("boothview.stage", "update-tick!");

    public Object invoke() {
        Atom timer = (Atom) TIMER.deref();
        // Holding the atom's monitor makes the check and the creation one step, so concurrent
        // callers cannot start two timers.
        synchronized (timer) {
            if (timer.deref() == null) {
                ((IFn) RT.get(((IFn) DEPS.getRawRoot()).invoke(), Keyword.intern("tidy"))).invoke();
                Object timing = TIMING.deref();
                // A daemon timer thread does not keep the JVM alive on its own.
                Timer t = new Timer("update-timer", true);
                // A periodic schedule is fixed-delay: after a late tick, the next one comes
                // tick-ms after it, not on a fixed grid.
                t.schedule(new TimerTask() {
                    public void run() {
                        ((IFn) TICK.getRawRoot()).invoke();
                    }
                }, RT.longCast(RT.get(timing, Keyword.intern("first-ms"))), RT.longCast(RT.get(timing, Keyword.intern("tick-ms"))));
                timer.reset(t);
            }
            return timer.deref();
        }
    }
}
