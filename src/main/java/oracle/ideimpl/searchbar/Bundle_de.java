/*
 * Supplies German text for every key the base Bundle defines, as a ListResourceBundle subclass
 * that ResourceBundle.getBundle can select for a German locale. Because the key set matches the
 * base class row for row, no lookup through it falls back to the English parent.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

/**
 * Place holder for translatable German Language strings.
 */
public class Bundle_de extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // ListResourceBundle reads this table on first lookup and indexes each row as a key
        // followed by its translated text.
        return contents;
    }
    /**
     * Keys must match the base Bundle exactly; a misspelled key would leave the real one resolved
     * from the English parent. RESULTS_LABEL_LIMIT keeps {0} before {1}, so format still inserts
     * the found count first and the displayed count second.
     */
    static final Object[][] contents =
    {
        { "EXTENSION_NAME", "Suchleiste" }, { "ACTION_NAME", "Globale Suche" }, { "ACTION_CATEGORY", "Suchen" },
        { "SEARCH_RESULTS", "Suchergebnisse" }, { "SEARCHING_RESULTS", "Suchen..." }, { "NO_RESULTS", "Keine Ergebnisse gefunden" },
        { "SEARCH_PROMPT", "Suchen" }, { "SEARCH_RESULTS_LABEL", "Globale Suche" },
        { "SHOW_ALL_ITEM", "Ergebnisse in Editor anzeigen" }, { "CATEGORY_FILTER_LABEL", "Ergebnisfi&lter:" },
        { "CATEGORY_FILTER_ALL", "<Alle>" }, { "RESULTS_LABEL", "Ergebnisse: %d gefunden" },
        { "RESULTS_LABEL_LIMIT", "Ergebnisse: {0} gefunden ({1} angezeigt)" },
        { "TABLE_COLUMN_NAME", "Name" }, { "TABLE_COLUMN_LOCATION", "Speicherort" }, { "TABLE_COLUMN_KIND", "Kategorie" },
        { "ACCESSIBLE_SEARCH_NAME",
            "Mit den Pfeiltasten nach oben und unten durch die Suchergebnisse navigieren" },
        { "ACCESSIBLE_SEARCH_DESCRIPTION",
            "Geben Sie den Suchtext ein, und navigieren Sie mit den Pfeiltasten nach oben und unten durch die Suchergebnisse." },
    };
    /**
     * These key constants repeat those in Bundle, each holding its own name as value, and are not
     * used by the lookup itself.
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
