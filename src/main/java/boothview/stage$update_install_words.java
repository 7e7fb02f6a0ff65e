/*
 * Turns a download state map into text. One argument gives the Install item's label; two give the
 * question asked before installing.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * update-install-words [d]: the Install item's text for the download state d. [d platform]: the
 * question asked before installing.
 */
public final class stage$update_install_words extends AFunction {
    public Object invoke(Object d) {
        Object state = RT.get(d, Keyword.intern("state"));
        Object version = RT.get(d, Keyword.intern("version"));
        // A nil version gives plain "Update", so the label reads "Install Update…".
        String update = version == null ? "Update" : "Update " + version;
        if (state == Keyword.intern("downloading")) {
            long size = RT.longCast(RT.get(d, Keyword.intern("size")));
            // The percentage is done*100/size in truncating long arithmetic: done 512 and size
            // 2048 give 25%. A size of 0 shows 0% instead of dividing by zero.
            return "Downloading " + update + "… " + (size > 0 ? RT.longCast(RT.get(d, Keyword.intern("done"))) * 100 / size : 0) + "%";
        }
        if (state == Keyword.intern("failed")) {
            return "Install " + update + "… (failed: " + RT.get(d, Keyword.intern("error")) + ")";
        }
        return "Install " + update + "…";
    }

    public Object invoke(Object d, Object platform) {
        // Only the platform string "mac" gets the disk-image wording; every other platform gets
        // the installer wording.
        return "Boothview " + RT.get(d, Keyword.intern("version")) + " is downloaded and checked. Boothview quits and "
                + ("mac".equals(platform) ? "opens the disk image." : "starts the installer.");
    }
}
