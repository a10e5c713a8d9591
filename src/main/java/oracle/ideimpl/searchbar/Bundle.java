/*
 * Holds the search bar's user-visible strings in English and gives static helpers to look them up
 * by key. getBundle resolves the bundle family once and caches it. get, res and format all read
 * from that cached instance, and format also fills in placeholders with MessageFormat. The
 * constants at the end name each key, so callers can pass a field instead of a raw string.
 */
package oracle.ideimpl.searchbar;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class Bundle extends ListResourceBundle {
    /**
     * Cached result of the first getBundle call; it stays null until then.
     */
    private static ResourceBundle instance;

    public static final ResourceBundle getBundle() {
        // The first call resolves the family for the default locale. That can pick a language
        // subclass such as Bundle_de, with this class as parent for keys the subclass lacks. Later
        // calls return the cached bundle even if the default locale has since changed.
        if (instance == null) {
            instance =
                    ResourceBundle.getBundle("oracle.ideimpl.searchbar.Bundle");
        }
        return instance;
    }

    public static String get(String key) {
        // If no bundle in the chain has the key, getString throws MissingResourceException rather
        // than returning null.
        return getBundle().getString(key);
    }

    public static String res(String key) {
        return get(key);
    }

    public static String format(String key, Object... arguments) {
        // Placeholders are filled by position, for example format(RESULTS_LABEL_LIMIT, 250, 100)
        // yields "Results: 250 Found (100 Displayed)" with the English text.
        return MessageFormat.format(get(key), arguments);
    }

    @Override
    public Object[][] getContents() {
        // Gives ListResourceBundle the shared static table; each row is a key followed by its
        // text.
        return contents;
    }

    /**
     * Place holder for translatable strings.
     */
    static final Object[][] contents =
    {
        { "EXTENSION_NAME", "Search Bar" }, { "ACTION_NAME", "Global Search" }, { "ACTION_CATEGORY", "Search" },
        { "SEARCH_RESULTS", "Search Results" }, { "SEARCHING_RESULTS", "Searching..." }, { "NO_RESULTS", "No Results Found" },
        { "SEARCH_PROMPT", "Search" }, { "SEARCH_RESULTS_LABEL", "Global Search" }, { "SHOW_ALL_ITEM", "Show Results In Editor" },
        { "CATEGORY_FILTER_LABEL", "Results Fi&lter:" }, { "CATEGORY_FILTER_ALL", "<All>" }, { "RESULTS_LABEL", "Results: %d Found" },
        { "RESULTS_LABEL_LIMIT", "Results: {0} Found ({1} Displayed)" }, { "TABLE_COLUMN_NAME", "Name" },
        { "TABLE_COLUMN_LOCATION", "Location" }, { "TABLE_COLUMN_KIND", "Category" },
        { "ACCESSIBLE_SEARCH_NAME", "Search use up and down keys to navigate search results" },
        { "ACCESSIBLE_SEARCH_DESCRIPTION",
            "Enter search text and use up and down keys to navigate search results" },
    };

    /**
     * Each constant's value equals its own name and matches a row in contents, so it can go
     * straight into get or format.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String ACTION_NAME = "ACTION_NAME";
    public static final String ACTION_CATEGORY = "ACTION_CATEGORY";
    public static final String SEARCH_RESULTS = "SEARCH_RESULTS";
    public static final String SEARCHING_RESULTS = "SEARCHING_RESULTS";
    public static final String NO_RESULTS = "NO_RESULTS";
    public static final String SEARCH_PROMPT = "SEARCH_PROMPT";
    public static final String SEARCH_RESULTS_LABEL = "SEARCH_RESULTS_LABEL";
    public static final String SHOW_ALL_ITEM = "SHOW_ALL_ITEM";
    public static final String CATEGORY_FILTER_LABEL =
        "CATEGORY_FILTER_LABEL";
    public static final String CATEGORY_FILTER_ALL = "CATEGORY_FILTER_ALL";
    public static final String RESULTS_LABEL = "RESULTS_LABEL";
    public static final String RESULTS_LABEL_LIMIT = "RESULTS_LABEL_LIMIT";
    public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
    public static final String TABLE_COLUMN_LOCATION =
        "TABLE_COLUMN_LOCATION";
    public static final String TABLE_COLUMN_KIND = "TABLE_COLUMN_KIND";
    public static final String ACCESSIBLE_SEARCH_NAME =
        "ACCESSIBLE_SEARCH_NAME";
    public static final String ACCESSIBLE_SEARCH_DESCRIPTION =
        "ACCESSIBLE_SEARCH_DESCRIPTION";
}
