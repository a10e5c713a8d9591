/*
 * Checks how the hook enables and disables providers. The categories popup shows one checkbox per
 * provider; clicking one toggles it, reruns the search, and stores the disabled names in
 * SearchBarPrefs. A hook loaded later reads those names back, and setProviderEnabled fires a
 * property change only when the value actually changes.
 */
package oracle.ideimpl.searchbar;

import static oracle.ideimpl.searchbar.Fixture.edt;
import static oracle.ideimpl.searchbar.Fixture.installHook;
import static oracle.ideimpl.searchbar.Fixture.lists;
import static oracle.ideimpl.searchbar.Fixture.start;
import static oracle.ideimpl.searchbar.Fixture.type;
import static oracle.ideimpl.searchbar.Fixture.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.config.Preferences;
import oracle.javatools.ui.search.SearchField;
import org.junit.jupiter.api.Test;

/**
 * Choosing providers from the categories drop-down, remembered in the preferences.
 */
class SearchBarHookTest {

    @Test
    void uncheckingProviderDisablesItAndSearchesAgainWithoutIt() {
        installHook(Fixture.Fruits.class, Fixture.Colors.class);
        SearchField field = start();
        JPopupMenu popup = field.getCategoriesPopup();
        // The popup lists Colors before Fruits even though the hook installed Fruits first, so its
        // items are ordered by name.
        JCheckBoxMenuItem colors = (JCheckBoxMenuItem) popup.getComponent(0);
        assertEquals("Colors", colors.getText());
        assertEquals("Fruits", ((JCheckBoxMenuItem) popup.getComponent(1)).getText());
        type(field, "grape");
        waitFor(() -> lists().size() == 3);

        edt(() -> {
            colors.doClick();
            return null;
        });
        // Unchecking reruns the same search without Colors, leaving only the Fruits and show-all
        // lists.
        waitFor(() -> lists().size() == 2);
        assertEquals(List.of("Colors"), prefs().getDisabledProviders());

        edt(() -> {
            colors.doClick();
            return null;
        });
        // Checking the box again brings back the Colors row for "grape" and empties the stored
        // list of disabled names.
        waitFor(() -> List.of("grape").equals(lists().get("Colors")));
        assertEquals(List.of(), prefs().getDisabledProviders());
    }

    @Test
    void storedNameStartsProviderDisabled() {
        installHook();
        // The name is stored before the hook loads, so the hook must read it while loading.
        prefs().setDisabledProviders(List.of("Colors"));
        SearchBarHook hook = Fixture.loadHook(Fixture.Fruits.class, Fixture.Colors.class);
        List<String> enabled = new ArrayList<String>();
        for (ProviderReference ref : hook.providers()) {
            enabled.add(ref.name() + " " + hook.isProviderEnabled(ref));
        }
        // providers() keeps install order, unlike the name-sorted popup.
        assertEquals(List.of("Fruits true", "Colors false"), enabled);
    }

    @Test
    void changeFiresOneEventFromProviderAndWritesOnce() {
        SearchBarHook hook = installHook(Fixture.Fruits.class);
        ProviderReference fruits = hook.providers().iterator().next();
        List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
        hook.addPropertyChangeListener(events::add);

        hook.setProviderEnabled(fruits, false);
        // Overwriting the stored names between the two calls shows whether the second call writes
        // again.
        prefs().setDisabledProviders(List.of("written elsewhere"));
        hook.setProviderEnabled(fruits, false);

        assertEquals(1, events.size());
        assertSame(fruits.provider(), events.get(0).getSource());
        assertEquals(SearchBarHook.PROPERTY_PROVIDER_ENABLED, events.get(0).getPropertyName());
        assertEquals(true, events.get(0).getOldValue());
        assertEquals(false, events.get(0).getNewValue());
        // The outside value survives and only one event fired, so disabling an already disabled
        // provider neither fires an event nor writes preferences.
        assertEquals(List.of("written elsewhere"), prefs().getDisabledProviders());
        // The static lookup by provider agrees with the state held by the reference.
        assertFalse(SearchBarHook.isProviderEnabled(fruits.provider()));
    }

    @Test
    void referenceForUnregisteredProviderThrows() {
        SearchBarHook hook = installHook(Fixture.Fruits.class);
        // A fresh Fruits instance is not the registered one, so the lookup goes by instance, not
        // class, and fails.
        assertThrows(IllegalArgumentException.class,
                     () -> hook.referenceFor(new Fixture.Fruits()));
    }

    private static SearchBarPrefs prefs() {
        return SearchBarPrefs.getInstance(Preferences.getPreferences());
    }
}
