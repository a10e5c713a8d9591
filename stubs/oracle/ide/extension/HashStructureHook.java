/*
 * Stand-in for the host IDE (see README): a hook that receives the elements of one name from
 * the extensions' manifests and hands each to its listeners.
 */
package oracle.ide.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.javatools.data.HashStructure;

public abstract class HashStructureHook {
    private final List<HashStructureHookListener> listeners =
        new CopyOnWriteArrayList<HashStructureHookListener>();
    private final HashStructure combined = HashStructure.newInstance();
    private boolean visited;

    public synchronized void addHashStructureHookListener(HashStructureHookListener listener) {
        listeners.add(listener);
        if (visited) {
            listener.listenerAttached(new HashStructureHookEvent(this, null, combined));
        }
    }

    /**
     * Called by the host with one element of extension data.
     */
    public synchronized void elementVisited(HashStructure element) {
        visited = true;
        combined.combine(element);
        for (HashStructureHookListener listener : listeners) {
            listener.elementVisited(new HashStructureHookEvent(this, element, combined));
        }
    }
}
