package boothview;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-install-block* [s]: s is {:available r :show running-show}; nil when Install Update may
 * go on, else why not: it works only in Demo or with no show running.
 */
public final class stage$update_install_block_STAR_ extends AFunction {
    static final Var DOWNLOAD_URL = RT.var("boothview.stage", "UPDATE-DOWNLOAD-URL");

    public Object invoke(Object s) {
        Object r = RT.get(s, Keyword.intern("available"));
        Object show = RT.get(s, Keyword.intern("show"));
        if (r == null) {
            return "There is no update to install.";
        }
        if (RT.get(r, Keyword.intern("installer")) == null) {
            return "There is no installer for this platform: download Boothview " + RT.get(r, Keyword.intern("version"))
                    + " from " + DOWNLOAD_URL.deref() + ".";
        }
        if (show != null && !RT.booleanCast(RT.get(show, Keyword.intern("demo?")))) {
            return "A show is running: Install Update works only in Demo or with no show running.";
        }
        return null;
    }
}
