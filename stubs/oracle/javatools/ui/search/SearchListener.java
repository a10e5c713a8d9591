/*
 * Stand-in for the host IDE (see README): told of the searches of a SearchField.
 */
package oracle.javatools.ui.search;

import java.util.EventListener;

public interface SearchListener extends EventListener {
    void searchPerformed(SearchEvent se);

    void searchCategoryChanged(SearchEvent se);
}
