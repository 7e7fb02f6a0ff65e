/*
 * Runs the installer of a finished download, but only when the update-dl state is :ready. It
 * builds the platform's command for the downloaded file, launches it through the deps' :launch
 * function and asks update-started? whether it took, waiting up to the platform's
 * UPDATE-LAUNCH-MS. On success it calls the deps' :quit. Otherwise it resets the download to
 * :failed and passes the current update-result to the deps' :note.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-install-run! []: when the download is :ready, launches its installer and quits once it
 * has started; else the download ends :failed. Returns the state.
 */
public final class stage$update_install_run_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var DL = RT.var("boothview.stage", "update-dl");
    static final Var RESULT = RT.var("boothview.stage", "update-result");
    static final Var INSTALLER_CMD = RT.var("boothview.stage", "update-installer-cmd");
    static final Var STARTED = RT.var("boothview.stage", "update-started?");
    static final Var LAUNCH_MS = RT.var("boothview.stage", "UPDATE-LAUNCH-MS");

    public Object invoke() {
        Atom dl = (Atom) DL.deref();
        Object state = dl.deref();
        // Keywords are interned, so identity comparison is exact; any other state, nil included,
        // is returned unchanged and nothing is launched.
        if (RT.get(state, Keyword.intern("state")) != Keyword.intern("ready")) {
            return state;
        }
        Object d = ((IFn) DEPS.getRawRoot()).invoke();
        Object platform = RT.get(d, Keyword.intern("platform"));
        boolean started;
        try {
            // Any exception from building the command, launching or waiting counts as not started,
            // including the interruption update-started? rethrows.
            Object p = ((IFn) RT.get(d, Keyword.intern("launch"))).invoke(
                    ((IFn) INSTALLER_CMD.getRawRoot()).invoke(platform, RT.get(state, Keyword.intern("file"))));
            started = RT.booleanCast(((IFn) STARTED.getRawRoot()).invoke(platform, p, RT.get(LAUNCH_MS.deref(), platform)));
        } catch (Exception e) {
            started = false;
        }
        if (started) {
            return ((IFn) RT.get(d, Keyword.intern("quit"))).invoke();
        }
        // The :failed map replaces the whole state and drops :file; its :error is the text
        // update-install-words shows after "failed:".
        dl.reset(RT.map(Keyword.intern("state"), Keyword.intern("failed"), Keyword.intern("error"), "the installer did not start"));
        ((IFn) RT.get(d, Keyword.intern("note"))).invoke(((Atom) RESULT.deref()).deref());
        return dl.deref();
    }
}
