package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * update-sig-ok? [spki platform version sha256 size sig]: true when sig, base64, is an Ed25519
 * signature by the key spki (base64 SubjectPublicKeyInfo) over update-sig-text; false otherwise.
 */
public final class stage$update_sig_ok_QMARK_ extends AFunction {
    static final Var SIG_TEXT = RT.var("boothview.stage", "update-sig-text");

    public Object invoke(Object spki, Object platform, Object version, Object sha256, Object size, Object sig) {
        try {
            Signature s = Signature.getInstance("Ed25519");
            s.initVerify(KeyFactory.getInstance("Ed25519")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode((String) spki))));
            String text = (String) ((IFn) SIG_TEXT.getRawRoot()).invoke(platform, version, sha256, size);
            s.update(text.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getDecoder().decode((String) sig));
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
