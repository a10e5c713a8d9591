/*
 * Stand-in for the host IDE (see README): records the help topic of each component.
 */
package oracle.ide.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

public final class HelpSystem {
    private static final HelpSystem INSTANCE = new HelpSystem();
    private final Map<Component, String> topics = new WeakHashMap<Component, String>();

    private HelpSystem() {
    }

    public static HelpSystem getHelpSystem() {
        return INSTANCE;
    }

    public synchronized void registerTopic(Component component, String topicId) {
        topics.put(component, topicId);
    }
}
