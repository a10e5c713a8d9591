package oracle.ideimpl.searchbar;

import javax.swing.Icon;

import oracle.ide.editor.EditorManager;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;

/**
 * Gives the popup its last row, which opens the current results in an editor. It is no
 * registered provider and is never searched.
 */
final class ShowAllProvider extends Provider<Object> {
  private final BaseController controller;

  ShowAllProvider(BaseController controller) {
    this.controller = controller;
  }

  /**
   * The show-all row is listed without a provider name.
   */
  public String name() {
    return "";
  }

  public void search(String text, ResultContext<Object> context) {
  }

  Result<Object> createShowAllResult(ResultPanel panel) {
    return new Result<Object>() {
      public Provider<Object> provider() {
        return ShowAllProvider.this;
      }

      public int weight() {
        return 0;
      }

      public String displayText() {
        return Bundle.get(Bundle.SHOW_ALL_ITEM);
      }

      public String displayLocation() {
        return null;
      }

      public Icon displayIcon() {
        return null;
      }

      /**
       * The editor gets a copy of the controller, which keeps the results and the running
       * search; the controller itself starts over with an empty model, so clearing the field
       * afterwards leaves the editor's results alone.
       */
      public void open() {
        ShowAllNode node = new ShowAllNode(new BaseController(controller));
        controller.disconnect();
        EditorManager.getEditorManager().openEditor(node);
      }
    };
  }
}
