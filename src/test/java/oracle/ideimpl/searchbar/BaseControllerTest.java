/*
 * Runs the provider API through a real BaseController and checks the rules of ResultModel on the
 * event thread. Provider classes are loaded by name through a freshly installed hook. Each search
 * is started on the event thread, and the test polls until the model shows the expected results.
 * The model tests record each listener call as a string and compare the whole sequence. Static
 * volatile fields on Recorder carry what its search saw back to the test thread.
 */
package oracle.ideimpl.searchbar;

import static oracle.ideimpl.searchbar.Fixture.edt;
import static oracle.ideimpl.searchbar.Fixture.installHook;
import static oracle.ideimpl.searchbar.Fixture.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;
import org.junit.jupiter.api.Test;

/**
 * The provider API as the search runs it, and the rules of the search and its model.
 */
class BaseControllerTest {

    /** Adds a result for the text and deletes a second one; for "wait", runs until canceled. */
    public static final class Recorder extends Provider<Object> {
        /**
         * Static and volatile because the search thread writes them and the test thread reads them
         * afterwards.
         */
        static volatile Collection<?> previous;
        static volatile boolean enabled;
        static volatile boolean sawCancel;

        public String name() {
            return "Recorder";
        }

        /**
         * Records what the context offers, then adds a result for the text plus one it deletes
         * again. So "one" is left while "one-gone" is not.
         */
        public void search(String text, ResultContext<Object> context) {
            previous = context.getPreviousResults(this);
            enabled = SearchBarHook.isProviderEnabled(this);
            Result<Object> gone = new Fixture.TestResult(this, text + "-gone", null, 0);
            context.add(new Fixture.TestResult(this, text, null, 0));
            context.add(gone);
            context.delete(gone);
            // For "wait" it spins until the search is canceled, keeping the search running until
            // the test stops it.
            while (text.equals("wait") && !context.canceled()) {
                Thread.onSpinWait();
            }
            sawCancel = context.canceled();
        }
    }

    public static final class Failing extends Provider<Object> {
        public String name() {
            return "Failing";
        }

        public void search(String text, ResultContext<Object> context) {
            // Throws from search, to check that a failing provider still lets the search end.
            throw new IllegalStateException("provider failure");
        }
    }

    @Test
    void providerSeesItsContextAndEarlierResultsAndCancel() {
        // The providers come from a hook cleared of disabled providers, so Recorder is enabled.
        BaseController controller = new BaseController(installHook(Recorder.class).providers());
        search(controller, "one");
        waitFor(() -> texts(controller).equals(List.of("one")));
        // The first search has no earlier results. The second sees "one", which survived the first
        // search, while "one-gone" was deleted.
        assertEquals(List.of(), List.copyOf(Recorder.previous));
        assertTrue(Recorder.enabled);

        search(controller, "two");
        waitFor(() -> texts(controller).equals(List.of("two")));
        assertEquals("one", ((Result<?>) Recorder.previous.iterator().next()).displayText());

        search(controller, "wait");
        // Recorder is still spinning, so the model reports the search as running.
        assertTrue(edt(() -> controller.getModel().isRunning()));
        edt(() -> {
            controller.stopSearch(false);
            return null;
        });
        // Stopping the search must set canceled, which ends Recorder's loop.
        waitFor(() -> Recorder.sawCancel);
    }

    @Test
    void failingProviderStillEndsSearch() {
        // Failing throws, but Fruits still matches "grape" and the model leaves the running state.
        BaseController controller =
            new BaseController(installHook(Failing.class, Fixture.Fruits.class).providers());
        search(controller, "grape");
        waitFor(() -> edt(() -> !controller.getModel().isRunning()));
        assertEquals(List.of("grape"), texts(controller));
    }

    @Test
    void modelTellsGatheredResultsOnceBeforeLaterChanges() throws Exception {
        ResultModel model = new ResultModel();
        List<String> told = record(model);
        Result<Object> a = new Fixture.TestResult(new Recorder(), "a", null, 0);
        Result<Object> b = new Fixture.TestResult(new Recorder(), "b", null, 0);
        assertTrue(edt(() -> {
            model.setRunning(true);
            model.add(a);
            model.add(b);
            model.add(a);
            model.delete(b);
            return model.isRunning();
        }));
        // Waits for the running task queued during the previous event.
        edt(() -> null); // the running change is told after the event that made it
        Thread searchThread = new Thread(() -> model.setRunning(false));
        searchThread.start();
        searchThread.join();
        edt(() -> null);
        assertEquals(List.of("true new [a, b]", "true deleted b", "true running true",
                             "true running false"), told);
    }

    @Test
    void stopAndRestartWithinOneEventTellNoRunningChange() {
        ResultModel model = new ResultModel();
        List<String> told = record(model);
        edt(() -> {
            model.setRunning(true);
            return null;
        });
        edt(() -> {
            model.setRunning(false);
            model.setRunning(true);
            return null;
        });
        edt(() -> null);
        assertEquals(List.of("true running true"), told);
    }

    /** @return what the model tells, each as the event thread's flag and the change */
    private static List<String> record(ResultModel model) {
        // Only the event thread writes this plain list; the test reads it after an edt call has
        // finished.
        List<String> told = new ArrayList<String>();
        edt(() -> {
            model.addResultListener(new ResultModel.ResultListener() {
                public void newResults(Collection<Result<?>> results) {
                    told.add(EventQueue.isDispatchThread() + " new " + results);
                }

                public void deletedResult(Result result) {
                    told.add(EventQueue.isDispatchThread() + " deleted " + result);
                }

                public void deletedResults(Collection<Result<?>> results) {
                }

                public void clearResults() {
                }

                public void runningChange(boolean isRunning) {
                    told.add(EventQueue.isDispatchThread() + " running " + isRunning);
                }
            });
            return null;
        });
        return told;
    }

    /**
     * Stops any earlier search before starting, all inside one event.
     */
    private static void search(BaseController controller, String text) {
        edt(() -> {
            controller.stopSearch(false);
            controller.startSearch(text);
            return null;
        });
    }

    /**
     * Reads the model's snapshot on the event thread, where the model changes.
     */
    private static List<String> texts(BaseController controller) {
        return edt(() -> {
            List<String> texts = new ArrayList<String>();
            for (Result<?> r : controller.getModel().getAllResults()) {
                texts.add(r.displayText());
            }
            return texts;
        });
    }
}
