/*
 * Opens the installer's url through the same connect check as update-http-get*, then copies the
 * body to download.part in 64 KiB chunks. It counts the bytes and reports the running total after
 * each chunk. It stops with an IOException when the count passes the limit or the wall-clock
 * deadline passes.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * update-fetch [inst dir progress opts]: streams the installer's :url into dir/download.part,
 * calling progress with the bytes so far; throws past :total-ms or past the installer's :size.
 * Returns the file. The request is update-http-get*'s.
 */
public final class stage$update_fetch extends AFunction {
    static final Var MAX_BYTES = RT.var("boothview.stage", "UPDATE-MAX-BYTES");

    public Object invoke(Object inst, Object dir, Object progress, Object opts) {
        try {
            Object url = RT.get(inst, Keyword.intern("url"));
            long total = RT.longCast(RT.get(opts, Keyword.intern("total-ms")));
            long deadline = System.currentTimeMillis() + total;
            HttpURLConnection c = stage$update_http_get_STAR_.connect(url, opts, new URL((String) url).openConnection());
            // The limit is the smaller of the installer's :size and UPDATE-MAX-BYTES. With a :size
            // of 1000 and a larger cap, a body of 1001 bytes throws at the chunk that crosses
            // 1000.
            long max = Math.min(RT.longCast(RT.get(inst, Keyword.intern("size"))), RT.longCast(MAX_BYTES.deref()));
            File part = new File((File) dir, "download.part");
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[65536];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    done += n;
                    // Both checks come before the write, so a chunk that breaks a limit never
                    // reaches the file.
                    if (done > max) {
                        throw new IOException("the download is over " + max + " bytes");
                    }
                    // The deadline is checked only between chunks; a read that stalls is bounded
                    // by the :timeout-ms read timeout that connect sets.
                    if (System.currentTimeMillis() > deadline) {
                        throw new IOException("the download took over " + total + " ms");
                    }
                    out.write(buf, 0, n);
                    ((IFn) progress).invoke(done);
                }
            }
            return part;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
