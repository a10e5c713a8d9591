/*
 * Gives the zh_CN-locale text for the search bar, picked by ResourceBundle.getBundle for that
 * locale ahead of its less specific candidates. getContents exposes the static contents table to
 * ListResourceBundle, which resolves each getString key against it. The trailing constants carry
 * the same key strings for callers.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

public class Bundle_zh_CN extends ListResourceBundle
{

  /**
   * Returns the static table directly; ListResourceBundle copies its pairs into an internal map on
   * first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Order of rows does not affect lookup, since entries are found by key; each value must match
   * the placeholder style its caller formats with.
   */
  final static Object contents[][] = {

    { "EXTENSION_NAME", "\u641C\u7D22\u680F" },

    { "ACTION_NAME", "\u5168\u5C40\u641C\u7D22" },

    /* This is the category under which the action is performed.
     */
    { "ACTION_CATEGORY", "\u641C\u7D22" },

    /* US Identifier: "Search Results"
     */
    { "SEARCH_RESULTS", "\u641C\u7D22\u7ED3\u679C" },

    /* US Identifier: "Searching Results..."
     */
    { "SEARCHING_RESULTS", "\u6B63\u5728\u641C\u7D22..." },

    /* US Identifier: "No Results Found"
     */
    { "NO_RESULTS", "\u672A\u627E\u5230\u4EFB\u4F55\u7ED3\u679C" },

    /* US Identifier: "Search"
     */
    { "SEARCH_PROMPT", "\u641C\u7D22" },

    /* US Identifier: "Global Search"
     */
    { "SEARCH_RESULTS_LABEL", "\u5168\u5C40\u641C\u7D22" },

    /* US Identifier: "Show Results in Editor"
     */
    { "SHOW_ALL_ITEM", "\u5728\u7F16\u8F91\u5668\u4E2D\u663E\u793A\u7ED3\u679C" },

    /* US Identifier: "Results Filter:"
     */
    { "CATEGORY_FILTER_LABEL", "\u7ED3\u679C\u8FC7\u6EE4\u5668(&L):" },

    /* US Identifier: "All"
     */
    { "CATEGORY_FILTER_ALL", "<\u5168\u90E8>" },

    { "RESULTS_LABEL", "\u7ED3\u679C: \u627E\u5230 %d" },

    /* US Identifier: "Results: {0} Matches Found ({1} Shown)"
     */
    { "RESULTS_LABEL_LIMIT", "\u7ED3\u679C: \u627E\u5230 {0} (\u5DF2\u663E\u793A {1})" },

    /* US Identifier: "Name"
     */
    { "TABLE_COLUMN_NAME", "\u540D\u79F0" },

    /* US Identifier: "Location"
     */
    { "TABLE_COLUMN_LOCATION", "\u4F4D\u7F6E" },

    /* US Identifier: "Kind"
     */
    { "TABLE_COLUMN_KIND", "\u7C7B\u522B" },


    /* Accessibility translations */
    { "ACCESSIBLE_SEARCH_NAME",
      "\u641C\u7D22\u65F6\u4F7F\u7528\u4E0A\u7BAD\u5934\u548C\u4E0B\u7BAD\u5934\u952E\u53EF\u6D4F\u89C8\u641C\u7D22\u7ED3\u679C" },
    { "ACCESSIBLE_SEARCH_DESCRIPTION",
      "\u8F93\u5165\u641C\u7D22\u6587\u672C, \u5E76\u4F7F\u7528\u4E0A\u7BAD\u5934\u548C\u4E0B\u7BAD\u5934\u952E\u6D4F\u89C8\u641C\u7D22\u7ED3\u679C" },

  };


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
   * Its value includes an &L sequence that getString returns verbatim with the rest of the label.
   */
  public static final String CATEGORY_FILTER_LABEL = "CATEGORY_FILTER_LABEL";
  public static final String CATEGORY_FILTER_ALL = "CATEGORY_FILTER_ALL";
  /**
   * Uses one %d placeholder: String.format(text, 12) substitutes 12, while String.format with no
   * argument throws MissingFormatArgumentException.
   */
  public static final String RESULTS_LABEL = "RESULTS_LABEL";
  /**
   * Uses {0} and {1}: MessageFormat.format(text, 80, 50) fills {0} with 80 and {1} with 50; a
   * missing argument leaves its braces in the output.
   */
  public static final String RESULTS_LABEL_LIMIT = "RESULTS_LABEL_LIMIT";
  public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
  public static final String TABLE_COLUMN_LOCATION = "TABLE_COLUMN_LOCATION";
  public static final String TABLE_COLUMN_KIND = "TABLE_COLUMN_KIND";


  /**
   * Same key strings as in every other locale bundle, so a caller may take these constants from
   * any of them.
   */
  public static final String ACCESSIBLE_SEARCH_NAME = "ACCESSIBLE_SEARCH_NAME";
  public static final String ACCESSIBLE_SEARCH_DESCRIPTION = "ACCESSIBLE_SEARCH_DESCRIPTION";

}
