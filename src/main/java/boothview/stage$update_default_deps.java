/*
 * Builds the single map that update-deps caches and every update function reads through
 * update-deps*. The server url, download base and key can each be overridden by a system property.
 * The map also carries the platform and version, the download folder and preferences node, the
 * frame atom and show value. It holds too the functions that fetch, launch, quit, tidy and note,
 * so replacing this map replaces all of them together.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.prefs.Preferences;

/**
 * update-default-deps []: what the update part works with: the server, the key and the platform
 * (settings may point them elsewhere), the program's state and the functions that act outside.
 */
public final class stage$update_default_deps extends AFunction {
    static final Var UPDATE_URL = RT.var("boothview.stage", "UPDATE-URL");
    static final Var DL_BASE = RT.var("boothview.stage", "UPDATE-DL-BASE");
    static final Var RELEASE_KEY = RT.var("boothview.stage", "update-release-key");
    static final Var VERSION = RT.var("boothview.stage", "VERSION");

    public Object invoke() {
        // os.name decides the platform unless boothview.platform is set. "Mac OS X" gives mac,
        // "Windows 11" gives windows, and any other name, not only Linux, gives linux.
        String os = System.getProperty("os.name").toLowerCase();
        // A boothview.update.key system property wins; update-release-key is called only when that
        // property is absent.
        String key = System.getProperty("boothview.update.key");
        // :frame holds the atom itself, not the window, so the cached map still sees the window
        // that -main stores later. The function values are read from their vars now and stay fixed
        // for this map. Boolean.getBoolean gives true only when the property's text is "true", in
        // any letter case.
        return RT.mapUniqueKeys(
                Keyword.intern("url"), System.getProperty("boothview.update.url", (String) UPDATE_URL.deref()),
                Keyword.intern("base"), System.getProperty("boothview.update.base", (String) DL_BASE.deref()),
                Keyword.intern("key"), key != null ? key : ((IFn) RELEASE_KEY.getRawRoot()).invoke(),
                Keyword.intern("loopback-http?"), Boolean.getBoolean("boothview.update.loopback"),
                Keyword.intern("platform"), System.getProperty("boothview.platform",
                        os.startsWith("mac") ? "mac" : os.startsWith("windows") ? "windows" : "linux"),
                Keyword.intern("version"), VERSION.deref(),
                Keyword.intern("dir"), System.getProperty("user.home") + "/.boothview/update",
                Keyword.intern("prefs"), Preferences.userRoot().node("boothview"),
                Keyword.intern("frame"), RT.var("boothview.stage", "frame").deref(),
                Keyword.intern("show"), RT.var("boothview.stage", "show").deref(),
                Keyword.intern("fetch"), RT.var("boothview.stage", "update-fetch").getRawRoot(),
                Keyword.intern("launch"), RT.var("boothview.stage", "update-launch!").getRawRoot(),
                Keyword.intern("quit"), RT.var("boothview.stage", "update-quit!").getRawRoot(),
                Keyword.intern("tidy"), RT.var("boothview.stage", "update-dir-tidy!").getRawRoot(),
                Keyword.intern("note"), RT.var("boothview.stage", "update-note!").getRawRoot());
    }
}
