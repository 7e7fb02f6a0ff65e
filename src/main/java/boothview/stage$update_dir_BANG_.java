package boothview;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.File;
import java.io.IOException;

/** update-dir! [dir]: the download folder dir, made where it is missing. */
public final class stage$update_dir_BANG_ extends AFunction {
    public Object invoke(Object dir) {
        File f = new File((String) dir);
        f.mkdirs();
        if (!f.isDirectory()) {
            throw Util.sneakyThrow(new IOException("not a folder: " + dir));
        }
        return f;
    }
}
