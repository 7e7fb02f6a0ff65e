package boothview;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** update-installer-cmd [platform path]: the command that runs the installer at path. */
public final class stage$update_installer_cmd extends AFunction {
    public Object invoke(Object platform, Object path) {
        return "mac".equals(platform) ? RT.vector("open", path) : RT.vector(path);
    }
}
