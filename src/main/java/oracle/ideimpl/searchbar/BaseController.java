package oracle.ideimpl.searchbar;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;
import oracle.javatools.util.Executors;

/**
 * This class encapsulates the search logic.
 * 
 */

class BaseController {
    /**
     * The model for the list of search results
     */
    protected ResultModel model = new ResultModel();

    /**
     * A collection of providers this search controller includes results from
     */
    private Collection<ProviderReference> providerRefs;

    /**
     * The thread pool used to execute search tasks
     */
    private ExecutorService searchExecutor;

    /**
     * The context for the current search
     */
    private PanelResultContext currentContext;

    /**
     * Used to determine the search is complete
     */
    private volatile CountDownLatch latch;

    /**
     * Search text for last search performed
     */
    private String lastSearch = "";

    /**
     * Create a base controller that searches through the given collection of
     * providers and displays the results in a panel.
     * 
     * @param providerRefs
     *            Provider details
     */
    public BaseController(Collection<ProviderReference> providerRefs) {
        // The collection is kept by reference, not copied. Each search and getProviders() read
        // whatever it holds at that time.
        this.providerRefs = providerRefs;
    }

    /**
     * Create a controller, copying the search settings from the given
     * controller.
     * 
     * @param bc
     *            controller whose settings we should copy
     */
    BaseController(BaseController bc) {
        // The copy shares the model, executor, context and latch with bc. Stopping either
        // controller detaches the context they share.
        this.providerRefs = bc.providerRefs;
        this.searchExecutor = bc.searchExecutor;
        this.currentContext = bc.currentContext;
        this.lastSearch = bc.lastSearch;

        this.model = bc.model;
        this.latch = bc.latch;
    }

    /**
     * Start a search
     * 
     * @param search
     *            Text to search for
     */
    synchronized void startSearch(String search) {
        // A rejected submission ends the method quietly; tasks already submitted keep running.
        try {
            lastSearch = search;

            // A new pool is made for every search. This method does not shut down the pool of an
            // earlier search; only stopSearch does that.
            searchExecutor =
                    java.util.concurrent.Executors.newCachedThreadPool(Executors.namedThreadFactory("searchbar"));
            // Providers see the model's results at this moment through getPreviousResults.
            currentContext =
                    new PanelResultContext(this.model, this.model.getAllResults());

            // One count per provider, enabled or not. Disabled providers count down at once so
            // DoneTask can still finish. For example, with 3 providers of which 1 is disabled, the
            // count drops to 2 here and DoneTask waits for the 2 search tasks.
            latch = new CountDownLatch(providerRefs.size());
            // Set before any task is submitted, so a fast DoneTask cannot reset it before it is
            // set.
            model.setRunning(true);

            for (ProviderReference p : providerRefs) {
                if (SearchBarHook.get().isProviderEnabled(p)) {
                    searchExecutor.submit(new SearchTask(p.provider(),
                                                         currentContext, latch,
                                                         search));
                } else {
                    if (currentContext == null) {
                        return;
                    }
                    if (p != null) {
                        // A disabled provider's old results are removed from the model.
                        currentContext.deleteAll(p.provider());
                    }
                    latch.countDown();
                }
            }

            // Submitted last, on the same cached pool. It gets its own thread, so its wait does
            // not hold back the search tasks.
            searchExecutor.submit(new DoneTask(model, latch));
        } catch (RejectedExecutionException exc) {
            // ignored
        }
    }

    /**
     * Stop searching and clean up all context
     * 
     * @param clearResults
     *            If true, also clear current results of search
     */
    synchronized void stopSearch(boolean clearResults) {
        // Nothing to stop if no search has started or the search is already stopped. A second call
        // does nothing.
        if (currentContext == null) {
            return;
        }
        // Detach before anything else. Updates still queued on the event thread are then dropped,
        // and providers see canceled() as true.
        currentContext.detach();
        currentContext = null;
        model.setRunning(false);

        // Interrupts the running tasks. DoneTask's await then ends with InterruptedException, and
        // running was already reset above.
        Executors.shutdownNow(searchExecutor);

        // With false, the results found so far stay shown.
        if (clearResults) {
            model.clear();
        }
    }

