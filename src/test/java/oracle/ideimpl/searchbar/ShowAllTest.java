/*
 * Before each test, opens the popup's "Show Results In Editor" row for "ap", with the Many and
 * Fruits providers, by selecting the last list and pressing Enter in the field. It then keeps the
 * editor tab this opens. The tests check that tab's title, its table of every result, its provider
 * filter, its count label, and opening a row with Enter.
 */
package oracle.ideimpl.searchbar;

import static oracle.ideimpl.searchbar.Fixture.OPENED;
import static oracle.ideimpl.searchbar.Fixture.edt;
import static oracle.ideimpl.searchbar.Fixture.find;
import static oracle.ideimpl.searchbar.Fixture.installHook;
import static oracle.ideimpl.searchbar.Fixture.lists;
import static oracle.ideimpl.searchbar.Fixture.panel;
import static oracle.ideimpl.searchbar.Fixture.start;
import static oracle.ideimpl.searchbar.Fixture.type;
import static oracle.ideimpl.searchbar.Fixture.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import oracle.ide.Ide;
import oracle.ide.searchbar.Result;
import oracle.javatools.ui.search.SearchField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The popup's last row opens all the results of the search in an editor.
 */
class ShowAllTest {
    private SearchField field;
    private Container editor;

    @BeforeEach
    void openResultsInEditor() {
        installHook(Fixture.Many.class, Fixture.Fruits.class);
        field = start();
        type(field, "ap");
        waitFor(() -> lists().size() == 3);
        edt(() -> {
            // The show-all list is the panel's last component. Selecting its only row lets Enter
            // in the field act on it.
            JList<?> showAll = (JList<?>) panel().getComponent(panel().getComponentCount() - 1);
            showAll.setSelectedIndex(0);
            field.getTextField().dispatchEvent(new KeyEvent(field.getTextField(),
                KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER,
                KeyEvent.CHAR_UNDEFINED));
            return null;
        });
        // The newly opened tab is the editor area's selected component.
        editor = edt(() -> (Container) Ide.getMainWindow().getEditorArea().getSelectedComponent());
    }

    @Test
    void lastRowOpensTabWithEveryResultAndBarStartsOver() {
        JTabbedPane tabs = Ide.getMainWindow().getEditorArea();
        assertEquals("Global Search: ap", edt(() -> tabs.getTitleAt(0)));
        // The table holds all 43 results: Fruits' 3 plus Many's 40. That is more than the 30 rows
        // the popup shows.
        waitFor(() -> edt(() -> table().getRowCount() == 43));
        assertEquals("", field.getText());

        type(field, "grape");
        waitFor(() -> List.of("grape").equals(lists().get("Fruits")));
        // A later search changes only the popup, and the tab keeps its 43 rows.
        assertEquals(43, (int) edt(() -> table().getRowCount()));
    }

    @Test
    void filterShowsOneProviderCountSaysHowManyAndEnterOpensRow() {
        waitFor(() -> edt(() -> table().getRowCount() == 43));
        JComboBox<?> filter = edt(() -> find(editor, JComboBox.class));
        edt(() -> {
            filter.setSelectedItem("Fruits");
            return null;
        });
        // Choosing Fruits leaves its 3 rows, and the count label adds how many are displayed.
        assertEquals(3, (int) edt(() -> table().getRowCount()));
        assertEquals("Results: 43 Found (3 Displayed)", edt(this::count));
        String second = edt(() -> ((Result<?>) table().getValueAt(1, 0)).displayText());
        edt(() -> {
            table().setRowSelectionInterval(1, 1);
            table().dispatchEvent(new KeyEvent(table(), KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
            // Index 0 is the unfiltered choice, so the count label goes back to showing only the
            // total.
            filter.setSelectedIndex(0);
            return null;
        });
        assertEquals(List.of(second), OPENED);
        assertEquals("Results: 43 Found", edt(this::count));
    }

    private JTable table() {
        return find(editor, JTable.class);
    }

    private String count() {
        // The count label is taken as component 2 of the parent of the first label found in the
        // editor.
        return ((JLabel) find(editor, JLabel.class).getParent().getComponent(2)).getText();
    }
}
