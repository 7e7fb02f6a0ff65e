package boothview;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * update-version [s] [s own?]: "1.2.3" as [1 2 3], missing parts 0; nil when s is not such a
 * string. With own? true, anything after the numbers ("1.0.0-dev") is ignored.
 */
public final class stage$update_version extends AFunction {
    static final Pattern VERSION = Pattern.compile("(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?");

    public Object invoke(Object s) {
        return invoke(s, null);
    }

    public Object invoke(Object s, Object own) {
        if (!(s instanceof String)) {
            return null;
        }
        Matcher m = VERSION.matcher((String) s);
        if (!(RT.booleanCast(own) ? m.lookingAt() : m.matches())) {
            return null;
        }
        Object[] parts = new Object[3];
        for (int i = 0; i < 3; i++) {
            parts[i] = m.group(i + 1) == null ? 0L : Long.parseLong(m.group(i + 1));
        }
        return RT.vector(parts);
    }
}
