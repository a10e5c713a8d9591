/*
 * Holds the ko-locale strings for the search bar as a ListResourceBundle, which
 * ResourceBundle.getBundle picks when a ko locale is requested. getContents returns the static
 * contents table, whose rows pair a key with its translated value, and the bundle serves getString
 * calls from those pairs. The public constants repeat every key so code can refer to entries by
 * name. Their values match those in the other locale bundles, so one set of constants works for
 * every locale.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

public class Bundle_ko extends ListResourceBundle
{

  public Object[][] getContents()
  {
    // Returns the same array on every call; ListResourceBundle builds its lookup table from it
    // once, so later changes to contents are not seen by lookups.
    return contents;
  }

  /**
   * Every key here needs a matching constant below for callers that use constants; keys and values
   * must be non-null, and duplicate keys resolve to the last row.
   */
  final static Object contents[][] = {

    { "EXTENSION_NAME", "\uAC80\uC0C9 \uB3C4\uAD6C \uBAA8\uC74C" },

    { "ACTION_NAME", "\uC804\uC5ED \uAC80\uC0C9" },

    /* This is the category under which the action is performed.
     */
    { "ACTION_CATEGORY", "\uAC80\uC0C9" },

    /* US Identifier: "Search Results"
     */
    { "SEARCH_RESULTS", "\uAC80\uC0C9 \uACB0\uACFC" },

    /* US Identifier: "Searching Results..."
     */
    { "SEARCHING_RESULTS", "\uAC80\uC0C9 \uC911..." },

    /* US Identifier: "No Results Found"
     */
    { "NO_RESULTS", "\uACB0\uACFC\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC74C" },

    /* US Identifier: "Search"
     */
    { "SEARCH_PROMPT", "\uAC80\uC0C9" },

    /* US Identifier: "Global Search"
     */
    { "SEARCH_RESULTS_LABEL", "\uC804\uC5ED \uAC80\uC0C9" },

    /* US Identifier: "Show Results in Editor"
     */
    { "SHOW_ALL_ITEM", "\uD3B8\uC9D1\uAE30\uC5D0 \uACB0\uACFC \uD45C\uC2DC" },

    /* US Identifier: "Results Filter:"
     */
    { "CATEGORY_FILTER_LABEL", "\uACB0\uACFC \uD544\uD130(&L):" },

    /* US Identifier: "All"
     */
    { "CATEGORY_FILTER_ALL", "<\uBAA8\uB450>" },

    { "RESULTS_LABEL", "\uACB0\uACFC: %d \uCC3E\uC74C" },

    /* US Identifier: "Results: {0} Matches Found ({1} Shown)"
     */
    { "RESULTS_LABEL_LIMIT", "\uACB0\uACFC: {0} \uCC3E\uC74C ({1} \uD45C\uC2DC\uB428)" },

    /* US Identifier: "Name"
     */
    { "TABLE_COLUMN_NAME", "\uC774\uB984" },

    /* US Identifier: "Location"
     */
    { "TABLE_COLUMN_LOCATION", "\uC704\uCE58" },

    /* US Identifier: "Kind"
     */
    { "TABLE_COLUMN_KIND", "\uBC94\uC8FC" },


    /* Accessibility translations */
    { "ACCESSIBLE_SEARCH_NAME",
      "\uAC80\uC0C9\uC5D0\uC11C\uB294 \uC704\uCABD \uBC0F \uC544\uB798\uCABD \uD654\uC0B4\uD45C \uD0A4\uB97C \uC0AC\uC6A9\uD558\uC5EC \uAC80\uC0C9 \uACB0\uACFC\uB97C \uD0D0\uC0C9\uD569\uB2C8\uB2E4." },
    { "ACCESSIBLE_SEARCH_DESCRIPTION",
      "\uAC80\uC0C9 \uD14D\uC2A4\uD2B8\uB97C \uC785\uB825\uD558\uACE0 \uC704\uCABD \uBC0F \uC544\uB798\uCABD \uD654\uC0B4\uD45C \uD0A4\uB97C \uC0AC\uC6A9\uD558\uC5EC \uAC80\uC0C9 \uACB0\uACFC\uB97C \uD0D0\uC0C9\uD558\uC2ED\uC2DC\uC624." },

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
   * The stored value includes an &L marker before the colon; getString returns the ampersand as
   * part of the text.
   */
  public static final String CATEGORY_FILTER_LABEL = "CATEGORY_FILTER_LABEL";
  public static final String CATEGORY_FILTER_ALL = "CATEGORY_FILTER_ALL";
  /**
   * Formatted with %d, so String.format(text, 7) yields the value with 7 in that spot; passing a
   * non-integer argument throws IllegalFormatConversionException.
   */
  public static final String RESULTS_LABEL = "RESULTS_LABEL";
  /**
   * Takes two MessageFormat arguments; with 500 and 100 the text shows 500 at {0} and 100 at {1},
   * and extra arguments are ignored.
   */
  public static final String RESULTS_LABEL_LIMIT = "RESULTS_LABEL_LIMIT";
  public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
  public static final String TABLE_COLUMN_LOCATION = "TABLE_COLUMN_LOCATION";
  public static final String TABLE_COLUMN_KIND = "TABLE_COLUMN_KIND";


  public static final String ACCESSIBLE_SEARCH_NAME = "ACCESSIBLE_SEARCH_NAME";
  public static final String ACCESSIBLE_SEARCH_DESCRIPTION = "ACCESSIBLE_SEARCH_DESCRIPTION";

}
