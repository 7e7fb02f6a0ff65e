/*
 * Gathers what update-install-block* needs into one map and returns its verdict: nil when Install
 * Update may go on, else the sentence why not. The map holds the available update and the running
 * show, which is read from the deps' :show atom.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** update-install-block []: update-install-block* of what is available and the running show. */
public final class stage$update_install_block extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var AVAILABLE = RT.var("boothview.stage", "update-available");
    static final Var BLOCK_STAR = RT.var("boothview.stage", "update-install-block*");

    public Object invoke() {
        // The atom is dereferenced here, so update-install-block* sees a plain value or nil, never
        // the atom.
        Object show = ((Atom) RT.get(((IFn) DEPS.getRawRoot()).invoke(), Keyword.intern("show"))).deref();
        return ((IFn) BLOCK_STAR.getRawRoot()).invoke(RT.map(Keyword.intern("available"),
                ((IFn) AVAILABLE.getRawRoot()).invoke(), Keyword.intern("show"), show));
    }
}
