/*
 * Stand-in for the host IDE (see README): a floating, non-focusable panel shown over the main
 * window, in its layered pane.
 */
package oracle.javatools.ui.ghost;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import oracle.ide.Ide;

@SuppressWarnings("serial")
public class GhostPalette extends JPanel {
    /**
     * This stand-in has no handles to resize it.
     */
    public void setResizable(boolean resizable) {
    }

    /**
     * This stand-in has no handles to move it.
     */
    public void setMovable(boolean movable) {
    }

    public void setReceivesFocus(boolean receivesFocus) {
        setFocusable(receivesFocus);
    }

    /**
     * This stand-in has no close button.
     */
    public void setCloseVisible(boolean closeVisible) {
    }

    /**
     * The palette holds its content itself.
     */
    public JComponent getContentPanel() {
        return this;
    }

    /**
     * Sizes the palette to its preferred size.
     */
    public void pack() {
        setSize(getPreferredSize());
        validate();
    }

    /**
     * Adds the palette to the main window's layered pane, above its content, at the location set.
     */
    public void show(boolean animate, boolean focus) {
        JLayeredPane layeredPane = Ide.getMainWindow().getLayeredPane();
        layeredPane.add(this, JLayeredPane.POPUP_LAYER);
        layeredPane.repaint();
    }

    public void hidePanel() {
        Container parent = getParent();
        if (parent != null) {
            parent.remove(this);
            parent.repaint();
        }
    }
}
