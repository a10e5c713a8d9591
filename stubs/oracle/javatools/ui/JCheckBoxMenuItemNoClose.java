/*
 * Stand-in for the host IDE (see README): a check box menu item whose click leaves its menu open.
 */
package oracle.javatools.ui;

import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

@SuppressWarnings("serial")
public class JCheckBoxMenuItemNoClose extends JCheckBoxMenuItem {
    public JCheckBoxMenuItemNoClose(Action action) {
        super(action);
    }

    /**
     * A release over the item toggles it here, so the menu's UI does not close the menu.
     */
    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_RELEASED && contains(e.getPoint())) {
            doClick(0);
        } else {
            super.processMouseEvent(e);
        }
    }
}
