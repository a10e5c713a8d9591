/*
 * Tests the popup's list model and result panel directly, without starting the search bar. The
 * tests cover how 30 rows are split among providers, how rows are sorted within a list, what event
 * an emptied list sends, and whether clearing the panel frees its components. Panel work runs
 * through edt, so components are built and read on the event dispatch thread.
 */
package oracle.ideimpl.searchbar;

import static oracle.ideimpl.searchbar.Fixture.edt;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.javatools.ui.search.SearchField;
import org.junit.jupiter.api.Test;

/**
 * The rules the popup rests on: 30 rows shared among the providers' lists, each list sorted by
 * weight, then text, then location.
 */
class ResultPanelTest {

    /**
     * Providers offer 2 + 20 + 20 = 42 results, but only 30 rows are shown. The small provider
     * keeps both of its rows, and the other two split the remaining 28 evenly: (30 - 2) / 2 = 14
     * each.
     */
    @Test
    void thirtyRowsAreSharedAmongProviders() {
        Provider<Object> few = new Fixture.Colors();
        Provider<Object> many = new Fixture.Fruits();
        Provider<Object> more = new Fixture.Many();
        int[] shown = edt(() -> {
            // The panel is built around a show-all provider whose controller has no providers,
            // plus a search field, so it can be tested on its own.
            ResultPanel panel = new ResultPanel(
                new ShowAllProvider(new BaseController(Collections.emptyList())),
                new SearchField(new SearchBar.CustomPrompt()));
            panel.newResults(results(few, 2));
            panel.newResults(results(many, 20));
            panel.newResults(results(more, 20));
            // The counts are read inside the same edt call, so panel state is never touched from
            // the test thread.
            return new int[] { count(panel, few), count(panel, many), count(panel, more) };
        });
        assertArrayEquals(new int[] { 2, 14, 14 }, shown);
    }

    @Test
    void listOrdersByWeightThenTextThenLocation() {
        Provider<Object> p = new Fixture.Colors();
        ResultListModel model = new ResultListModel();
        // light has weight 1 and the rest have weight 5. bY and bX share the text "b" and differ
        // only in location, and c has a null location. The expected order bX, bY, c, light puts
        // the heavier results first, so light comes last even though "a" sorts first.
        Result<Object> light = new Fixture.TestResult(p, "a", "x", 1);
        Result<Object> bY = new Fixture.TestResult(p, "b", "y", 5);
        Result<Object> bX = new Fixture.TestResult(p, "b", "x", 5);
        Result<Object> c = new Fixture.TestResult(p, "c", null, 5);
        // bY is added twice, but the expected order lists it once, so adding the same result again
        // adds no second row.
        for (Result<Object> r : List.of(light, c, bY, bX, bY)) {
            model.add(r);
        }
        model.updateVisibleModel();
        List<Object> order = new ArrayList<Object>();
        for (int i = 0; i < model.getSize(); i++) {
            order.add(model.getElementAt(i));
        }
        assertEquals(List.of(bX, bY, c, light), order);
    }

    @Test
    void emptiedListTellsThatItsRowsAreGone() {
        ResultListModel model = new ResultListModel();
        for (Result<?> r : results(new Fixture.Colors(), 3)) {
            model.add(r);
        }
        model.updateVisibleModel();
        // The listener is added only after the rows are visible, so it records just the events
        // that clear sends, keeping each event's last index.
        List<Integer> lastRowsTold = new ArrayList<Integer>();
        model.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                lastRowsTold.add(e.getIndex1());
            }

            public void intervalRemoved(ListDataEvent e) {
                lastRowsTold.add(e.getIndex1());
            }

            public void contentsChanged(ListDataEvent e) {
                lastRowsTold.add(e.getIndex1());
            }
        });
        model.clear();
        // A single event whose last index is 2 reports all three rows, 0 through 2, as gone.
        assertEquals(List.of(2), lastRowsTold);
    }

    @Test
    void clearedPanelLetsGoOfProviderLabels() throws Exception {
        ResultPanel panel = edt(() -> new ResultPanel(
            new ShowAllProvider(new BaseController(Collections.emptyList())),
            new SearchField(new SearchBar.CustomPrompt())));
        // The label is shown and cleared within one edt call, and only a WeakReference leaves it,
        // so the test itself keeps no strong reference that would hold the label alive.
        WeakReference<JLabel> label = edt(() -> {
            panel.newResults(results(new Fixture.Colors(), 2));
            JLabel shown = (JLabel) panel.getComponent(0);
            panel.clearResults();
            return new WeakReference<JLabel>(shown);
        });
        // A single gc call is not guaranteed to collect anything, so the loop retries up to 20
        // times with 50 ms pauses, about one second in all, and stops as soon as the reference
        // clears.
        for (int i = 0; i < 20 && label.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(label.get());
        assertEquals(0, panel.getListsVisibleCount());
    }

    /**
     * Each result's text is the provider name followed by its index, with a null location and
     * weight 0. Because every weight is equal, the texts alone decide the order.
     */
    private static Collection<Result<?>> results(Provider<Object> provider, int count) {
        Collection<Result<?>> results = new ArrayList<Result<?>>();
        for (int i = 0; i < count; i++) {
            results.add(new Fixture.TestResult(provider, provider.name() + i, null, 0));
        }
        return results;
    }

    /**
     * Results are matched by provider identity, so only results from that exact provider instance
     * are counted.
     */
    private static int count(ResultPanel panel, Provider<Object> provider) {
        int count = 0;
        for (Result r : panel.results()) {
            count += r.provider() == provider ? 1 : 0;
        }
        return count;
    }
}
