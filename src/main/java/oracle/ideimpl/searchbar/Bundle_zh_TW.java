/*
 * Provides zh_TW-locale strings for the search bar through ListResourceBundle.
 * ResourceBundle.getBundle loads this class for a zh_TW locale and calls getContents for the
 * key/value table. getString then looks keys up in that table before trying the parent chain. The
 * public constants restate each key for callers.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

public class Bundle_zh_TW extends ListResourceBundle
{

  /**
   * Gives ListResourceBundle the class-wide static array, which it loads once into its lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Eighteen rows, one per constant below; a row added here without a constant still works for
   * callers that pass the key as a literal.
   */
  final static Object contents[][] = {

    { "EXTENSION_NAME", "Search Bar" },

    { "ACTION_NAME", "\u5168\u57DF\u641C\u5C0B" },

    /* This is the category under which the action is performed.
     */
    { "ACTION_CATEGORY", "\u641C\u5C0B" },

    /* US Identifier: "Search Results"
     */
    { "SEARCH_RESULTS", "\u641C\u5C0B\u7D50\u679C" },

    /* US Identifier: "Searching Results..."
     */
    { "SEARCHING_RESULTS", "\u6B63\u5728\u641C\u5C0B..." },

    /* US Identifier: "No Results Found"
     */
    { "NO_RESULTS", "\u627E\u4E0D\u5230\u7D50\u679C" },

    /* US Identifier: "Search"
     */
    { "SEARCH_PROMPT", "\u641C\u5C0B" },

    /* US Identifier: "Global Search"
     */
    { "SEARCH_RESULTS_LABEL", "\u5168\u57DF\u641C\u5C0B" },

    /* US Identifier: "Show Results in Editor"
     */
    { "SHOW_ALL_ITEM", "\u5728\u7DE8\u8F2F\u5668\u4E2D\u986F\u793A\u7D50\u679C" },

    /* US Identifier: "Results Filter:"
     */
    { "CATEGORY_FILTER_LABEL", "\u7D50\u679C\u7BE9\u9078(&L):" },

    /* US Identifier: "All"
     */
    { "CATEGORY_FILTER_ALL", "<\u5168\u90E8>" },

    { "RESULTS_LABEL", "\u7D50\u679C: \u627E\u5230 %d" },

    /* US Identifier: "Results: {0} Matches Found ({1} Shown)"
     */
    { "RESULTS_LABEL_LIMIT", "\u7D50\u679C: \u627E\u5230 {0} (\u5DF2\u986F\u793A {1} )" },

    /* US Identifier: "Name"
     */
    { "TABLE_COLUMN_NAME", "\u540D\u7A31" },

    /* US Identifier: "Location"
     */
    { "TABLE_COLUMN_LOCATION", "\u4F4D\u7F6E" },

    /* US Identifier: "Kind"
     */
    { "TABLE_COLUMN_KIND", "\u985E\u5225" },


    /* Accessibility translations */
    { "ACCESSIBLE_SEARCH_NAME",
      "\u641C\u5C0B\u4F7F\u7528\u5411\u4E0A\u8207\u5411\u4E0B\u9375\u4F86\u700F\u89BD\u641C\u5C0B\u7D50\u679C" },
    { "ACCESSIBLE_SEARCH_DESCRIPTION",
      "\u8F38\u5165\u641C\u5C0B\u6587\u5B57, \u7136\u5F8C\u4F7F\u7528\u5411\u4E0A\u8207\u5411\u4E0B\u9375\u4F86\u700F\u89BD\u641C\u5C0B\u7D50\u679C" },

  };


  /**
   * Values equal their keys, so Bundle_zh_TW.ACTION_NAME passed to getString finds the ACTION_NAME
   * row.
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
  /**
   * The label text stored for this key contains an &L pair just before the colon, returned
   * unchanged by getString.
   */
  public static final String CATEGORY_FILTER_LABEL = "CATEGORY_FILTER_LABEL";
  public static final String CATEGORY_FILTER_ALL = "CATEGORY_FILTER_ALL";
  /**
   * One %d slot for String.format: with argument 3, the digit 3 replaces %d.
   */
  public static final String RESULTS_LABEL = "RESULTS_LABEL";
  /**
   * Two MessageFormat slots; MessageFormat.format(text, 1200, 100) gives 1,200 at {0} under a
   * locale with comma grouping, and 100 at {1}.
   */
  public static final String RESULTS_LABEL_LIMIT = "RESULTS_LABEL_LIMIT";
  public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
  public static final String TABLE_COLUMN_LOCATION = "TABLE_COLUMN_LOCATION";
  public static final String TABLE_COLUMN_KIND = "TABLE_COLUMN_KIND";


  /**
   * These constants match the ja, ko, zh_CN and pt_BR bundles key for key.
   */
  public static final String ACCESSIBLE_SEARCH_NAME = "ACCESSIBLE_SEARCH_NAME";
  public static final String ACCESSIBLE_SEARCH_DESCRIPTION = "ACCESSIBLE_SEARCH_DESCRIPTION";

}
