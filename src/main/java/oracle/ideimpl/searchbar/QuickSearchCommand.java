package oracle.ideimpl.searchbar;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.javatools.ui.search.SearchField;

/**
 * The "Global Search" command, in the host's Search menu: puts the focus in the search field.
 */
public final class QuickSearchCommand extends AbstractAction {
  private static SearchField searchField;

  public QuickSearchCommand() {
    super(Bundle.get(Bundle.ACTION_NAME));
  }

  static void setSearchField(SearchField field) {
    searchField = field;
  }

  public void actionPerformed(ActionEvent e) {
    if (searchField != null) {
      searchField.getTextField().requestFocus();
    }
  }
}
