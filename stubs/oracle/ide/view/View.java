/*
 * Stand-in for the host IDE (see README): a view of the main window.
 */
package oracle.ide.view;

import java.awt.Component;

public interface View {
    Component getGUI();
}
