package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese search bar strings, chosen by ResourceBundle.getBundle for the pt_BR
 * locale. Keys not present fall back to the parent bundle.
 */
public class Bundle_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its map from this array on first lookup. Null keys or values raise
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  final static Object contents[][] = {

    { "EXTENSION_NAME", "Barra de Pesquisa" },

    { "ACTION_NAME", "Pesquisa Global" },

    /* This is the category under which the action is performed.
     */
    { "ACTION_CATEGORY", "Pesquisar" },

    /* US Identifier: "Search Results"
     */
    { "SEARCH_RESULTS", "Resultados da Pesquisa" },

    /* US Identifier: "Searching Results..."
     */
    { "SEARCHING_RESULTS", "Pesquisando..." },

    /* US Identifier: "No Results Found"
     */
    { "NO_RESULTS", "Nenhum Resultado Encontrado" },

    /* US Identifier: "Search"
     */
    { "SEARCH_PROMPT", "Pesquisar" },

    /* US Identifier: "Global Search"
     */
    { "SEARCH_RESULTS_LABEL", "Pesquisa Global" },

    /* US Identifier: "Show Results in Editor"
     */
    { "SHOW_ALL_ITEM", "Mostrar Resultados no Editor" },

    /* US Identifier: "Results Filter:"
     */
    { "CATEGORY_FILTER_LABEL", "Fi&ltro de Resultados:" },

    /* US Identifier: "All"
     */
    { "CATEGORY_FILTER_ALL", "<Todos>" },

    { "RESULTS_LABEL", "Resultados: %d Encontrados" },

    /* US Identifier: "Results: {0} Matches Found ({1} Shown)"
     */
    { "RESULTS_LABEL_LIMIT", "Resultados:  {0} Encontrados ({1} Exibidos)" },

    /* US Identifier: "Name"
     */
    { "TABLE_COLUMN_NAME", "Nome" },

    /* US Identifier: "Location"
     */
    { "TABLE_COLUMN_LOCATION", "Localiza\u00e7\u00e3o" },

    /* US Identifier: "Kind"
     */
    { "TABLE_COLUMN_KIND", "Categoria" },

    /* Accessibility translations */
    { "ACCESSIBLE_SEARCH_NAME",
      "Pesquisar/usar as teclas para cima e para baixo para navegar nos resultados da pesquisa" },
    { "ACCESSIBLE_SEARCH_DESCRIPTION",
      "Informe o texto da pesquisa e use as teclas para cima e para baixo para navegar nos resultados da pesquisa" },

  };


  /**
   * Every constant holds the same string as its table key. Keep both in step when adding or
   * renaming an entry.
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
   * In this text the '&' sits inside the word, before the letter l. Moving or dropping it changes
   * which letter is marked.
   */
  public static final String CATEGORY_FILTER_LABEL = "CATEGORY_FILTER_LABEL";
  public static final String CATEGORY_FILTER_ALL = "CATEGORY_FILTER_ALL";
  /**
   * The %d is a String.format conversion for one integer count.
   */
  public static final String RESULTS_LABEL = "RESULTS_LABEL";
  /**
   * MessageFormat replaces {0} with the total found and {1} with the number shown. Both must stay
   * in the text.
   */
  public static final String RESULTS_LABEL_LIMIT = "RESULTS_LABEL_LIMIT";
  public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
  public static final String TABLE_COLUMN_LOCATION = "TABLE_COLUMN_LOCATION";
  public static final String TABLE_COLUMN_KIND = "TABLE_COLUMN_KIND";


  public static final String ACCESSIBLE_SEARCH_NAME = "ACCESSIBLE_SEARCH_NAME";
  public static final String ACCESSIBLE_SEARCH_DESCRIPTION = "ACCESSIBLE_SEARCH_DESCRIPTION";

}
