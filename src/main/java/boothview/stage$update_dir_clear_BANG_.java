/*
 * Deletes each entry directly in dir. A missing dir, or one that is not a folder, makes listFiles
 * return null, and then nothing happens.
 */
package boothview;

import clojure.lang.AFunction;

import java.io.File;

/** update-dir-clear! [dir]: deletes the files in dir. */
public final class stage$update_dir_clear_BANG_ extends AFunction {
    public Object invoke(Object dir) {
        File[] files = new File((String) dir).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        return null;
    }
}
