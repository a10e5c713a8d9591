/*
 * Stand-in for the host IDE (see README): the hooks that extensions' manifests fill, by element
 * name.
 */
package oracle.ide;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;

public final class ExtensionRegistry {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();
    private final Map<ElementName, HashStructureHook> hooks =
        new ConcurrentHashMap<ElementName, HashStructureHook>();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getExtensionRegistry() {
        return INSTANCE;
    }

    public HashStructureHook getHook(ElementName name) {
        return hooks.get(name);
    }

    /**
     * Registers the hook that handles the elements of the given name.
     */
    public void registerHook(ElementName name, HashStructureHook hook) {
        hooks.put(name, hook);
    }
}
