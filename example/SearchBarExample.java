/*
 * Opens a runnable main window that does the host's part for the search bar. It adds a Search menu
 * holding the quick-search command, registers a searchbar hook, and hands the hook one element
 * that lists two providers by their binary class names. It then starts the addin and shows the
 * window, all on the event thread. Both providers walk the folder set in main again on every
 * search and report through FileResult. FileResult then shows paths relative to that same folder.
 */
import java.awt.EventQueue;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ide.extension.ElementName;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.MainWindow;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;
import oracle.ideimpl.searchbar.Bundle;
import oracle.ideimpl.searchbar.QuickSearchCommand;
import oracle.ideimpl.searchbar.SearchBarAddin;
import oracle.ideimpl.searchbar.SearchBarHook;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * Does the host's part for the search bar: builds the main window with the Search menu, hands
 * the searchbar hook two providers as another extension's manifest would, and starts the addin.
 * "Files" finds the files under the folder given as the first argument (default: the current
 * one) whose names contain the text; "Text" finds the lines of those files that contain it.
 */
public final class SearchBarExample {
    /**
     * Set once in main, before the event-thread task that can start any search. files() walks it,
     * and displayLocation relativizes against it.
     */
    private static Path root;

    public static void main(String[] args) {
        // Every walked path starts with this root, so relativize works even on a relative root:
        // root "." and file "./src/A.java" give "src/A.java".
        root = Paths.get(args.length > 0 ? args[0] : ".");
        // The menu bar, hook and window are built on the event dispatch thread, as Swing needs.
        EventQueue.invokeLater(() -> {
            MainWindow window = Ide.getMainWindow();
            JMenu searchMenu = new JMenu(Bundle.get(Bundle.ACTION_CATEGORY));
            searchMenu.add(new QuickSearchCommand());
            JMenuBar menuBar = new JMenuBar();
            menuBar.add(searchMenu);
            window.setJMenuBar(menuBar);

            SearchBarHook hook = new SearchBarHook();
            // The hook is registered under the searchbar element name before it is handed an
            // element.
            ExtensionRegistry.getExtensionRegistry().registerHook(
                new ElementName("http://xmlns.oracle.com/ide/extension", "searchbar"), hook);
            ListStructure providers = ListStructure.newInstance();
            // The class names are binary names because the nested classes sit in the default
            // package; the hook loads them by these strings.
            providers.add(provider("Files", "SearchBarExample$FilesProvider"));
            providers.add(provider("Text", "SearchBarExample$TextProvider"));
            HashStructure element = HashStructure.newInstance();
            element.putListStructure("provider", providers);
            hook.elementVisited(element);

            // Starts the addin only once the hook already holds both providers. Until a search
            // field is set on QuickSearchCommand, the menu item does nothing.
            new SearchBarAddin().initialize();
            window.setVisible(true);
        });
    }

    private static HashStructure provider(String name, String className) {
        HashStructure provider = HashStructure.newInstance();
        provider.putString("name", name);
        provider.putString("class", className);
        return provider;
    }

    /**
     * Walks the whole tree on every call and sorts the paths, so results come in path order.
     * IOException is rethrown unchecked because search declares no checked exceptions.
     */
    private static List<Path> files() {
        try (Stream<Path> paths = Files.walk(root)) {
            return paths.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class FilesProvider extends Provider<Path> {
        public String name() {
            return "Files";
        }

        public void search(String text, ResultContext<Path> context) {
            for (Path file : files()) {
                if (context.canceled()) {
                    return;
                }
                if (file.getFileName().toString().contains(text)) {
                    context.add(new FileResult(this, file.getFileName().toString(), file, 0));
                }
            }
        }
    }

    public static final class TextProvider extends Provider<Path> {
        public String name() {
            return "Text";
        }

        public void search(String text, ResultContext<Path> context) {
            for (Path file : files()) {
                List<String> lines;
                try {
                    // Reads as UTF-8. A file that fails to decode throws an IOException and is
                    // skipped without a result.
                    lines = Files.readAllLines(file);
                } catch (IOException e) {
                    continue; // not a text file
                }
                for (int i = 0; i < lines.size(); i++) {
                    if (context.canceled()) {
                        return;
                    }
                    if (lines.get(i).contains(text)) {
                        context.add(new FileResult(this, lines.get(i).trim(), file, i + 1));
                    }
                }
            }
        }
    }

    /**
     * A file, or a line of it when the line number is above 0.
     */
    private static final class FileResult extends Result<Path> {
        private final Provider<Path> provider;
        private final String text;
        private final Path file;
        private final int line;

        FileResult(Provider<Path> provider, String text, Path file, int line) {
            this.provider = provider;
            this.text = text;
            this.file = file;
            this.line = line;
        }

        public Provider<Path> provider() {
            return provider;
        }

        public int weight() {
            // Every result has the same weight, so none is ranked above another.
            return 0;
        }

        public String displayText() {
            return text;
        }

        public String displayLocation() {
            return line > 0 ? root.relativize(file) + ":" + line : root.relativize(file).toString();
        }

        public Icon displayIcon() {
            return null;
        }

        /**
         * The host would open it in an editor.
         */
        public void open() {
            // Only prints the location, such as "Open src/A.java:12".
            System.out.println("Open " + displayLocation());
        }
    }
}
