package oracle.ideimpl.searchbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * Represents the persistent state of the search bar.
 */
public final class SearchBarPrefs extends HashStructureAdapter {
  /**
   * The key used to store search bar state in the preferences store.
   */
  private final static String DATA_KEY =
    "oracle.ideimpl.searchbar.SearchBarPrefs";

  /**
   * The key under which the name list is stored inside this structure.
   */
  private static final String disabledProviderList = "disabledProviderList";

  private SearchBarPrefs(HashStructure hash) {
    super(hash);
  }

  public static SearchBarPrefs getInstance(PropertyStorage prefs) {
    return new SearchBarPrefs(findOrCreate(prefs, DATA_KEY));
  }

  /**
   * Returns the names of the disabled providers.
   *
   * @return a copy of the persisted names, or an empty list if none
   *         are stored.
   */
  @SuppressWarnings("unchecked")
  public List<String> getDisabledProviders() {
    ListStructure list = _hash.getListStructure(disabledProviderList);
    if (list != null) {
      // The copy is made while holding the list's iterator lock, so the list cannot be changed
      // mid-copy.
      synchronized (list.iteratorLock()) {
        return new ArrayList<String>(list);
      }
    } else {
      return Collections.emptyList();
    }
  }

  public void setDisabledProviders(final List disabledList) {
    // A new list replaces the stored one instead of editing it. An empty input stores an empty
    // list.
    ListStructure ls = ListStructure.newInstance();
    ls.addAll(disabledList);
    _hash.putListStructure(disabledProviderList, ls);
  }
}
