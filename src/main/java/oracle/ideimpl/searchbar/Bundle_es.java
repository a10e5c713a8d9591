/*
 * Supplies Spanish text for every key of the base Bundle, as a ListResourceBundle subclass that
 * ResourceBundle.getBundle can choose for a Spanish locale. With the full key set present, lookups
 * through this bundle need no English fallback.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

/**
 * Place holder for translatable Spanish Language strings.
 */
public class Bundle_es extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Hands the shared static table to ListResourceBundle, which builds its key index from it
        // on first use.
        return contents;
    }

    /**
     * Accented letters are written as Unicode escapes, which the compiler turns into the real
     * characters, so the source stays plain ASCII. RESULTS_LABEL_LIMIT keeps the {0} and {1}
     * markers in the same order as the base text, so format places the counts the same way in
     * every language.
     */
    static final Object[][] contents =
    {
        { "EXTENSION_NAME", "Barra de B\u00fasqueda" }, { "ACTION_NAME", "B\u00fasqueda Global" },
        { "ACTION_CATEGORY", "Buscar" }, { "SEARCH_RESULTS", "Resultados de la B\u00fasqueda" },
        { "SEARCHING_RESULTS", "Buscando..." }, { "NO_RESULTS", "No se ha encontrado ning\u00fan resultado" },
        { "SEARCH_PROMPT", "Buscar" }, { "SEARCH_RESULTS_LABEL", "B\u00fasqueda Global" },
        { "SHOW_ALL_ITEM", "Mostrar Resultados en Editor" }, { "CATEGORY_FILTER_LABEL", "Fi&ltro de Resultados:" },
        { "CATEGORY_FILTER_ALL", "<Todo>" }, { "RESULTS_LABEL", "Resultados: %d Encontrados" },
        { "RESULTS_LABEL_LIMIT", "Resultados: {0} Encontrados ({1} Mostrados)" },
        { "TABLE_COLUMN_NAME", "Nombre" }, { "TABLE_COLUMN_LOCATION", "Ubicaci\u00f3n" }, 
        { "TABLE_COLUMN_KIND", "Categor\u00eda" },
        { "ACCESSIBLE_SEARCH_NAME",
            "Para buscar, use las teclas de arriba y abajo para obtener resultados de b\u00fasqueda" },
        { "ACCESSIBLE_SEARCH_DESCRIPTION",
            "Introduzca el texto de la b\u00fasqueda y utilice las teclas de arriba y abajo para obtener resultados de b\u00fasqueda" },
    };

    /**
     * Key constants mirror those of the base Bundle; each value is simply the constant's own name.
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
