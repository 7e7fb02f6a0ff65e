package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-available []: the last answer when it is :newer, else nil. */
public final class stage$update_available extends AFunction {
    static final Var RESULT = RT.var("boothview.stage", "update-result");

    public Object invoke() {
        Object r = ((Atom) RESULT.deref()).deref();
        return RT.get(r, Keyword.intern("status")) == Keyword.intern("newer") ? r : null;
    }
}
