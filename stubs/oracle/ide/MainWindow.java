/*
 * Stand-in for the host IDE (see README): the main window, with the toolbar at the top and an
 * editor area that holds editors as tabs.
 */
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

import oracle.ide.view.View;

@SuppressWarnings("serial")
public final class MainWindow extends JFrame {
    private final JToolBar toolbar = new JToolBar();
    private final JTabbedPane editorArea = new JTabbedPane();
    private final View mainWindowView = new View() {
        public Component getGUI() {
            return getRootPane();
        }
    };
    private final View editorAreaView = new View() {
        public Component getGUI() {
            return editorArea;
        }
    };

    MainWindow() {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        toolbar.setFloatable(false);
        add(toolbar, BorderLayout.NORTH);
        add(editorArea, BorderLayout.CENTER);
        setSize(900, 600);
    }

    JToolBar getToolbar() {
        return toolbar;
    }

    public JTabbedPane getEditorArea() {
        return editorArea;
    }

    /**
     * The host routes focus and context through the views; this stand-in keeps no record.
     */
    public void registerView(View view, Component component) {
    }

    public View getIdeMainWindowView() {
        return mainWindowView;
    }

    /**
     * The editor area is the last active view.
     */
    public View getLastActiveView() {
        return editorAreaView;
    }
}
