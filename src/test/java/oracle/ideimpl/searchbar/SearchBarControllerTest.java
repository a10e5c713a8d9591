/*
 * Drives the running search bar end to end: each test types into the field, waits for the popup to
 * settle, and checks its lists, status label, selection and opening. Fixture.lists maps each
 * list's header to its row texts, with "" for the show-all list, and Fixture.panel is null once
 * the popup is hidden. OPENED collects the text of each opened result. Searches finish after type
 * returns, so every check on results goes through waitFor.
 */
package oracle.ideimpl.searchbar;

import static oracle.ideimpl.searchbar.Fixture.OPENED;
import static oracle.ideimpl.searchbar.Fixture.edt;
import static oracle.ideimpl.searchbar.Fixture.installHook;
import static oracle.ideimpl.searchbar.Fixture.lists;
import static oracle.ideimpl.searchbar.Fixture.panel;
import static oracle.ideimpl.searchbar.Fixture.start;
import static oracle.ideimpl.searchbar.Fixture.type;
import static oracle.ideimpl.searchbar.Fixture.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.UIManager;

import oracle.ide.Ide;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.ResultContext;
import oracle.javatools.ui.search.SearchField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Searching from the field, and moving through and opening the results.
 */
class SearchBarControllerTest {
    private SearchField field;

    /** Finds nothing, once let go. */
    public static final class Waiting extends Provider<Object> {
        /**
         * The latch is volatile because the test thread sets it while the provider's search thread
         * waits on it. A new latch is set before each use.
         */
        static volatile CountDownLatch release;

        public String name() {
            return "Waiting";
        }

        /**
         * The search blocks until the latch is released and then returns without adding anything,
         * so it ends with no results. An interrupt simply ends the wait.
         */
        public void search(String text, ResultContext<Object> context) {
            try {
                release.await();
            } catch (InterruptedException e) {
                // stopped
            }
        }
    }

    @BeforeEach
    void startSearchBar() {
        installHook(Fixture.Fruits.class, Fixture.Colors.class);
        // Clearing the header color lets start set it again, and the header check below compares
        // against whatever start sets.
        UIManager.put(ColorProvider.HEADER_BACKGROUND, null); // as before the first start
        field = start();
    }

    @Test
    void typingShowsEachProvidersSortedResultsUnderItsName() {
        // "ap" matches apple, apricot and grape among fruits, and grape among colors.
        type(field, "ap");
        waitFor(() -> lists().size() == 3);
        Map<String, List<String>> lists = lists();
        assertEquals(List.of("apple", "apricot", "grape"), lists.get("Fruits"));
        assertEquals(List.of("grape"), lists.get("Colors"));
        assertEquals(List.of("Show Results In Editor"), lists.get(""));
        // The show-all list, keyed "", comes third, after both providers' lists.
        assertEquals("", List.copyOf(lists.keySet()).get(2));
        // The "Search Results" header is looked up in the panel's parent, not in the panel itself.
        JLabel header = edt(() -> Fixture.find(panel().getParent(), JLabel.class));
        assertEquals("Search Results", header.getText());
        assertEquals(UIManager.getColor(ColorProvider.HEADER_BACKGROUND),
                     edt(() -> header.getParent().getBackground()));
    }

    @Test
    void typingOnDropsStaleResultsAndBlankTextHidesPopup() {
        type(field, "a");
        waitFor(() -> lists().size() == 3);
        // "apr" no longer matches grape, so the Colors list disappears, and Fruits keeps only
        // apricot instead of the rows from "a".
        type(field, "apr");
        waitFor(() -> lists().size() == 2);
        assertEquals(List.of("apricot"), lists().get("Fruits"));
        type(field, " ");
        // Text that is only blank hides the popup rather than searching.
        assertNull(edt(Fixture::panel));
    }

    @Test
    void searchWithNoResultsSaysSo() {
        type(field, "zz");
        waitFor(() -> edt(() -> "No Results Found".equals(statusLabel().getText())
                                && statusLabel().isVisible()));
    }

