/*
 * Builds the update section of the preferences panel. It holds a checkbox bound to the
 * "update-check" preference, a read-only text of what is sent plus the current answer from
 * update-message, and Check Now and Install Update… buttons made by update-button. The text is a
 * snapshot taken when the panel is built and does not follow later answers.
 */
package boothview;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.BorderLayout;
import java.util.prefs.Preferences;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * update-prefs-part []: the update part of the preferences: the daily check switched on or off,
 * what is sent, the last answer, Check Now and Install Update….
 */
public final class stage$update_prefs_part extends AFunction {
    static final Var DEPS = RT.var("boothview.stage", "update-deps*");
    static final Var WHAT_IS_SENT = RT.var("boothview.stage", "UPDATE-WHAT-IS-SENT");
    static final Var MESSAGE = RT.var("boothview.stage", "update-message");
    static final Var RESULT = RT.var("boothview.stage", "update-result");
    static final Var BUTTON = RT.var("boothview.stage", "update-button");
    static final Var ASK = RT.var("boothview.stage", "update-ask!");
    static final Var INSTALL = RT.var("boothview.stage", "update-install!");

    public Object invoke() {
        Object d = ((IFn) DEPS.getRawRoot()).invoke();
        Preferences prefs = (Preferences) RT.get(d, Keyword.intern("prefs"));
        // The default is true, the same default update-tick! reads, so a fresh installation checks
        // daily until the box is cleared.
        JCheckBox daily = new JCheckBox("Check for a newer version once a day", prefs.getBoolean("update-check", true));
        // Each click writes the preference at once. update-tick! re-reads it on every tick, so the
        // change applies without a restart.
        daily.addActionListener(e -> prefs.putBoolean("update-check", daily.isSelected()));
        // The 12 rows by 48 columns set the area's preferred size.
        JTextArea text = new JTextArea(WHAT_IS_SENT.deref() + "\n\n" + ((IFn) MESSAGE.getRawRoot()).invoke(
                ((Atom) RESULT.deref()).deref(), RT.get(d, Keyword.intern("version")), RT.get(d, Keyword.intern("platform"))), 12, 48);
        // Wrapping at word boundaries keeps the long sentences inside that width.
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        JPanel buttons = new JPanel();
        IFn button = (IFn) BUTTON.getRawRoot();
        // update-button gets the functions themselves through getRawRoot, so the buttons call what
        // the vars held when the panel was built.
        buttons.add((JButton) button.invoke("Check Now", ASK.getRawRoot()));
        buttons.add((JButton) button.invoke("Install Update…", INSTALL.getRawRoot()));
        JPanel part = new JPanel(new BorderLayout(8, 8));
        part.add(daily, BorderLayout.NORTH);
        part.add(text, BorderLayout.CENTER);
        part.add(buttons, BorderLayout.SOUTH);
        return part;
    }
}
