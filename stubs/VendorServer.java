/*
 * STAND-IN for the vendor's two servers, the version server and the download server, in one on
 * 127.0.0.1, for tries and tests. Args: port (0 = any) and the version it offers. Serves
 * /version.json, logging the query it got, and /installer-V.dmg and /installer-V.exe: generated
 * stand-in installer bytes, each listed with its SHA-256, size and a signature made with the test
 * key (stubs/test-key) over the project's own update-sig-text. Everything else is 404.
 */

import clojure.lang.RT;
import clojure.lang.Symbol;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class VendorServer {
    public final HttpServer server;
    /** The query of each request for version.json. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    public VendorServer(int port, String version) throws Exception {
        RT.var("clojure.core", "require").invoke(Symbol.intern("boothview.stage"));
        List<String> key = Files.readAllLines(Path.of("stubs/test-key"));
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(KeyFactory.getInstance("Ed25519").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key.get(key.size() - 1)))));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Map<String, byte[]> files = new HashMap<>();
        StringBuilder json = new StringBuilder("{\"version\": \"" + version + "\"");
        for (String platform : new String[] {"mac", "windows"}) {
            String name = "installer-" + version + (platform.equals("mac") ? ".dmg" : ".exe");
            byte[] bytes = new byte[300_000];
            new Random(name.hashCode()).nextBytes(bytes);
            String sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
            Object text = RT.var("boothview.stage", "update-sig-text").invoke(platform, version, sha256, (long) bytes.length);
            signer.update(((String) text).getBytes(StandardCharsets.UTF_8));
            String sig = Base64.getEncoder().encodeToString(signer.sign());
            files.put("/" + name, bytes);
            json.append(String.format(", \"%s\": {\"url\": \"%s%s\", \"sha256\": \"%s\", \"size\": %d, \"sig\": \"%s\"}",
                    platform, base, name, sha256, bytes.length, sig));
        }
        files.put("/version.json", json.append("}").toString().getBytes(StandardCharsets.UTF_8));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/version.json")) {
                log.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
                System.out.println("version.json?" + exchange.getRequestURI().getRawQuery());
            }
            byte[] body = files.get(path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws Exception {
        VendorServer vendor = new VendorServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("Stand-in vendor server on http://127.0.0.1:" + vendor.server.getAddress().getPort()
                + "/ offering " + args[1]);
    }
}
