/*
 * Supplies the ja-locale text for the search bar: action and extension names, result messages,
 * table column headings, the category filter and two accessibility strings.
 * ResourceBundle.getBundle selects this class for a ja locale, calls getContents, and answers
 * getString by key from the returned pairs. A key missing here is sought in the parent bundle
 * chain, and MissingResourceException follows if no bundle has it. The String constants at the end
 * name each key so callers avoid raw literals.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

public class Bundle_ja extends ListResourceBundle
{

  /**
   * Hands back the shared static table, not a copy; ListResourceBundle reads it on the first
   * lookup and keeps its own key index from then on.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, value}; a null in either slot makes the first lookup throw
   * NullPointerException, and a repeated key keeps the later row.
   */
  final static Object contents[][] = {

    { "EXTENSION_NAME", "\u691C\u7D22\u30D0\u30FC" },

    { "ACTION_NAME", "\u30B0\u30ED\u30FC\u30D0\u30EB\u691C\u7D22" },

    /* This is the category under which the action is performed.
     */
    { "ACTION_CATEGORY", "\u691C\u7D22" },

    /* US Identifier: "Search Results"
     */
    { "SEARCH_RESULTS", "\u691C\u7D22\u7D50\u679C" },

    /* US Identifier: "Searching Results..."
     */
    { "SEARCHING_RESULTS", "\u691C\u7D22\u4E2D..." },

    /* US Identifier: "No Results Found"
     */
    { "NO_RESULTS", "\u7D50\u679C\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" },

    /* US Identifier: "Search"
     */
    { "SEARCH_PROMPT", "\u691C\u7D22" },

    /* US Identifier: "Global Search"
     */
    { "SEARCH_RESULTS_LABEL", "\u30B0\u30ED\u30FC\u30D0\u30EB\u691C\u7D22" },

    /* US Identifier: "Show Results in Editor"
     */
    { "SHOW_ALL_ITEM", "\u7D50\u679C\u3092\u30A8\u30C7\u30A3\u30BF\u306B\u8868\u793A" },

    /* US Identifier: "Results Filter:"
     */
    { "CATEGORY_FILTER_LABEL", "\u7D50\u679C\u30D5\u30A3\u30EB\u30BF(&L):" },

    /* US Identifier: "All"
     */
    { "CATEGORY_FILTER_ALL", "<\u3059\u3079\u3066>" },

    { "RESULTS_LABEL", "\u7D50\u679C: %d\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F" },

    /* US Identifier: "Results: {0} Matches Found ({1} Shown)"
     */
    { "RESULTS_LABEL_LIMIT", "\u7D50\u679C: {0}\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F({1}\u304C\u8868\u793A\u3055\u308C\u307E\u3057\u305F)" },

    /* US Identifier: "Name"
     */
    { "TABLE_COLUMN_NAME", "\u540D\u524D" },

    /* US Identifier: "Location"
     */
    { "TABLE_COLUMN_LOCATION", "\u5834\u6240" },

    /* US Identifier: "Kind"
     */
    { "TABLE_COLUMN_KIND", "\u30AB\u30C6\u30B4\u30EA" },


    /* Accessibility translations */
    { "ACCESSIBLE_SEARCH_NAME",
      "\u4E0A/\u4E0B\u30AD\u30FC\u3092\u4F7F\u7528\u3057\u3066\u691C\u7D22\u3057\u3001\u691C\u7D22\u7D50\u679C\u306B\u30CA\u30D3\u30B2\u30FC\u30C8\u3057\u307E\u3059" },
    { "ACCESSIBLE_SEARCH_DESCRIPTION",
      "\u691C\u7D22\u6587\u5B57\u5217\u3092\u5165\u529B\u3057\u3001\u4E0A/\u4E0B\u30AD\u30FC\u3092\u4F7F\u7528\u3057\u3066\u691C\u7D22\u7D50\u679C\u306B\u30CA\u30D3\u30B2\u30FC\u30C8\u3057\u307E\u3059" },

  };


  /**
   * Each constant equals its key text, and as compile-time constants they are inlined into
   * callers, so a changed constant must still match a key in contents.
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
  public static final String CATEGORY_FILTER_LABEL = "CATEGORY_FILTER_LABEL";
  public static final String CATEGORY_FILTER_ALL = "CATEGORY_FILTER_ALL";
  /**
   * Its value holds a Formatter-style %d, so String.format(text, 42) puts 42 there; MessageFormat
   * would leave %d as written.
   */
  public static final String RESULTS_LABEL = "RESULTS_LABEL";
  /**
   * Its value uses MessageFormat indices instead: MessageFormat.format(text, 250, 100) puts 250 at
   * {0} and 100 at {1}.
   */
  public static final String RESULTS_LABEL_LIMIT = "RESULTS_LABEL_LIMIT";
  public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
  public static final String TABLE_COLUMN_LOCATION = "TABLE_COLUMN_LOCATION";
  public static final String TABLE_COLUMN_KIND = "TABLE_COLUMN_KIND";


  public static final String ACCESSIBLE_SEARCH_NAME = "ACCESSIBLE_SEARCH_NAME";
  public static final String ACCESSIBLE_SEARCH_DESCRIPTION = "ACCESSIBLE_SEARCH_DESCRIPTION";

}
