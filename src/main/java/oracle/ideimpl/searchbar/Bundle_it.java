/*
 * Supplies Italian text for every key of the base Bundle, as a ListResourceBundle subclass that
 * ResourceBundle.getBundle can select for an Italian locale. All keys are present, so lookups
 * through it never fall back to the English parent.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

/**
 * Place holder for translatable Italian Language strings.
 */
public class Bundle_it extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static table; ListResourceBundle indexes its rows by key on first
        // lookup.
        return contents;
    }
    /**
     * The capital U with grave accent is written as a Unicode escape, which the compiler turns
     * into the character, so the source stays ASCII. In RESULTS_LABEL_LIMIT, {0} and {1} keep the
     * base order, so format inserts the found count before the displayed count.
     */
    static final Object[][] contents =
    {
        { "EXTENSION_NAME", "Barra di ricerca" }, { "ACTION_NAME", "Ricerca globale" },
        { "ACTION_CATEGORY", "Cerca" }, { "SEARCH_RESULTS", "Risultati della ricerca" },
        { "SEARCHING_RESULTS", "Ricerca in corso..." }, { "NO_RESULTS", "Nessun risultato trovato" },
        { "SEARCH_PROMPT", "Cerca" }, { "SEARCH_RESULTS_LABEL", "Ricerca globale" },
        { "SHOW_ALL_ITEM", "Mostra risultati nell'editor" }, { "CATEGORY_FILTER_LABEL", "Fi&ltro risultati:" },
        { "CATEGORY_FILTER_ALL", "<Tutto>" }, { "RESULTS_LABEL", "Risultati: %d trovato/i" },
        { "RESULTS_LABEL_LIMIT", "Risultati: {0} trovato/i ({1} visualizzato/i)" }, 
        { "TABLE_COLUMN_NAME", "Nome" }, { "TABLE_COLUMN_LOCATION", "Posizione" }, { "TABLE_COLUMN_KIND", "Categoria" },
        { "ACCESSIBLE_SEARCH_NAME",
            "Utilizzare i tasti Freccia SU e Freccia GI\u00d9 per spostarsi tra i risultati della ricerca" },
        { "ACCESSIBLE_SEARCH_DESCRIPTION",
            "Immettere il testo di ricerca e utilizzare i tasti Freccia SU e Freccia GI\u00d9 per spostarsi tra i risultati della ricerca" },
    };

    /**
     * These constants repeat the base Bundle's key names, each holding its own name as value.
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
    public static final String RESULTS_LABEL = "RESULTS_LABEL";
    public static final String RESULTS_LABEL_LIMIT = "RESULTS_LABEL_LIMIT";
    public static final String TABLE_COLUMN_NAME = "TABLE_COLUMN_NAME";
    public static final String TABLE_COLUMN_LOCATION = "TABLE_COLUMN_LOCATION";
    public static final String TABLE_COLUMN_KIND = "TABLE_COLUMN_KIND";
    public static final String ACCESSIBLE_SEARCH_NAME =
        "ACCESSIBLE_SEARCH_NAME";
    public static final String ACCESSIBLE_SEARCH_DESCRIPTION =
        "ACCESSIBLE_SEARCH_DESCRIPTION";
}
