package oracle.ideimpl.searchbar;

import oracle.ide.Addin;

/**
 * Starts the search bar when the host starts this extension.
 */
public final class SearchBarAddin implements Addin {
  public void initialize() {
    SearchBar.createSearchField();
  }
}
