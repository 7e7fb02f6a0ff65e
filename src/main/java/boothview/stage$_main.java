/*
 * Builds the main window on the Swing event thread, stores it in the frame atom, and wires the
 * File and Help menus to the preferences panel and the update checks. Only once the window is
 * showing does it start the timed update checks on the calling thread. The Help menu's last item
 * comes from update-menu-install.
 */
package boothview;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.awt.Component;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * -main [& args]: opens the main window with File › Preferences… and the Help menu, then starts
 * the daily update check.
 */
public final class stage$_main extends RestFn {
    static final Var FRAME = RT.var("boothview.stage", "frame");
    static final Var WINDOW_TITLE = RT.var("boothview.stage", "update-window-title");
    static final Var PREFS_PART = RT.var("boothview.stage", "update-prefs-part");
    static final Var ASK = RT.var("boothview.stage", "update-ask!");
    static final Var MENU_INSTALL = RT.var("boothview.stage", "update-menu-install");
    static final Var START = RT.var("boothview.stage", "update-start!");

    /**
     * A required arity of zero sends every command-line argument into the rest sequence, and
     * doInvoke never reads that sequence.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        try {
            // invokeAndWait blocks until the window is built and visible, so update-start! below
            // never runs before the frame atom holds the window.
            SwingUtilities.invokeAndWait(() -> {
                // The window goes into the frame atom before the menus are built. The update part
                // reads the window from that atom whenever it shows a dialog.
                JFrame f = new JFrame((String) ((IFn) WINDOW_TITLE.getRawRoot()).invoke());
                ((Atom) FRAME.deref()).reset(f);
                f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                JMenuItem prefs = new JMenuItem("Preferences…");
                prefs.addActionListener(e -> {
                    // The dialog is modal over the frame, and each time the item is chosen it gets
                    // a new panel from update-prefs-part.
                    JDialog d = new JDialog(f, "Preferences", true);
                    d.add((Component) ((IFn) PREFS_PART.getRawRoot()).invoke());
                    d.pack();
                    d.setLocationRelativeTo(f);
                    d.setVisible(true);
                });
                JMenu file = new JMenu("File");
                file.add(prefs);
                JMenuItem check = new JMenuItem("Check for Updates…");
                check.addActionListener(e -> ((IFn) ASK.getRawRoot()).invoke());
                JMenu help = new JMenu("Help");
                help.add(check);
                help.add((JMenuItem) ((IFn) MENU_INSTALL.getRawRoot()).invoke());
                JMenuBar bar = new JMenuBar();
                bar.add(file);
                bar.add(help);
                f.setJMenuBar(bar);
                f.setSize(640, 400);
                f.setLocationRelativeTo(null);
                f.setVisible(true);
            });
        } catch (Exception e) {
            // An interruption, or an exception thrown while building the window, is rethrown
            // unchecked, and update-start! is then never called.
            throw Util.sneakyThrow(e);
        }
        return ((IFn) START.getRawRoot()).invoke();
    }
}
