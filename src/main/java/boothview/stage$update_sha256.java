/*
 * Computes a file's SHA-256 as 64 lower-case hex digits, the form update-verify compares with an
 * installer's sha256. It streams the file through a DigestInputStream into a null sink, so the
 * file is never held in memory.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.HexFormat;

/** update-sha256 [f]: the file's SHA-256 in lower-case hex. */
public final class stage$update_sha256 extends AFunction {
    public Object invoke(Object f) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            try (InputStream in = new DigestInputStream(Files.newInputStream(((File) f).toPath()), md)) {
                in.transferTo(OutputStream.nullOutputStream());
            }
            return HexFormat.of().formatHex(md.digest());
        } catch (Exception e) {
            // I/O and missing-algorithm errors are rethrown as they are, unchecked and unwrapped.
            throw Util.sneakyThrow(e);
        }
    }
}
