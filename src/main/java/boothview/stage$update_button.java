package boothview;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import javax.swing.JButton;

/** update-button [title f]: a button that calls f when pressed. */
public final class stage$update_button extends AFunction {
    public Object invoke(Object title, Object f) {
        JButton b = new JButton((String) title);
        b.addActionListener(e -> ((IFn) f).invoke());
        return b;
    }
}
