/*
 * Checks how `boothview.stage` reads the version answer, compares versions, accepts an installer
 * entry and runs the release check. Every call goes through `Stage.call`. `start` runs one
 * `VendorServer` for the whole class, offering 9.9.9 on a free loopback port. It also fetches that
 * server's `version.json` once into the static `body`. Both `readsTheAnswer` and
 * `installerRefusedForForeignUrlOrSignature` read this shared `body`. `stop` shuts the server
 * after all tests.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.RT;
import clojure.lang.Util;

import java.net.URL;
import java.security.KeyPairGenerator;
import java.util.Base64;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Reading the vendor's answer, and the release check. */
class AnswerTest extends Stage {
    /**
     * Shared by every test in the class; set once in `start`.
     */
    static VendorServer vendor;
    static String base;
    static String body;

    @BeforeAll
    static void start() throws Exception {
        vendor = new VendorServer(0, "9.9.9");
        // Port 0 lets the system choose a free port, so the real port is read back to build
        // `base`.
        base = "http://127.0.0.1:" + vendor.server.getAddress().getPort() + "/";
        // The body is fetched over HTTP, so the tests parse the same bytes the server sends, with
        // installer URLs already under `base`.
        body = new String(new URL(base + "version.json").openStream().readAllBytes(), "UTF-8");
    }

    @AfterAll
    static void stop() {
        vendor.server.stop(0);
    }

    Object answer(String own, String platform, String key) {
        // `base` goes into the deps map because installer URLs outside it are refused (see the
        // foreign-URL test).
        return call("update-answer", body, own, platform, RT.map(k("key"), key, k("base"), base));
    }

    @Test
    void readsTheAnswer() throws Exception {
        Object r = answer("1.0.0", "mac", testKey());
        assertEquals(k("newer"), RT.get(r, k("status")));
        assertEquals("9.9.9", RT.get(r, k("version")));
        // The installer URL is `base` plus the file name, and the size is the server's 300000
        // generated bytes.
        assertEquals(base + "installer-9.9.9.dmg", RT.get(RT.get(r, k("installer")), k("url")));
        assertEquals(300000L, RT.get(RT.get(r, k("installer")), k("size")));
        // The JSON has no linux entry, so the status is still `:newer` but there is no installer.
        Object linux = answer("1.0.0", "linux", testKey());
        assertEquals(k("newer"), RT.get(linux, k("status")));
        assertNull(RT.get(linux, k("installer")));
        // The whole map is compared, so an equal version yields only `:status` and `:version`,
        // with no installer key.
        assertEquals(RT.map(k("status"), k("current"), k("version"), "9.9.9"), answer("9.9.9", "mac", testKey()));
    }

    @Test
    void releaseCheck() throws Exception {
        assertEquals(RT.vector("There is no update key."), call("update-release-problems", call("update-release-key"), testKey(), RT.vector()));
        assertEquals(RT.vector("The update key is the test key."), call("update-release-problems", testKey(), testKey(), RT.vector()));
        // Both problems come back in one vector: the string is not a valid key and it is also in
        // the licence-key list.
        assertEquals(RT.vector("The update key is not an Ed25519 public key.", "The update key is one of the licence keys."),
                call("update-release-problems", "bm90IGEga2V5", testKey(), RT.vector("bm90IGEga2V5")));
        // A valid key that is neither the test key nor a licence key gives an empty vector.
        assertEquals(RT.vector(), call("update-release-problems", testKey(), "other", RT.vector()));
        // The signed text is platform, version, SHA-256 and size, each followed by a newline;
        // `VendorServer` signs exactly this text.
        assertEquals("mac\n9.9.9\nab12\n300\n", call("update-sig-text", "mac", "9.9.9", "ab12", 300L));
    }

    @Test
    void versionsCompareAcrossPartCountsAndOwnSuffix() {
        // A two-part version is padded with a zero to three parts.
        assertEquals(RT.vector(1L, 2L, 0L), call("update-version", "1.2"));
        // Parts compare as numbers, so 1.10 gives [1 10 0] and beats [1 9 9], since 10 > 9.
        assertTrue(Util.compare(call("update-version", "1.10"), call("update-version", "1.9.9")) > 0);
        // "2" becomes [2 0 0], which is above [1 9 9] at the first part.
        assertTrue(Util.compare(call("update-version", "2"), call("update-version", "1.9.9")) > 0);
        // The true flag lets the program's own version carry a -dev suffix, which is dropped, so
        // both sides are [1 0 0].
        assertEquals(call("update-version", "1.0"), call("update-version", "1.0.0-dev", true));
        assertNull(call("update-version", "1.0.0-dev"));
        assertNull(call("update-version", "1.2.3.4"));
        assertNull(call("update-version", 9L));
        // Called without deps, an own version of 1.0.0-dev against an offered 1.0 counts as
        // `:current`.
        assertEquals(k("current"), RT.get(call("update-answer", "{\"version\": \"1.0\"}", "1.0.0-dev", "mac"), k("status")));
    }

    @Test
    void installerRefusedForForeignUrlOrSignature() throws Exception {
        // `read-str` gives string keys, and "version" is added to the mac entry because the
        // signature covers the version.
        Object mac = RT.assoc(RT.get(RT.var("clojure.data.json", "read-str").invoke(body), "mac"), "version", "9.9.9");
        assertNotNull(call("update-installer", mac, "mac", testKey(), base));
        assertNull(call("update-installer", mac, "mac", testKey(), "https://downloads.vendor.example/"));
        // A URL still under `base` but naming a different file than the entry's is refused.
        assertNull(call("update-installer", RT.assoc(mac, "url", base + "installer-9.9.9.exe"), "mac", testKey(), base));
        // Changing the version changes the signed text, so the signature no longer matches.
        assertNull(call("update-installer", RT.assoc(mac, "version", "9.9.8"), "mac", testKey(), base));
        // A freshly generated Ed25519 key cannot verify signatures made with the test key.
        String other = Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("Ed25519").generateKeyPair().getPublic().getEncoded());
        assertNull(call("update-installer", mac, "mac", other, base));
        // A null key with a bad signature gives false rather than throwing.
        assertFalse((Boolean) call("update-sig-ok?", null, "mac", "9.9.9", "ab", 1L, "bad"));
    }

    @Test
    void unreadableBodyIsBad() {
        // The bodies are, in turn: not JSON, a platform entry with no version, and a version that
        // is a number.
        for (String bad : new String[] {"<html>", "{\"mac\": {}}", "{\"version\": 9}"}) {
            // The bad body is passed as the assertion message so a failure shows which one.
            assertEquals(k("bad"), RT.get(call("update-answer", bad, "1.0.0", "mac"), k("status")), bad);
        }
    }
}
