package oracle.ideimpl.searchbar;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;

/**
 * Makes the editor of a ShowAllNode.
 */
final class ShowAllEditorAddin implements EditorAddin {
  public Editor createEditor(Object node) {
    return new ShowAllEditor((ShowAllNode) node);
  }
}
