package boothview;

import clojure.lang.AFunction;

/** update-quit! []: quits the program so that the installer can run. */
public final class stage$update_quit_BANG_ extends AFunction {
    public Object invoke() {
        System.exit(0);
        return null;
    }
}
