/*
 * Stand-in for the host IDE (see README): a search field, with a button that drops the
 * categories popup beside the text field. Typing fires a search with the current text.
 */
package oracle.javatools.ui.search;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class SearchField extends JComponent {
    public enum Style {
        FILTER
    }

    private final PromptedTextField textField;
    private final JPopupMenu categoriesPopup = new JPopupMenu();
    private final List<SearchListener> listeners = new CopyOnWriteArrayList<SearchListener>();
    private boolean clearing;

    public SearchField(PromptedTextField textField) {
        this.textField = textField;
        final JButton categories = new JButton("\u25BE");
        categories.setFocusable(false);
        categoriesPopup.setFocusable(false);
        categories.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                categoriesPopup.show(categories, 0, categories.getHeight());
            }
        });
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                textChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                textChanged();
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        setLayout(new BorderLayout());
        add(categories, BorderLayout.WEST);
        add(textField, BorderLayout.CENTER);
    }

    private void textChanged() {
        if (!clearing) {
            fireSearch(new SearchEvent(this, getText(), false));
        }
    }

    private void fireSearch(SearchEvent se) {
        for (SearchListener listener : listeners) {
            listener.searchPerformed(se);
        }
    }

    public PromptedTextField getTextField() {
        return textField;
    }

    /**
     * The stand-in has one look for every style.
     */
    public void setStyle(Style style) {
    }

    public void setPrompt(String prompt) {
        textField.setPrompt(prompt);
    }

    public String getText() {
        return textField.getText();
    }

    /**
     * Empties the field and fires a search event that comes from the clear.
     */
    public void clear() {
        clearing = true;
        try {
            textField.setText("");
        } finally {
            clearing = false;
        }
        fireSearch(new SearchEvent(this, "", true));
    }

    public void addCategoryMenuItem(JMenuItem item) {
        categoriesPopup.add(item);
    }

    public JPopupMenu getCategoriesPopup() {
        return categoriesPopup;
    }

    public void addSearchListener(SearchListener listener) {
        listeners.add(listener);
    }

    /**
     * Searches for the given text as if it had been typed.
     */
    public void doSearch(Object category, String text, SearchEvent.Direction direction,
                         boolean incremental) {
        fireSearch(new SearchEvent(this, text, false));
    }
}
