package boothview;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.concurrent.TimeUnit;

/**
 * update-started? [platform p ms]: whether the installer started: on mac, open ended well within
 * ms; on windows, the installer still runs after ms or ended well.
 */
public final class stage$update_started_QMARK_ extends AFunction {
    public Object invoke(Object platform, Object p, Object ms) {
        try {
            Process process = (Process) p;
            boolean ended = process.waitFor(RT.longCast(ms), TimeUnit.MILLISECONDS);
            if ("mac".equals(platform)) {
                return ended && process.exitValue() == 0;
            }
            return !ended || process.exitValue() == 0;
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
