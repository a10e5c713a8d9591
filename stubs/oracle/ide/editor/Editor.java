/*
 * Stand-in for the host IDE (see README): an editor, shown as a tab of the editor area.
 */
package oracle.ide.editor;

import oracle.ide.view.View;

public interface Editor extends View {
    String getTitle();
}
