/*
 * Test helpers that do the host's part. They install a searchbar hook declaring provider classes
 * as a manifest would, start the addin in a shown main window, and drive the search field.
 * installHook clears stored disabled providers before loading, and start clears OPENED and the
 * window's toolbar and editor area first. edt runs a task on the event dispatch thread and returns
 * its value, and waitFor polls a condition. lists reads the popup's label and list pairs for
 * assertions. The word and Many providers report TestResults, whose open records the text in
 * OPENED.
 */
package oracle.ideimpl.searchbar;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.ide.extension.ElementName;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.ui.search.SearchField;

/**
 * Does the host's part for the tests: a searchbar hook with providers declared as a manifest
 * would, and the addin's start.
 */
final class Fixture {
    /**
     * Written when a result is opened and read by tests on another thread, hence a copy-on-write
     * list.
     */
    static final List<String> OPENED = new CopyOnWriteArrayList<String>();

    private Fixture() {
    }

    /** Finds the words that contain the text. */
    abstract static class WordProvider extends Provider<Object> {
        private final String name;
        private final List<String> words;

        WordProvider(String name, String... words) {
            this.name = name;
            // Fixed, unmodifiable word list, matched in this order.
            this.words = List.of(words);
        }

        public String name() {
            return name;
        }

        public void search(String text, ResultContext<Object> context) {
            for (String word : words) {
                if (word.contains(text)) {
                    // The location is the lowercase provider name, such as "fruits".
                    context.add(new TestResult(this, word, name.toLowerCase(), 0));
                }
            }
        }
    }

    /**
     * Fruits and Colors share "grape", so that text finds results from both providers.
     */
    public static final class Fruits extends WordProvider {
        public Fruits() {
            super("Fruits", "banana", "apple", "apricot", "grape");
        }
    }

    public static final class Colors extends WordProvider {
        public Colors() {
            super("Colors", "amber", "grape", "black");
        }
    }

    /** Finds 40 results for any text. */
    public static final class Many extends Provider<Object> {
        public String name() {
            return "Many";
        }

        public void search(String text, ResultContext<Object> context) {
            // Runs i from 10 to 49: 40 results, each with a two-digit suffix, such as "x10" to
            // "x49" for "x".
            for (int i = 10; i < 50; i++) {
                context.add(new TestResult(this, text + i, "many", 0));
            }
        }
    }

    /**
     * Does not override equals, so the model's duplicate check compares instances.
     */
    static final class TestResult extends Result<Object> {
        private final Provider<Object> provider;
        private final String text;
        private final String location;
        private final int weight;

        TestResult(Provider<Object> provider, String text, String location, int weight) {
            this.provider = provider;
            this.text = text;
            this.location = location;
            this.weight = weight;
        }

        public Provider<Object> provider() {
            return provider;
        }

        public int weight() {
            return weight;
        }

        public String displayText() {
            return text;
        }

        public String displayLocation() {
            return location;
        }

        public Icon displayIcon() {
            return null;
        }

        public void open() {
            OPENED.add(text);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Clears the stored preferences, then loads a hook with the given providers.
     */
    @SafeVarargs
    static SearchBarHook installHook(Class<? extends Provider>... providers) {
        // Clears disabled providers stored by an earlier test, so each loaded provider starts
        // enabled.
        SearchBarPrefs.getInstance(Preferences.getPreferences())
            .setDisabledProviders(Collections.emptyList());
        return loadHook(providers);
    }

    /**
     * Registers a new searchbar hook and hands it one element declaring the given providers,
     * each under its simple class name.
     */
    @SafeVarargs
    static SearchBarHook loadHook(Class<? extends Provider>... providers) {
        // Registers a new hook on every call.
        SearchBarHook hook = new SearchBarHook();
        ExtensionRegistry.getExtensionRegistry().registerHook(
            new ElementName("http://xmlns.oracle.com/ide/extension", "searchbar"), hook);
        ListStructure list = ListStructure.newInstance();
        for (Class<?> c : providers) {
            HashStructure provider = HashStructure.newInstance();
            // The name is the simple class name, such as "Fruits"; the class is the full binary
            // name used to load it.
            provider.putString("name", c.getSimpleName());
            provider.putString("class", c.getName());
            list.add(provider);
        }
        HashStructure element = HashStructure.newInstance();
        element.putListStructure("provider", list);
        hook.elementVisited(element);
        return hook;
    }

    /**
     * Starts the plug-in through its addin, in a shown main window with an empty toolbar and
     * no popup left from an earlier start.
     * @return the search field it added, or null
     */
    static SearchField start() {
        OPENED.clear();
        return edt(() -> {
            // A field left by an earlier start is cleared before the toolbar is emptied.
            SearchField earlier = find(Ide.getToolbar(), SearchField.class);
            if (earlier != null) {
                earlier.clear();
            }
            Ide.getToolbar().removeAll();
            Ide.getMainWindow().getEditorArea().removeAll();
            // The addin is started only after the toolbar is empty, so find returns the field this
            // start added.
            new SearchBarAddin().initialize();
            Ide.getMainWindow().setVisible(true);
            return find(Ide.getToolbar(), SearchField.class);
        });
    }

    /** Types the text into the field, replacing what it holds. */
    static void type(SearchField field, String text) {
        edt(() -> {
            field.getTextField().setText(text);
            return null;
        });
    }

    /**
     * Must be called off the event thread, since invokeAndWait refuses the dispatch thread. The
     * list carries the task's value back, and invokeAndWait makes it visible. A task's exception
     * comes back wrapped in RuntimeException.
     */
    static <T> T edt(Callable<T> task) {
        List<T> value = new ArrayList<T>();
        try {
            EventQueue.invokeAndWait(() -> {
                try {
                    value.add(task.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return value.get(0);
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms and fails after 5 seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final empty task lets events already queued, such as told results, run before the
        // caller asserts.
        edt(() -> null);
    }

    /** @return the results popup's panel while it is shown, else null */
    static ResultPanel panel() {
        return find(Ide.getMainWindow().getLayeredPane(), ResultPanel.class);
    }

    /**
     * @return the popup's lists in screen order, each under its label's text, or an empty map
     *         while the popup is hidden
     */
    static Map<String, List<String>> lists() {
        return edt(() -> {
            Map<String, List<String>> lists = new LinkedHashMap<String, List<String>>();
            ResultPanel panel = panel();
            // Skips the panel's first two children. The rest come in pairs, label then list, so
            // children 2 and 3 form the first pair.
            for (int i = 2; panel != null && i < panel.getComponentCount(); i += 2) {
                JList<?> list = (JList<?>) panel.getComponent(i + 1);
                List<String> rows = new ArrayList<String>();
                for (int row = 0; row < list.getModel().getSize(); row++) {
                    rows.add(((Result<?>) list.getModel().getElementAt(row)).displayText());
                }
                lists.put(((JLabel) panel.getComponent(i)).getText(), rows);
            }
            return lists;
        });
    }

    /**
     * Depth-first, returning the first match in component order, or null.
     */
    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
