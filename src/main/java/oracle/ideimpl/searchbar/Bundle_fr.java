/*
 * Supplies French text for every key of the base Bundle, as a ListResourceBundle subclass that
 * ResourceBundle.getBundle can pick for a French locale. Since no key is missing, lookups through
 * it never reach the English parent.
 */
package oracle.ideimpl.searchbar;

import java.util.ListResourceBundle;

/**
 * Place holder for translatable French Language strings.
 */
public class Bundle_fr extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static table, which ListResourceBundle turns into its key-to-text
        // index the first time a string is requested.
        return contents;
    }
    /**
     * Accented letters appear as Unicode escapes that the compiler converts to characters, keeping
     * the file ASCII. For RESULTS_LABEL_LIMIT, {0} receives the first argument passed to format
     * and {1} the second, matching the base bundle's order.
     */
    static final Object[][] contents =
    {
        { "EXTENSION_NAME", "Barre de recherche" }, { "ACTION_NAME", "Recherche globale" },
        { "ACTION_CATEGORY", "Rechercher" }, { "SEARCH_RESULTS", "R\u00e9sultats de la recherche" },
        { "SEARCHING_RESULTS", "Recherche..." }, { "NO_RESULTS", "Aucun r\u00e9sultat n'a \u00e9t\u00e9 trouv\u00e9" },
        { "SEARCH_PROMPT", "Rechercher" }, { "SEARCH_RESULTS_LABEL", "Recherche globale" },
        { "SHOW_ALL_ITEM", "Afficher les r\u00e9sultats dans l'\u00e9diteur" }, 
        { "CATEGORY_FILTER_LABEL", "Fi&ltre des r\u00e9sultats :" }, 
        { "CATEGORY_FILTER_ALL", "<Tout>" }, { "RESULTS_LABEL", "R\u00e9sultats : %d" },
        { "RESULTS_LABEL_LIMIT", "R\u00e9sultats : {0} ({1} affich\u00e9s)" }, { "TABLE_COLUMN_NAME", "Nom" },
        { "TABLE_COLUMN_LOCATION", "Emplacement" }, { "TABLE_COLUMN_KIND", "Cat\u00e9gorie" },
        { "ACCESSIBLE_SEARCH_NAME",
            "Utilisation des fl\u00e8ches vers le haut et vers le bas pour parcourir les r\u00e9sultats de la recherche" },
        { "ACCESSIBLE_SEARCH_DESCRIPTION",
            "Saisissez le texte de recherche et utilisez les fl\u00e8ches vers le haut et vers le bas pour parcourir les r\u00e9sultats de la recherche" },
    };

    /**
     * Key constants duplicate the base Bundle's, with each value equal to the constant's name.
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
