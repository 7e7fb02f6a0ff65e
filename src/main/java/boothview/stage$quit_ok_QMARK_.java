package boothview;

import clojure.lang.AFunction;

/**
 * quit-ok? []: the stage's consent to quit. STAND-IN: nothing in this build holds the program
 * open, so it always answers true.
 */
public final class stage$quit_ok_QMARK_ extends AFunction {
    public Object invoke() {
        return Boolean.TRUE;
    }
}
