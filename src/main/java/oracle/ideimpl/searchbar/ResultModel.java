package oracle.ideimpl.searchbar;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;

/**
 * Holds the results of a search. The listeners are Swing components, so every change is made and
 * told on the event dispatch thread: a change asked for on another thread is queued there,
 * behind the results already queued.
 */
final class ResultModel {
  private final List<Result<?>> results = new ArrayList<Result<?>>();
  private final List<ResultListener> listeners =
    new CopyOnWriteArrayList<ResultListener>();
  private boolean running = false;

  /**
   * A result equal to one already held is not added twice.
   */
  void add(final Result<?> result) {
    onEventThread(new Runnable() {
        public void run() {
          if (!results.contains(result)) {
            results.add(result);
            for (ResultListener l : listeners) {
              l.newResults(Collections.<Result<?>>singletonList(result));
            }
          }
        }
      });
  }

  void delete(final Result<?> result) {
    onEventThread(new Runnable() {
        public void run() {
          if (results.remove(result)) {
            for (ResultListener l : listeners) {
              l.deletedResult(result);
            }
          }
        }
      });
  }

  /**
   * Deletes every result of the given provider.
   */
  void deleteAll(final Provider provider) {
    onEventThread(new Runnable() {
        public void run() {
          Collection<Result<?>> deleted = new ArrayList<Result<?>>();
          for (Result<?> r : results) {
            if (provider.equals(r.provider())) {
              deleted.add(r);
            }
          }
          if (!deleted.isEmpty()) {
            results.removeAll(deleted);
            for (ResultListener l : listeners) {
              l.deletedResults(deleted);
            }
          }
        }
      });
  }

  void clear() {
    onEventThread(new Runnable() {
        public void run() {
          results.clear();
          for (ResultListener l : listeners) {
            l.clearResults();
          }
        }
      });
  }

  /**
   * @return a snapshot of the results held
   */
  Collection<Result<?>> getAllResults() {
    return new ArrayList<Result<?>>(results);
  }

  /**
   * Listeners are told only when the value changes.
   */
  void setRunning(final boolean isRunning) {
    onEventThread(new Runnable() {
        public void run() {
          if (running != isRunning) {
            running = isRunning;
            for (ResultListener l : listeners) {
              l.runningChange(isRunning);
            }
          }
        }
      });
  }

  boolean isRunning() {
    return running;
  }

  void addResultListener(ResultListener listener) {
    listeners.add(listener);
  }

  void removeResultListener(ResultListener listener) {
    listeners.remove(listener);
  }

  /**
   * Runs the task now on the event dispatch thread, or queues it there from any other thread.
   */
  private static void onEventThread(Runnable task) {
    if (EventQueue.isDispatchThread()) {
      task.run();
    } else {
      EventQueue.invokeLater(task);
    }
  }

  /**
   * Told of the changes of a ResultModel, on the event dispatch thread.
   */
  interface ResultListener {
    void newResults(Collection<Result<?>> results);

    void deletedResult(Result result);

    void deletedResults(Collection<Result<?>> results);

    void clearResults();

    void runningChange(boolean isRunning);
  }
}
