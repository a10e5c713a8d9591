package oracle.ideimpl.searchbar;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;

/**
 * Holds the results of a search. The listeners are Swing components, so every change is told on
 * the event dispatch thread and, but for the running value, made there: a change asked for on
 * another thread is queued there, behind the results already queued.
 */
final class ResultModel {
  private final List<Result<?>> results = new ArrayList<Result<?>>();
  private final List<ResultListener> listeners =
    new CopyOnWriteArrayList<ResultListener>();
  private volatile boolean running = false;
  /**
   * The running value last told to the listeners, or null once a listener is added, so the next
   * running task tells it even an unchanged value: the caller seeds a new listener from isRunning,
   * which may hold a change whose task has not run yet.
   */
  private Boolean toldRunning = Boolean.FALSE;
  /** Results added but not yet told, or null while none wait. */
  private List<Result<?>> gathered;

  /**
   * The results added while the event thread works through its queue are told together, in one
   * newResults call. A result equal to one already held is not added twice.
   */
  void add(final Result<?> result) {
    onEventThread(new Runnable() {
        public void run() {
          if (gathered == null) {
            gathered = new ArrayList<Result<?>>();
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                  tellGathered();
                }
              });
          }
          gathered.add(result);
        }
      });
  }

  /**
   * Adds and tells the results gathered by add. Every other change calls this first, so no
   * listener hears of a change before the additions made ahead of it.
   */
  private void tellGathered() {
    if (gathered == null) {
      return;
    }
    List<Result<?>> added = new ArrayList<Result<?>>();
    for (Result<?> r : gathered) {
      if (!results.contains(r)) {
        results.add(r);
        added.add(r);
      }
    }
    gathered = null;
    if (!added.isEmpty()) {
      for (ResultListener l : listeners) {
        l.newResults(added);
      }
    }
  }

  void delete(final Result<?> result) {
    onEventThread(new Runnable() {
        public void run() {
          tellGathered();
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
          tellGathered();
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
          tellGathered();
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
   * Takes the value at once. Listeners are told from a task queued on the event thread, with the
   * value held when it runs, and only when that differs from the value last told: a stop and a
   * start within one event tell nothing.
   */
  void setRunning(boolean isRunning) {
    running = isRunning;
    EventQueue.invokeLater(new Runnable() {
        public void run() {
          tellGathered();
          boolean now = running;
          if (toldRunning == null || toldRunning != now) {
            toldRunning = now;
            for (ResultListener l : listeners) {
              l.runningChange(now);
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
    toldRunning = null;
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
