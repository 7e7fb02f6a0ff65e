package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-dl-state []: the download's state: :idle; :downloading with :version :done :size; :ready
 * with :version :file; :failed with :error.
 */
public final class stage$update_dl_state extends AFunction {
    static final Var DL = RT.var("boothview.stage", "update-dl");

    public Object invoke() {
        return ((Atom) DL.deref()).deref();
    }
}
