/*
 * Drives one download through the update-dl atom: first :downloading with progress, then :ready
 * with the moved file or :failed with a reason. It makes the folder, lets the deps' :fetch write
 * download.part, checks the part with update-verify, and moves it to the name taken from the
 * installer's url. After each progress step and at the end, it passes update-result's current
 * answer to :note.
 */
package boothview;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * update-download-run! [inst]: downloads the installer with progress and verifies it: :ready with
 * the file, or :failed with why, leaving no file. Returns the new state.
 */
public final class stage$update_download_run_BANG_ extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var DL = RT.var("boothview.stage", "update-dl");
    static final Var RESULT = RT.var("boothview.stage", "update-result");
    static final Var DIR = RT.var("boothview.stage", "update-dir!");
    static final Var DL_HTTP = RT.var("boothview.stage", "UPDATE-DL-HTTP");
    static final Var VERIFY = RT.var("boothview.stage", "update-verify");
    static final Var FILE_NAME = RT.var("boothview.stage", "update-file-name");
    static final Keyword STATE = Keyword.intern("state");
    static final Keyword VERSION = Keyword.intern("version");

    public Object invoke(Object inst) {
        Object d = ((IFn) DEPS.getRawRoot()).invoke();
        Object platform = RT.get(d, Keyword.intern("platform"));
        IFn note = (IFn) RT.get(d, Keyword.intern("note"));
        Atom dl = (Atom) DL.deref();
        Object version = RT.get(inst, VERSION);
        // The state starts with :done 0 and the installer's :size, so progress reads as done out
        // of size from the first moment.
        dl.reset(RT.map(STATE, Keyword.intern("downloading"), VERSION, version, Keyword.intern("done"), 0L,
                Keyword.intern("size"), RT.get(inst, Keyword.intern("size"))));
        File dir = null;
        Object state;
        try {
            dir = (File) ((IFn) DIR.getRawRoot()).invoke(RT.get(d, Keyword.intern("dir")));
            // The progress callback replaces only :done and keeps :state, :version and :size.
            // Fetch receives the UPDATE-DL-HTTP options with the deps' loopback flag added.
            File part = (File) ((IFn) RT.get(d, Keyword.intern("fetch"))).invoke(inst, dir, new AFn() {
                public Object invoke(Object done) {
                    dl.reset(RT.assoc(dl.deref(), Keyword.intern("done"), done));
                    return note.invoke(((Atom) RESULT.deref()).deref());
                }
            }, RT.assoc(DL_HTTP.deref(), Keyword.intern("loopback-http?"), RT.get(d, Keyword.intern("loopback-http?"))));
            // update-verify returns nil when the part passes and a reason otherwise; that reason
            // becomes the :failed state's :error.
            Object why = ((IFn) VERIFY.getRawRoot()).invoke(part, inst, platform, RT.get(d, Keyword.intern("key")));
            if (why == null) {
                File file = new File(dir, (String) ((IFn) FILE_NAME.getRawRoot()).invoke(inst, platform));
                // REPLACE_EXISTING lets a file of the same name left by an earlier download be
                // overwritten.
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                state = RT.map(STATE, Keyword.intern("ready"), VERSION, version, Keyword.intern("file"), file.getPath());
            } else {
                state = RT.map(STATE, Keyword.intern("failed"), Keyword.intern("error"), why);
            }
        } catch (Exception e) {
            // An exception from making the folder, fetching or moving ends as :failed with its
            // message.
            state = RT.map(STATE, Keyword.intern("failed"), Keyword.intern("error"), String.valueOf(e.getMessage()));
        }
        if (dir != null) {
            // After a successful move, download.part no longer exists, so this delete only removes
            // what a failed or rejected download left. dir is null only when update-dir! threw.
            new File(dir, "download.part").delete();
        }
        dl.reset(state);
        note.invoke(((Atom) RESULT.deref()).deref());
        return state;
    }
}
