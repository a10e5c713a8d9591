package oracle.ideimpl.searchbar;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import oracle.ide.Ide;
import oracle.ide.searchbar.Result;
import oracle.ide.view.View;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;

/**
 * Controls a search field.
 */
final class SearchBarController extends BaseController {

  /**
   * Built with a ShowAllProvider that refers back to this controller.
   */
  private final ResultContainer resultContainer;
  private final Action openResultAction = new OpenResultAction();
  private final Action escapeAction = new EscapeAction();
  private final SearchField searchField;

  public SearchBarController(final SearchField searchField,
                             final Collection<ProviderReference> providers) {
    super(providers);
    this.searchField = searchField;
    searchField.addSearchListener(new SearchFieldListener());
    this.resultContainer =
      new ResultContainer(searchField, new ShowAllProvider(this));
    resultContainer.addActionListener(openResultAction);
    // Leaving the text field hides the popup and stops the search, clearing its results.
    searchField.getTextField().addFocusListener(new FocusListener() {
        public void focusGained(final FocusEvent focusEvent) {
        }

        public void focusLost(final FocusEvent focusEvent) {
          hidePopup();
        }
      });
    installSearchFieldKeyboardActions();
  }

  /**
   * Binds an {@code Action} to a key stroke.
   *
   * @param c          the component on which to bind the key stroke
   * @param key        the key stroke to bind
   * @param actionName the name under which the action is registered
   * @param action     the action to bind
   */
  private void bindKey(final JComponent c,
                       final String key,
                       final String actionName,
                       final Action action) {
    // These bindings fire while focus is anywhere inside the search field, including its text
    // field.
    final InputMap inputMap =
      c.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    inputMap.put(KeyStroke.getKeyStroke(key), actionName);
    c.getActionMap().put(actionName, action);
  }

  /**
   * Unbinds a key stroke from an action.
   *
   * @param c   the component on which to unbind the key stroke
   * @param key the key stroke to unbind
   */
  private void unbindKey(final JComponent c, final String key) {
    // The stroke is removed from both maps so no earlier binding for it on this component is left
    // to compete with the new one.
    final KeyStroke stroke = KeyStroke.getKeyStroke(key);
    c.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(stroke);
    c.getInputMap(JComponent.WHEN_FOCUSED).remove(stroke);
  }

  private void installSearchFieldKeyboardActions() {
    // First remove any currently set key bindings associated with
    // these keys since the text component does its own thing which
    // interferes with our own.
    unbindKey(searchField, "UP");
    unbindKey(searchField, "DOWN");
    unbindKey(searchField, "ENTER");
    unbindKey(searchField, "ESCAPE");
    // Binding must come after unbinding, or the unbind calls would remove these bindings again.
    bindKey(searchField, "UP", "selectPreviousRow",
            resultContainer.selectPreviousRowAction());
    bindKey(searchField, "DOWN", "selectNextRow",
            resultContainer.selectNextRowAction());
    bindKey(searchField, "ENTER", "openSelectedAction", openResultAction);
    bindKey(searchField, "ESCAPE", "escapeAction", escapeAction);
  }

  /**
   * This calls the base stopSearch directly. The override below calls hidePopup when clearing, so
   * calling it here would recurse without end.
   */
  private void hidePopup() {
    resultContainer.hideResults();
    super.stopSearch(true);
  }


  private void showPopup() {
    resultContainer.showResults(model);
  }

  /**
   * With clearResults false, the popup stays open with its current results. With true, it is also
   * hidden.
   */
  synchronized void stopSearch(boolean clearResults) {
    super.stopSearch(clearResults);
    if (clearResults) hidePopup();
  }

  synchronized void startSearch(String searchText) {
    super.startSearch(searchText);
    showPopup();
  }

  private class SearchFieldListener implements SearchListener {

    public void searchPerformed(SearchEvent se) {
      // A clear, null text or text that is only whitespace ends the search and hides the popup
      // instead of searching.
      if (se.isFromClear() ||
          se.getSearchText() == null ||
          se.getSearchText().trim().length() == 0) {
        stopSearch(true);
      } else {
        // Make sure to stop an existing search before starting a new one.
        stopSearch(false);
        startSearch(se.getSearchText());
      }
    }

    /**
     * A category change reruns the search with the field's current text.
     */
    public void searchCategoryChanged(final SearchEvent se) {
      searchPerformed(se);
    }
  }

  /**
   * Implements the "open" action that is invoked when a result is selected.
   */
  private class OpenResultAction extends AbstractAction {

    @Override
    public void actionPerformed(ActionEvent e) {
      // The selection is read before the search is restarted, so the result opened is the one
      // selected when the action fired.
      final Result selection = resultContainer.selection();
      if (!resultContainer.isShowing()) {
        // Ensure the container is in the correct state and showing
        stopSearch(false);
        startSearch(searchField.getText());
      }
      // Nothing to open when no result is selected.
      if (selection == null) return;
      selection.open();
      searchField.clear();
      transferFocusAfterOpen();
    }

    private void transferFocusAfterOpen() {
      // Only give focus back to the last view if the search field
      // doesn't already have focus.
      if (searchField.hasFocus()) return;
      final View lastView = Ide.getMainWindow().getLastActiveView();
      if (lastView == null) return;
      lastView.getGUI().requestFocus();
    }
  }

  /**
   * Moving focus to the last view makes the text field lose focus, and its focus listener then
   * hides the popup.
   */
  private class EscapeAction extends AbstractAction {
    public void actionPerformed(final ActionEvent e) {
      final View lastView = Ide.getMainWindow().getLastActiveView();
      if (lastView != null) {
        lastView.getGUI().requestFocus();
      }
    }
  }
}
