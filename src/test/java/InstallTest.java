/*
 * Checks that Install Update downloads the installer, verifies its size, SHA-256 and signature,
 * launches it and quits, and the cases that block it. One `VendorServer` serves the whole class.
 * The per-test `launched` and `quits` lists record what the code asked for. The local `deps`
 * replaces `:launch` with a recorder that then runs the real `update-launch!` on the single
 * command `true` or `false`, so each test chooses the installer's exit status without running a
 * real installer.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.lang.AFn;
import clojure.lang.RT;

import java.io.File;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Help › Install Update…: download, verify and install. */
class InstallTest extends Stage {
    static VendorServer vendor;
    @TempDir
    Path dir;
    /**
     * Thread-safe lists, filled by the recorders, which may be called from the code's own threads.
     */
    final List<Object> launched = new CopyOnWriteArrayList<>();
    final List<Object> quits = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        vendor = new VendorServer(0, "9.9.9");
    }

    @AfterAll
    static void stop() {
        vendor.server.stop(0);
    }

    /** Deps whose :launch records cmd and runs exit as the installer, and whose :quit records. */
    Object deps(String exit, Object... over) throws Exception {
        AFn launch = new AFn() {
            public Object invoke(Object cmd) {
                launched.add(cmd);
                // The real command is only recorded; the command actually launched is `exit`
                // alone, so its exit status stands in for the installer's.
                return ((clojure.lang.IFn) RT.var("boothview.stage", "update-launch!").getRawRoot()).invoke(RT.vector(exit));
            }
        };
        AFn quit = new AFn() {
            public Object invoke() {
                return quits.add("quit");
            }
        };
        return RT.var("clojure.core", "merge").invoke(deps(vendor, dir, k("launch"), launch, k("quit"), quit), RT.map(over));
    }

    @Test
    void downloadsVerifiesLaunchesAndQuits() throws Exception {
        withDeps(deps("true"), () -> {
            // The installer entry comes from a real check against the server.
            Object inst = RT.get(call("update-check!"), k("installer"));
            Object state = call("update-download-run!", inst);
            String file = dir.resolve("installer-9.9.9.dmg").toString();
            // The download is saved in the deps folder under the URL's file name and reported as
            // ready.
            assertEquals(RT.map(k("state"), k("ready"), k("version"), "9.9.9", k("file"), file), state);
            // Hashing the saved file again gives the checksum the server listed.
            assertEquals(RT.get(inst, k("sha256")), call("update-sha256", new File(file)));
            call("update-install-run!");
            // On mac, the file is started through `open` exactly once, and then the program quits
            // exactly once.
            assertEquals(List.of(RT.vector("open", file)), launched);
            assertEquals(List.of("quit"), quits);
        });
    }

    @Test
    void aDownloadThatDiffersFailsAndLeavesNoFile() throws Exception {
        // An array so the lambda can hand the checked installer entry out.
        Object[] inst = new Object[1];
        withDeps(deps("true"), () -> inst[0] = RT.get(call("update-check!"), k("installer")));
        String other = Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("Ed25519").generateKeyPair().getPublic().getEncoded());
        // Each case alters one thing: a size limit one byte below the 300000 served bytes, a wrong
        // checksum, or a key that did not sign the entry.
        Object[][] cases = {
            {RT.assoc(inst[0], k("size"), 299999L), testKey(), "the download is over 299999 bytes"},
            {RT.assoc(inst[0], k("sha256"), "00"), testKey(), "The download's SHA-256 checksum is not the installer's."},
            {inst[0], other, "The installer's signature does not check out."}};
        for (Object[] c : cases) {
            withDeps(deps("true", k("key"), c[1]), () -> assertEquals(RT.map(k("state"), k("failed"), k("error"), c[2]),
                    call("update-download-run!", c[0])));
            // After every failure the folder is empty, so partial or rejected downloads are
            // deleted.
            assertEquals(0, dir.toFile().list().length);
        }
    }

    @Test
    void installBlocks() {
        // A minimal newer answer; an empty installer map is enough to pass the block check.
        Object r = RT.map(k("status"), k("newer"), k("version"), "9.9.9", k("installer"), RT.map());
        assertEquals("There is no update to install.", call("update-install-block*", RT.map()));
        // A newer version with no installer for this platform gets a message pointing to the
        // download page.
        assertEquals("There is no installer for this platform: download Boothview 9.9.9 from https://vendor.example/download.",
                call("update-install-block*", RT.map(k("available"), RT.assoc(r, k("installer"), null))));
        // A running show that is not Demo blocks the install.
        assertEquals("A show is running: Install Update works only in Demo or with no show running.",
                call("update-install-block*", RT.map(k("available"), r, k("show"), RT.map(k("demo?"), false))));
        // Nil means nothing blocks: Demo is allowed, as is having no show at all.
        assertNull(call("update-install-block*", RT.map(k("available"), r, k("show"), RT.map(k("demo?"), true))));
        assertNull(call("update-install-block*", RT.map(k("available"), r)));
    }

    @Test
    void anInstallerThatExitsNonZeroOnMacIsNotTakenAsStarted() throws Exception {
        // `false` exits non-zero, so the launch counts as failed and quit is never called.
        withDeps(deps("false"), () -> {
            call("update-download-run!", RT.get(call("update-check!"), k("installer")));
            assertEquals(RT.map(k("state"), k("failed"), k("error"), "the installer did not start"), call("update-install-run!"));
            assertEquals(List.of(), quits);
        });
    }
}
