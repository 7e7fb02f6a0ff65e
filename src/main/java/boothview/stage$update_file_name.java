package boothview;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** update-file-name [inst platform]: the last path segment of the installer's url. */
public final class stage$update_file_name extends AFunction {
    public Object invoke(Object inst, Object platform) {
        String url = (String) RT.get(inst, Keyword.intern("url"));
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
