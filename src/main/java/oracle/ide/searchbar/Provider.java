package oracle.ide.searchbar;

/**
 * A source of search results. Extensions implement it and declare it in their manifest as a
 * {@code provider} entry of the {@code searchbar} element; it is made once, when first used.
 * @param <T> The kind of results this provider finds
 */
public abstract class Provider<T> {
    /**
     * Default, empty constructor
     */
    protected Provider() {
    }

    /**
     * @return the name under which this provider's results are listed
     */
    public abstract String name();

    /**
     * Searches for the given text, adding each result found to the context. Runs on its own
     * thread; a long search should stop once {@code context.canceled()} is true.
     * @param text the text to search for
     * @param context where results are added
     */
    public abstract void search(String text, ResultContext<T> context);

    /**
     * Runs before {@link #search} against the same context, and decides which of this
     * provider's earlier results stay for the new text. The context still holds the results of
     * the last search; by default they are all removed, so only what search finds stays.
     * @param text the new text to search for
     * @param context the context of the new search
     */
    public void rematch(String text, ResultContext<T> context) {
        context.deleteAll(this);
    }
}
