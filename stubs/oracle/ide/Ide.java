/*
 * Stand-in for the host IDE (see README): the way to the main window.
 */
package oracle.ide;

import javax.swing.JToolBar;

public final class Ide {
    private static MainWindow mainWindow;

    private Ide() {
    }

    /**
     * Made on first use; call it on the event dispatch thread.
     */
    public static synchronized MainWindow getMainWindow() {
        if (mainWindow == null) {
            mainWindow = new MainWindow();
        }
        return mainWindow;
    }

    public static JToolBar getToolbar() {
        return getMainWindow().getToolbar();
    }
}
