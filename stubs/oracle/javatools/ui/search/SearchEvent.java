/*
 * Stand-in for the host IDE (see README): a search asked for in a SearchField.
 */
package oracle.javatools.ui.search;

import java.util.EventObject;

@SuppressWarnings("serial")
public final class SearchEvent extends EventObject {
    public enum Direction {
        FORWARD
    }

    private final String searchText;
    private final boolean fromClear;

    SearchEvent(Object source, String searchText, boolean fromClear) {
        super(source);
        this.searchText = searchText;
        this.fromClear = fromClear;
    }

    public String getSearchText() {
        return searchText;
    }

    /**
     * @return true if the event comes from clearing the field
     */
    public boolean isFromClear() {
        return fromClear;
    }
}
