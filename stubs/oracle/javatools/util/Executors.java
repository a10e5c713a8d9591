/*
 * Stand-in for the host IDE (see README): helpers for thread pools.
 */
package oracle.javatools.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class Executors {
    private Executors() {
    }

    /**
     * @return a factory of daemon threads named after the given name
     */
    public static ThreadFactory namedThreadFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        };
    }

    /**
     * Shuts the executor down now; does nothing for null.
     */
    public static void shutdownNow(ExecutorService executor) {
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
