package oracle.ideimpl.searchbar;

/**
 * The results of one search, as the editor manager opens them.
 */
final class ShowAllNode {
  private final BaseController controller;

  ShowAllNode(BaseController controller) {
    this.controller = controller;
  }

  BaseController getController() {
    return controller;
  }

  /**
   * @return the title of the editor's tab, with the search text
   */
  String getTitle() {
    return Bundle.get(Bundle.SEARCH_RESULTS_LABEL) + ": " + controller.getLastSearch();
  }
}
