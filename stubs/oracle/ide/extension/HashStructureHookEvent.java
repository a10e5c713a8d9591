/*
 * Stand-in for the host IDE (see README): an element handed to a HashStructureHook.
 */
package oracle.ide.extension;

import java.util.EventObject;

import oracle.javatools.data.HashStructure;

@SuppressWarnings("serial")
public final class HashStructureHookEvent extends EventObject {
    private final transient HashStructure newElement;
    private final transient HashStructure combined;

    HashStructureHookEvent(HashStructureHook hook, HashStructure newElement,
                           HashStructure combined) {
        super(hook);
        this.newElement = newElement;
        this.combined = combined;
    }

    public HashStructure getNewElementHashStructure() {
        return newElement;
    }

    public HashStructure getCombinedHashStructure() {
        return combined;
    }
}
