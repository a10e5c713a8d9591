package oracle.ide.searchbar;

import java.util.Collection;

/**
 * Class in which Results may be stored.
 * @param <T> The kind of results being added to the context
 */
public abstract class ResultContext<T> {
    /**
     * Volatile so that a cancel made on one thread is seen by search threads that poll canceled().
     */
    private volatile boolean canceled = false;

    /**
     * Default, empty constructor
     */
    protected ResultContext() {
    }

    /**
     * Cancels this result context. Additional results added to this context
     * are to be ignored.
     */
    protected final void cancel() {
        // Only sets the flag. Nothing in this class drops later results, so implementations and
        // providers must check canceled() themselves.
        canceled = true;
    }

    /**
     * @return true if the search was canceled.
     */
    public final boolean canceled() {
        return canceled;
    }

    /**
     * Nothing here checks the cancel flag; each implementation decides what happens to a result
     * added after cancel().
     */
    public abstract void add(Result<? extends T> result);

    /**
     * Returns any previous results that were returned for the current search.
     * The returned collection should be treated as a snapshot, it will not
     * be updated by changes from the provider.
     * @return any previous results
     */
    public abstract Collection<Result<? extends T>> getPreviousResults();

    /**
     * Returns any previous results that were returned for the current search
     * from the specified provider. The returned collection should be treated 
     * as a snapshot, it will not be updated by changes from the provider.
     * @param provider Provider for which set of results should be returned
     * @return the results
     */
    public abstract Collection<Result<? extends T>> getPreviousResults(Provider<? extends T> provider);

    public abstract void delete(Result<? extends T> result);

    /**
     * Takes a raw Provider, unlike the typed getPreviousResults(Provider), so any provider can be
     * passed.
     */
    public abstract void deleteAll(Provider provider);

    /**
     * Updates the amount of progress in this context for the given provider.
     * <p>By default, this method does nothing.
     * @param provider provider that is reporting progress
     * @param progress value from 0 to 100, representing 0% up to 100%
     */
    public void setProgress(Provider provider, int progress) {
    }

    /**
     * Sets the progress message for this context for the given provider.
     * <p>By default, this method does nothing.
     * @param provider provider that is reporting progress
     * @param message progress message
     */
    public void setProgressMessage(Provider provider, String message) {
    }
}
