/*
 * Stand-in for the host IDE (see README): the IDE's preference store, one per run, in memory.
 */
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class Preferences implements PropertyStorage {
    private static final Preferences INSTANCE = new Preferences();
    private final HashStructure properties = HashStructure.newInstance();

    private Preferences() {
    }

    public static Preferences getPreferences() {
        return INSTANCE;
    }

    @Override
    public HashStructure getProperties() {
        return properties;
    }
}
