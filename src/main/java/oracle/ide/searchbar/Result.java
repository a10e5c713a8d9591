package oracle.ide.searchbar;

import javax.swing.Icon;

/**
 * One result of a search, as a Provider adds it to its ResultContext.
 * @param <T> The kind of result
 */
public abstract class Result<T> {
    /**
     * Default, empty constructor
     */
    protected Result() {
    }

    /**
     * @return the provider that found this result
     */
    public abstract Provider<T> provider();

    /**
     * @return the weight of this result; results of higher weight are listed first
     */
    public abstract int weight();

    /**
     * @return the text shown for this result
     */
    public abstract String displayText();

    /**
     * @return where the result is, shown after its text, or null
     */
    public abstract String displayLocation();

    /**
     * @return the icon shown for this result, or null
     */
    public abstract Icon displayIcon();

    /**
     * Opens the result, as the user chose it.
     */
    public abstract void open();
}
