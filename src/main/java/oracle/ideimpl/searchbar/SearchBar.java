/*
 * Builds the toolbar search field and wires it to the result machinery, or returns null when a
 * system property turns it off or no providers are registered. The field gets accessibility texts,
 * a fixed size, a help topic and a categories menu with one checkbox per provider, sorted by name.
 * Each checkbox toggles its provider and reruns the current search. CustomPrompt is the text field
 * used by the result panel to announce the selected result.
 */
package oracle.ideimpl.searchbar;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.javatools.ui.JCheckBoxMenuItemNoClose;
import oracle.javatools.ui.search.PromptedTextField;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;

/**
 * Initialises the container-wide UI search bar
 */
final class SearchBar {
    private SearchBar() {
    }

    static SearchField createSearchField() {
        // Boolean.getBoolean reads a system property, so starting with it set to true disables the
        // search bar.
        if (Boolean.getBoolean("ide.searchbar.disabled")) {
            return null;
        }
        SearchBarHook hook = SearchBarHook.get();
        if (hook == null) {
            return null;
        }
        if (hook.providers() == null) {
            return null;
        }
        if (hook.providers().isEmpty()) {
            return null;
        }

        // tell UIManager about these resources
        ColorProvider.updateUIManager();

        SearchField searchField = createSearchFieldImpl();

        // The glue pushes the field to the trailing end of the toolbar.
        Ide.getToolbar().add(Box.createHorizontalGlue());
        Ide.getToolbar().add(searchField);

        new SearchBarController(searchField, hook.providers());
        EditorManager.getEditorManager().register(new ShowAllEditorAddin(),
                                                  new Class[] { ShowAllNode.class });

        // searchBar is a toolbar view, must register it ako searchField is visible over main window
        Ide.getMainWindow().registerView(Ide.getMainWindow().getIdeMainWindowView(),
                                         searchField);

        return searchField;
    }

    private static SearchField createSearchFieldImpl() {
        SearchField searchField = new SearchField(new CustomPrompt());
        searchField.getTextField().
                    getAccessibleContext().setAccessibleName(Bundle.get("ACCESSIBLE_SEARCH_NAME"));
        searchField.getTextField().
                    getAccessibleContext().setAccessibleDescription(Bundle.get("ACCESSIBLE_SEARCH_DESCRIPTION"));
        searchField.setStyle(SearchField.Style.FILTER);
        QuickSearchCommand.setSearchField(searchField);
        searchField.getTextField().setColumns(15);
        searchField.setPrompt(Bundle.get("SEARCH_PROMPT"));
        // Capping the maximum at the preferred size stops the toolbar from stretching the field.
        searchField.setMaximumSize(searchField.getPreferredSize());
        HelpSystem.getHelpSystem().registerTopic(searchField,
                                                 "f1_globalsearch_html");
        
        createSearchDropMenu(searchField);

        return searchField;
    }
    
    static void createSearchDropMenu(final SearchField searchField) {
        List<ProviderReference> refs = new ArrayList<ProviderReference>();
        // Copied into a new list so sorting by name leaves the hook's collection unchanged.
        refs.addAll(SearchBarHook.get().providers());
        Collections.sort(refs, new Comparator<ProviderReference>() {
            public int compare(ProviderReference o1, ProviderReference o2) {
                return o1.name().compareTo(o2.name());
            }
        });
        for(ProviderReference pro : refs) {
            DisableProviderAction a = new DisableProviderAction(pro.name(), pro, searchField);
            JCheckBoxMenuItem item = new JCheckBoxMenuItemNoClose(a);
            item.setState(SearchBarHook.get().isProviderEnabled(pro));
            searchField.addCategoryMenuItem(item);
        }
        searchField.getCategoriesPopup().addPopupMenuListener(new PopupMenuListener() {
            // Check states are re-read from the hook each time the menu opens, as enablement can
            // change after the items were built; every popup component is treated as a checkbox
            // item built above.
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                Component[] items =
                    ((JPopupMenu)e.getSource()).getComponents();
                for(Component item : items) {
                    JCheckBoxMenuItem cbItem = (JCheckBoxMenuItem)item;
                    DisableProviderAction action =
                        (DisableProviderAction)cbItem.getAction();
                    cbItem.setSelected(
                        SearchBarHook.get().isProviderEnabled(action.proRef));
                }
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
    }

    private static class DisableProviderAction extends AbstractAction {
        ProviderReference proRef;
        SearchField searchField;
        
        public DisableProviderAction(String name, ProviderReference proRef, 
                                     SearchField searchField) {
            super(name);
            this.proRef = proRef;
            this.searchField = searchField;
        }
        
        /**
         * The new check state becomes the provider's enablement, then the current text is searched
         * again so results reflect it.
         */
        public void actionPerformed(ActionEvent e) {
            boolean enabled = ((JCheckBoxMenuItem)e.getSource()).isSelected();
            SearchBarHook.get().setProviderEnabled(proRef, enabled);
            searchField.doSearch(null, searchField.getText(), 
                                SearchEvent.Direction.FORWARD, true);
        }
    }
       
    static class CustomPrompt extends PromptedTextField {
        /**
         * A null or empty name restores the default search name and description; otherwise the
         * result text becomes the name and two AccessibleSelection changes fire, the last carrying
         * the field's current text.
         */
        void updateAccessibleName(String name) {
            if (name == null || name.equals("")) {
                getAccessibleContext().setAccessibleName(Bundle.get("ACCESSIBLE_SEARCH_NAME"));
                getAccessibleContext().setAccessibleDescription(Bundle.get("ACCESSIBLE_SEARCH_DESCRIPTION"));
            } else {
                getAccessibleContext().setAccessibleName(name);
                getAccessibleContext().firePropertyChange("AccessibleSelection", null, "");
                getAccessibleContext().firePropertyChange("AccessibleSelection", null, getText());
            }
        }
    }
}
