/*
 * Checks a release public key and collects every problem instead of stopping at the first. The
 * problems are: a nil key, a key that does not decode as a base64 X.509 Ed25519 key, a key equal
 * to the test key, and a key found among the licence keys. An empty vector means the key is fit.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * update-release-problems [spki test-spki licence-keys]: what is wrong with spki as the key of a
 * release, a vector of sentences; empty when it is fit.
 */
public final class stage$update_release_problems extends AFunction {
    public Object invoke(Object spki, Object testSpki, Object licenceKeys) {
        // A nil key returns at once with that single problem, skipping the checks that need a
        // value.
        if (spki == null) {
            return RT.vector("There is no update key.");
        }
        IPersistentVector problems = PersistentVector.EMPTY;
        try {
            // Bad base64, a key of another type and a non-string key all land in the catch.
            KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode((String) spki)));
        } catch (Exception e) {
            problems = problems.cons("The update key is not an Ed25519 public key.");
        }
        if (Util.equiv(spki, testSpki)) {
            // cons on a vector appends, so the problems keep the order of the checks.
            problems = problems.cons("The update key is the test key.");
        }
        // some with the one-element set {spki} as its predicate is true when any licence key
        // equals spki; nil licence keys give no match.
        if (RT.booleanCast(RT.var("clojure.core", "some").invoke(RT.set(spki), licenceKeys))) {
            problems = problems.cons("The update key is one of the licence keys.");
        }
        return problems;
    }
}
