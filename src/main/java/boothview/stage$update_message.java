/*
 * Renders an update-check answer as one sentence, chosen by its :status: :newer, :current,
 * :offline or :bad. own is the running version; platform is named when there is no installer.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-message [r own platform]: the answer r in a sentence, for a dialog and the preferences. */
public final class stage$update_message extends AFunction {
    static final Var DOWNLOAD_URL = RT.var("boothview.stage", "UPDATE-DOWNLOAD-URL");

    public Object invoke(Object r, Object own, Object platform) {
        Object status = RT.get(r, Keyword.intern("status"));
        Object why = RT.get(r, Keyword.intern("error"));
        if (status == Keyword.intern("newer")) {
            // A :newer answer without :installer points to UPDATE-DOWNLOAD-URL, the same advice
            // update-install-block* gives.
            return "Boothview " + RT.get(r, Keyword.intern("version")) + " is out; this is " + own + ". "
                    + (RT.get(r, Keyword.intern("installer")) != null ? "Install Update installs it."
                    : "There is no installer for " + platform + " here: download it from " + DOWNLOAD_URL.deref() + ".");
        }
        if (status == Keyword.intern("current")) {
            return "Boothview " + own + " is the newest version.";
        }
        if (status == Keyword.intern("offline")) {
            return "No connection to the update server (" + why + "). Boothview tries again tomorrow.";
        }
        if (status == Keyword.intern("bad")) {
            return "The update server's answer could not be read (" + why + ").";
        }
        // Also reached when r is nil or has an unknown status, since RT.get on nil yields nil.
        return "Boothview has not checked for a newer version yet.";
    }
}
