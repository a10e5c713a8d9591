/*
 * Stand-in for the host IDE (see README): told of the extension elements a hook receives.
 */
package oracle.ide.extension;

public interface HashStructureHookListener {
    /**
     * An element was handed to the hook.
     */
    void elementVisited(HashStructureHookEvent e);

    /**
     * The listener was added after elements were handed in; the event combines all of them.
     */
    void listenerAttached(HashStructureHookEvent e);
}
