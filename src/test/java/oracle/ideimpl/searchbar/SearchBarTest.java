/*
 * Checks starting the search bar and focusing it. With providers, start adds the field as the
 * toolbar's last component, with a "Search" prompt and one category item per provider. With no
 * providers, or with the ide.searchbar.disabled property set to "true", it returns null and adds
 * nothing. QuickSearchCommand moves focus into the field.
 */
package oracle.ideimpl.searchbar;

import static oracle.ideimpl.searchbar.Fixture.edt;
import static oracle.ideimpl.searchbar.Fixture.installHook;
import static oracle.ideimpl.searchbar.Fixture.start;
import static oracle.ideimpl.searchbar.Fixture.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.JToolBar;

import oracle.ide.Ide;
import oracle.javatools.ui.search.PromptedTextField;
import oracle.javatools.ui.search.SearchField;
import org.junit.jupiter.api.Test;

/**
 * The addin starts the search bar, and the Global Search command focuses it.
 */
class SearchBarTest {

    @Test
    void startAddsPromptedFieldAtTrailingEndOfToolbar() {
        installHook(Fixture.Fruits.class, Fixture.Colors.class);
        SearchField field = start();
        JToolBar toolbar = Ide.getToolbar();
        assertSame(field, toolbar.getComponent(toolbar.getComponentCount() - 1));
        assertEquals("Search", ((PromptedTextField) field.getTextField()).getPrompt());
        assertEquals(2, field.getCategoriesPopup().getComponentCount());
    }

    @Test
    void startAddsNothingWhenDisabledOrWithoutProviders() {
        installHook();
        assertNull(start());
        installHook(Fixture.Fruits.class);
        // The property is cleared in finally, so later tests start with the bar enabled even if
        // the assertion fails.
        System.setProperty("ide.searchbar.disabled", "true");
        try {
            assertNull(start());
        } finally {
            System.clearProperty("ide.searchbar.disabled");
        }
        // Neither call to start left anything on the toolbar.
        assertEquals(0, edt(() -> Ide.getToolbar().getComponentCount()));
    }

    @Test
    void globalSearchCommandPutsFocusInField() {
        installHook(Fixture.Fruits.class);
        SearchField field = start();
        edt(() -> {
            // The editor area takes focus first, so the command has to move focus for the final
            // wait to pass.
            Ide.getMainWindow().getEditorArea().requestFocus();
            return null;
        });
        waitFor(() -> edt(() -> Ide.getMainWindow().getEditorArea().isFocusOwner()));
        edt(() -> {
            // The command is run with a null event, so it needs nothing from the event.
            new QuickSearchCommand().actionPerformed(null);
            return null;
        });
        waitFor(() -> edt(() -> field.getTextField().isFocusOwner()));
    }
}
