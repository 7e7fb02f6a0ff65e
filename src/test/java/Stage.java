/*
 * Base class for the update tests. Its static initializer loads the `boothview.stage` namespace
 * when a subclass is first used, so every var lookup finds the program's definitions. `call` and
 * `deref` reach those vars by name. `deps` builds the default deps aimed at the local server.
 * `withDeps` swaps the root of `update-deps*` so the code under test reads those deps, then
 * restores it.
 */
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.prefs.Preferences;

/** Reaches the vars of boothview.stage as the program joins them, and swaps update-deps* for tests. */
abstract class Stage {
    static {
        RT.var("clojure.core", "require").invoke(Symbol.intern("boothview.stage"));
    }

    static Object call(String name, Object... args) {
        // Uses the var's root value, so thread bindings are ignored, and spreads the arguments
        // with `applyTo`.
        return ((IFn) RT.var("boothview.stage", name).getRawRoot()).applyTo(RT.seq(args));
    }

    static Object deref(String name) {
        // Two levels: the var holds a reference such as an atom, and this returns that reference's
        // current value.
        return ((clojure.lang.IDeref) RT.var("boothview.stage", name).deref()).deref();
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static String testKey() throws Exception {
        List<String> lines = Files.readAllLines(Path.of("stubs/test-key.pub"));
        // Only the last line of the key file is used as the Base64 key; earlier lines are skipped.
        return lines.get(lines.size() - 1);
    }

    /** The default deps pointed at the stand-in server, with a test folder, test preferences and over on top. */
    static Object deps(VendorServer vendor, Path dir, Object... over) throws Exception {
        String base = "http://127.0.0.1:" + vendor.server.getAddress().getPort() + "/";
        Preferences prefs = Preferences.userRoot().node("boothview-test");
        // Written on every call, so each test starts with the daily check switched on.
        prefs.putBoolean("update-check", true);
        // The program's defaults come first, so the local URL, key, platform, folder and
        // preferences override them.
        Object deps = RT.var("clojure.core", "merge").invoke(call("update-default-deps"), RT.map(k("url"), base + "version.json",
                k("base"), base, k("key"), testKey(), k("loopback-http?"), true, k("platform"), "mac", k("dir"), dir.toString(), k("prefs"), prefs));
        return RT.var("clojure.core", "merge").invoke(deps, RT.map(over));
    }

    /** Runs body with update-deps* answering deps, as with-redefs does, then puts the root back. */
    static void withDeps(Object deps, Body body) throws Exception {
        Var v = RT.var("boothview.stage", "update-deps*");
        Object old = v.getRawRoot();
        // `constantly` makes `update-deps*` return these deps for any arguments.
        v.bindRoot(RT.var("clojure.core", "constantly").invoke(deps));
        try {
            body.run();
        } finally {
            // Restored in `finally`, so a failing body cannot leave the test deps in place.
            v.bindRoot(old);
        }
    }

    static void await(BooleanSupplier done) throws Exception {
        // Polls every 20 ms and gives up with an `AssertionError` after 10 seconds.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        }
    }

    interface Body {
        void run() throws Exception;
    }
}