    @Test
    void firstSearchSaysSearchingWhileItsProviderRuns() {
        // The latch is set before start so that it exists by the time the search thread waits on
        // it. This hook replaces the providers installed before the test.
        Waiting.release = new CountDownLatch(1);
        installHook(Waiting.class);
        field = start();
        type(field, "ap");
        waitFor(() -> edt(() -> panel() != null && statusLabel().isVisible()));
        // While the only provider is blocked, the status label reports that searching is in
        // progress.
        assertEquals("Searching...", edt(() -> statusLabel().getText()));
        // Releasing the provider lets the search end with nothing, and the status then changes to
        // the no-results text.
        Waiting.release.countDown();
        waitFor(() -> edt(() -> "No Results Found".equals(statusLabel().getText())));
    }

    @Test
    void downThenEnterOpensSelectedResultAndClearsField() {
        type(field, "ap");
        waitFor(() -> lists().size() == 3);
        press(KeyEvent.VK_DOWN);
        String selected = edt(() -> panel().selection().displayText());
        // Selecting a row also sets the field's accessible name to that row's text.
        assertEquals(selected, edt(() -> field.getTextField().getAccessibleContext().getAccessibleName()));
        // Up then down returns to the same row, so Enter opens the result recorded above. Opening
        // then clears the field and hides the popup.
        press(KeyEvent.VK_UP);
        press(KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        assertEquals(List.of(selected), OPENED);
        assertEquals("", field.getText());
        assertNull(edt(Fixture::panel));
    }

    @Test
    void mouseOverRowSelectsItAndClickOpensIt() {
        type(field, "apricot");
        waitFor(() -> lists().size() == 2);
        // With only Fruits and show-all left, component 3 is taken to be the Fruits list holding
        // apricot.
        JList<?> list = edt(() -> (JList<?>) panel().getComponent(3));
        Rectangle row = edt(() -> list.getCellBounds(0, 0));
        edt(() -> {
            // The selection is cleared first, so the row can only become selected through the
            // hover.
            list.setSelectedIndex(-1);
            list.dispatchEvent(mouse(list, MouseEvent.MOUSE_MOVED, row));
            return null;
        });
        assertEquals("apricot", edt(() -> panel().selection().displayText()));
        edt(() -> {
            list.dispatchEvent(mouse(list, MouseEvent.MOUSE_CLICKED, row));
            return null;
        });
        assertEquals(List.of("apricot"), OPENED);
    }

    /**
     * The field must own focus before Escape, because Escape hands focus to the last active view.
     * In the main window that view is the editor area, and losing focus hides the popup.
     */
    @Test
    void escapeGivesFocusToLastViewWhichHidesPopup() {
        edt(() -> field.getTextField().requestFocusInWindow());
        waitFor(() -> edt(() -> field.getTextField().isFocusOwner()));
        type(field, "ap");
        waitFor(() -> lists().size() == 3);
        press(KeyEvent.VK_ESCAPE);
        waitFor(() -> edt(() -> Ide.getMainWindow().getEditorArea().isFocusOwner()));
        assertNull(edt(Fixture::panel));
    }

    private JLabel statusLabel() {
        // Component 1 of the panel is the status label.
        return (JLabel) panel().getComponent(1);
    }

    private void press(int key) {
        edt(() -> {
            // A key press with no character is dispatched straight to the text field on the event
            // thread, without a real keyboard.
            field.getTextField().dispatchEvent(new KeyEvent(field.getTextField(), KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
            return null;
        });
    }

    private static MouseEvent mouse(JList<?> list, int id, Rectangle row) {
        // The point (x + 2, y + 2) falls inside the row's bounds, so the event lands on that row.
        return new MouseEvent(list, id, System.currentTimeMillis(), 0,
                              row.x + 2, row.y + 2, 1, false, MouseEvent.BUTTON1);
    }
}
