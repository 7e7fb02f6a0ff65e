package boothview;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;
import java.util.List;

/** update-launch! [cmd]: starts cmd with the program's own input and output; the Process. */
public final class stage$update_launch_BANG_ extends AFunction {
    @SuppressWarnings("unchecked")
    public Object invoke(Object cmd) {
        try {
            return new ProcessBuilder((List<String>) cmd).inheritIO().start();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
