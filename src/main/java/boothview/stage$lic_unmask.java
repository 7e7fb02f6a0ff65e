package boothview;

import clojure.lang.AFunction;

/**
 * STAND-IN for the licence part, which is not in this build. lic-unmask [a b] would recover the
 * value that the two strings hide from a reader; this stand-in decodes nothing and returns nil, so
 * UPDATE-KEY is nil and the release check says that there is no key.
 */
public final class stage$lic_unmask extends AFunction {
    public Object invoke(Object a, Object b) {
        return null;
    }
}