    /**
     * Return a list of providers this controller will use during a search
     * 
     * @return List of providers to use for search
     */
    Collection<Provider> getProviders() {
        // Returns a new list on every call; changing it does not change which providers are
        // searched.
        ArrayList<Provider> pList = new ArrayList<Provider>();
        for (ProviderReference pRef : providerRefs) {
            pList.add(pRef.provider());
        }
        return pList;
    }

    void disconnect() {
        this.searchExecutor = null;
        this.currentContext = null;
        // A copy made earlier keeps the old model; this controller starts over with an empty one.
        model = new ResultModel();
    }

    /**
     * Return the model this controller is using for search results
     * 
     * @return ResultModel with search results
     */
    ResultModel getModel() {
        return model;
    }

    /**
     * Return search text for last search performed by this controller
     * 
     * @return Search text for last search
     */
    String getLastSearch() {
        return lastSearch;
    }

    /**
     * Result context that forwards results to a ResultModel
     */
    private static final class PanelResultContext<T> extends ResultContext<T> {
        private final ResultModel model; // Model for results
        /**
         * Read by the event-thread updates when they run, so an update queued before detach() is
         * still skipped if detach() happens first.
         */
        private boolean attached = true; // Whether this context is currently
                                         // attached to a model or not

        private Collection<Result<? extends T>> prevResults;

        /**
         * Create a PanelResultContext wrapping the given model
         * 
         * @param model
         *            Model for results
         */
        public PanelResultContext(ResultModel model,
                                  Collection<Result<? extends T>> previousResults) {
            this.model = model;
            this.prevResults = previousResults;
        }

        /**
         * Detach this context from its model
         */
        public void detach() {
            this.attached = false;
            this.cancel();
        }

        /**
         * Add a search result to this context
         * 
         * @param result
         *            Result to add
         */
        @Override
        public void add(final Result<? extends T> result) {
            // Providers call this from search threads. The model is only changed on the event
            // dispatch thread.
            EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (attached) {
                        model.add(result);
                    }
                }
            });
        }

        /**
         * Returns the results given when this context was created
         * 
         * @return previous results
         */
        @Override
        public Collection<Result<? extends T>> getPreviousResults() {
            // Returns the collection given at construction, not a copy.
            return prevResults;
        }

        @Override
        public Collection<Result<? extends T>> getPreviousResults(Provider<? extends T> provider) {
            Collection<Result<? extends T>> pResults =
                new ArrayList<Result<? extends T>>();
            for (Result<? extends T> r : prevResults) {
                // Every previous result must have a non-null provider, or this comparison throws.
                if (r.provider().equals(provider)) {
                    pResults.add(r);
                }
            }
            return pResults;
        }

        /**
         * Delete the given result from this context
         * 
         * @param result
         *            Result to delete
         */
        @Override
        public void delete(final Result<? extends T> result) {
            EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (attached) {
                        model.delete(result);
                    }
                }
            });
        }

        /**
         * Delete all results from the given provider from this context
         * 
         * @param provider
         *            Provider for which to delete all results
         */
        @Override
        public void deleteAll(final Provider provider) {
            EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (attached) {
                        model.deleteAll(provider);
                    }
                }
            });
        }
    }

    /**
     * Used to run the provider search
     */
    private static final class SearchTask implements Runnable {

        private final Provider provider;
        private final ResultContext context;
        private final String text;
        private final CountDownLatch latch;

        SearchTask(Provider provider, ResultContext context,
                   CountDownLatch latch, String text) {
            this.provider = provider;
            this.context = context;
            this.latch = latch;
            this.text = text;
        }

        @Override
        public void run() {
            try {
                // rematch runs before search, both against the same context.
                this.provider.rematch(this.text, this.context);
                this.provider.search(this.text, this.context);
            } finally {
                // Counted down in finally, so a provider that throws still lets DoneTask finish.
                this.latch.countDown();
            }
        }
    }

    /**
     * Used to wait until all the searches have been done
     */
    private static final class DoneTask implements Runnable {

        private final ResultModel model;
        private final CountDownLatch latch;

        DoneTask(ResultModel model, CountDownLatch latch) {
            this.model = model;
            this.latch = latch;
        }

        @Override
        public void run() {
            try {
                latch.await();
                // Thread.interrupted() also clears the flag. If shutdown interrupts after the
                // latch opens, running is not reset here.
                if (!Thread.interrupted()) {
                    model.setRunning(false);
                }
            } catch (InterruptedException exc) {
                // canceled
            }
        }
    }
}
