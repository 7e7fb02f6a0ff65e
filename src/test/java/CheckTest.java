/*
 * Checks the scheduled daily check, the check by hand, the preferences panel, the once-a-day rule
 * and the HTTP limits of the update code. Before each test, a new `VendorServer` starts on a free
 * port and the `update-last` and `update-result` atoms are reset to nil, so no test sees an
 * earlier check. The server is stopped after each test. Tests that reach the network run inside
 * `Stage.withDeps`, so the code uses the local server, the temporary folder and the test
 * preferences node. `vendor.log` then shows how many requests were made.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFn;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.Preferences;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Checking once a day, by hand, and the preferences. */
class CheckTest extends Stage {
    /**
     * A new folder per test, used as the deps' `:dir` for downloads.
     */
    @TempDir
    Path dir;
    VendorServer vendor;

    @BeforeEach
    void start() throws Exception {
        vendor = new VendorServer(0, "9.9.9");
        ((Atom) RT.var("boothview.stage", "update-last").deref()).reset(null);
        ((Atom) RT.var("boothview.stage", "update-result").deref()).reset(null);
    }

    @AfterEach
    void stop() {
        vendor.server.stop(0);
    }

    @Test
    void checksAMinuteAfterTheStartThenDaily() throws Exception {
        // A leftover partial download, which starting the updater must delete (checked at the
        // end).
        Files.writeString(dir.resolve("download.part"), "left by an earlier run");
        Var timing = RT.var("boothview.stage", "UPDATE-TIMING");
        Object day = timing.getRawRoot();
        // Timing is shortened to a first check at 0 ms and a tick every 20 ms; the `finally` block
        // restores the daily values.
        timing.bindRoot(RT.assoc(RT.assoc(day, k("first-ms"), 0L), k("tick-ms"), 20L));
        // An array so the lambda can store the timer and the `finally` block can cancel it.
        Timer[] timer = new Timer[1];
        try {
            withDeps(deps(vendor, dir), () -> {
                timer[0] = (Timer) call("update-start!");
                await(() -> deref("update-result") != null);
                // About 10 more ticks of 20 ms pass here, yet the log holds one request, showing
                // that ticks within the same day do not check again.
                Thread.sleep(200);
            });
        } finally {
            timing.bindRoot(day);
            timer[0].cancel();
        }
        // The query carries the program's own version and platform.
        assertEquals(List.of("v=1.0.0&os=mac"), vendor.log);
        assertEquals("Boothview — 9.9.9 is out", call("update-window-title"));
        assertFalse(Files.exists(dir.resolve("download.part")));
    }

    @Test
    void checkByHandGivesTheAnswerOnTheEdt() throws Exception {
        // A thread-safe list, because the callbacks add to it on the event thread while the test
        // thread polls its size.
        List<Object> answers = new CopyOnWriteArrayList<>();
        AFn then = new AFn() {
            public Object invoke(Object r) {
                // If this fails on the event thread, nothing is added, so the `await` below times
                // out and fails the test.
                assertTrue(SwingUtilities.isEventDispatchThread());
                return answers.add(Stage.call("update-message", r, "1.0.0", "mac"));
            }
        };
        withDeps(deps(vendor, dir), () -> {
            // The daily check is switched off, yet the check by hand must still run.
            Preferences.userRoot().node("boothview-test").putBoolean("update-check", false);
            call("update-by-hand!", then);
            // Joining the check already made gives the same answer, and the log shows no second
            // request.
            call("update-join!", then);
            await(() -> answers.size() == 2);
        });
        assertEquals(List.of("v=1.0.0&os=mac"), vendor.log);
        assertEquals("Boothview 9.9.9 is out; this is 1.0.0. Install Update installs it.", answers.get(0));
        assertEquals(answers.get(0), answers.get(1));
        // Once both callbacks have run, the update is no longer busy.
        assertFalse((Boolean) call("update-busy?"));
    }

    @Test
    void preferencesSwitchTheDailyCheckOff() throws Exception {
        withDeps(deps(vendor, dir), () -> {
            // The panel's components are, by index: 0 the checkbox, 1 the text, 2 the button row.
            JPanel part = (JPanel) call("update-prefs-part");
            JTextArea text = (JTextArea) part.getComponent(1);
            assertTrue(text.getText().startsWith((String) RT.var("boothview.stage", "UPDATE-WHAT-IS-SENT").deref()));
            assertTrue(text.getText().endsWith("Boothview has not checked for a newer version yet."));
            JPanel buttons = (JPanel) part.getComponent(2);
            assertEquals(List.of("Check Now", "Install Update…"),
                    List.of(((AbstractButton) buttons.getComponent(0)).getText(), ((AbstractButton) buttons.getComponent(1)).getText()));
            ((JCheckBox) part.getComponent(0)).doClick();
            assertFalse(Preferences.userRoot().node("boothview-test").getBoolean("update-check", true));
            // A tick with the check off must send no request; the sleep gives it time before the
            // empty log is checked.
            call("update-tick!");
            Thread.sleep(200);
        });
        assertEquals(List.of(), vendor.log);
    }

    @Test
    void dueOncePerDayWhileOn() {
        // One day in milliseconds: 86,400,000.
        long day = 24 * 3600 * 1000L;
        // On, with no earlier check, the check is due at once.
        assertTrue((Boolean) call("update-due?", true, null, 5L));
        assertFalse((Boolean) call("update-due?", false, null, 5L));
        // Last check at 5 and now at 4 plus a day, one millisecond short, so not due.
        assertFalse((Boolean) call("update-due?", true, 5L, 4 + day));
        // Exactly one day after the last check, it is due.
        assertTrue((Boolean) call("update-due?", true, 5L, 5 + day));
    }

    @Test
    void httpRules() throws Exception {
        String url = "http://127.0.0.1:" + vendor.server.getAddress().getPort() + "/version.json";
        Object loopback = RT.map(k("loopback-http?"), true);
        // 192.0.2.1 is a documentation address, refused before any connection.
        for (Object[] refused : new Object[][] {{url, null}, {"http://192.0.2.1/version.json", loopback}}) {
            // Plain HTTP to loopback is refused without `:loopback-http?`, and a non-loopback host
            // is refused even with it; both messages start with "refused".
            assertTrue(assertThrows(IOException.class, () -> call("update-http-get", refused)).getMessage().startsWith("refused"));
        }
        // The `version.json` body is longer than 100 bytes, so a 100-byte cap throws.
        assertThrows(IOException.class, () -> call("update-http-get", url, RT.assoc(loopback, k("max-bytes"), 100L)));
        // The path `version.jsonx` gets a 404 from the server, which surfaces as an `IOException`.
        assertThrows(IOException.class, () -> call("update-http-get", url + "x", loopback));
        int closed;
        // Opening and closing a socket yields a port that is free, so nothing answers there.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // A refused connection comes back as the `:offline` status, not as an exception.
        withDeps(RT.assoc(deps(vendor, dir), k("url"), "http://127.0.0.1:" + closed + "/version.json"),
                () -> assertEquals(k("offline"), RT.get(call("update-check!"), k("status"))));
    }
}
