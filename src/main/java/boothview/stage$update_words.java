package boothview;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** update-words [r]: "9.9.9 is out" for a :newer answer, else nil. */
public final class stage$update_words extends AFunction {
    public Object invoke(Object r) {
        return RT.get(r, Keyword.intern("status")) == Keyword.intern("newer")
                ? RT.get(r, Keyword.intern("version")) + " is out" : null;
    }
}
