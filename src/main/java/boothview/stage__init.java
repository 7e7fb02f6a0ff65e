package boothview;

import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * What clojure.main -m boothview.stage and require load: the start of namespace boothview.stage.
 * Binds what the update part relies on, loads the update part, then binds -main.
 */
public class stage__init {
    static {
        try {
            load();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public static void load() throws Exception {
        RT.var("boothview.stage", "lic-unmask", new stage$lic_unmask());
        RT.var("boothview.stage", "quit-ok?", new stage$quit_ok_QMARK_());
        RT.var("boothview.stage", "VERSION", "1.0.0");
        RT.var("boothview.stage", "frame", new Atom(null));
        // The running show, nil when none. This build has no show part, so nothing sets it.
        RT.var("boothview.stage", "show", new Atom(null));
        RT.load("boothview_update");
        RT.var("boothview.stage", "-main", new stage$_main());
    }
}
