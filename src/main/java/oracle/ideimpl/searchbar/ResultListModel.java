/*
 * Stores every result handed in and shows, as a Swing list model, only the highest-ranked
 * maxVisibleResults of them (seven unless changed), ranked by weight, then text, then location.
 * add only stores a result; rows appear or change when updateVisibleModel rebuilds visibleModel
 * from a sorted copy. clear, remove and setMaxVisibleCount call that rebuild themselves.
 * allResults is a synchronized list, while visibleModel is a plain list read by the list UI.
 */
package oracle.ideimpl.searchbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractListModel;

import oracle.ide.searchbar.Result;

final class ResultListModel
  extends AbstractListModel {
  private int maxVisibleResults = 7;
  private final List<Result> allResults = Collections.synchronizedList(new ArrayList<Result>());
  private final List<Result> visibleModel = new ArrayList<Result>();
  private final Comparator<Result> resultComparator = new WeightComparator();

  void clear() {
    allResults.clear();
    updateVisibleModel();
  }

  /**
   * Duplicates by equals are skipped, and no event fires, so callers must call updateVisibleModel
   * to show additions.
   */
  void add(Result result) {
    if (!allResults.contains(result)) {
      allResults.add(result);
    }
  }

  /**
   * A visible row gets its own removal event first; the rebuild then refills rows, such as an
   * eighth result moving into view, and fires a change event.
   */
  boolean remove(Result result) {
    int i = allResults.indexOf(result);
    if (i != -1) {
      allResults.remove(result);
      int j = visibleModel.indexOf(result);
      if (j != -1) {
        visibleModel.remove(result);
        fireIntervalRemoved(this,
                            j,
                            j);
      }
      updateVisibleModel();
      return true;
    }
    return false;
  }

  @Override
  public int getSize() {
    return visibleModel.size();
  }

  @Override
  public Object getElementAt(int index) {
    // Returns null for -1 or a past-end index, so an empty or shrinking list can be queried
    // safely.
    if (index == -1 || index >= visibleModel.size()) {
      return null;
    }
    return visibleModel.get(index);
  }

  Result resultAt(int index) {
    if (index >= visibleModel.size()) {
      return null;
    }
    return visibleModel.get(index);
  }

  Result[] getAllResults() {
    // A snapshot in insertion order, not sorted.
    return allResults.toArray(new Result[allResults.size()]);
  }

  int getTotalSize() {
    return allResults.size();
  }

  void setMaxVisibleCount(int i) {
    if (i != maxVisibleResults) {
      this.maxVisibleResults = i;
      updateVisibleModel();
    }
  }

  int getMaxVisibleCount() {
    return maxVisibleResults;
  }

  void updateVisibleModel() {

    // Sorting a copy leaves allResults in insertion order. For example, with ten results and a
    // maximum of seven, the first seven sorted entries become visible.
    List<Result> copy = new ArrayList<Result>(allResults);
    Collections.sort(copy,
                     resultComparator);
    int oldSize = visibleModel.size();
    visibleModel.clear();
    visibleModel.addAll(copy.subList(0,
                                     Math.min(maxVisibleResults,
                                              copy.size())));
    int newSize = visibleModel.size();
    // An event fires whenever rows were or are shown, covering every row that may have changed,
    // so an emptied list gives up its rows too.
    if (Math.max(oldSize, newSize) > 0) {
      fireContentsChanged(this,
                          0, Math.max(oldSize, newSize) - 1);
    }
  }

  private class WeightComparator
    implements Comparator<Result> {
    @Override
    public int compare(Result o1,
                       Result o2) {
      // list high weights first
      int result = o2.weight() - o1.weight();
      if (result == 0) {
        result = o1.displayText().compareTo(o2.displayText());
        if (result == 0) {
          String l1 = o1.displayLocation();
          String l2 = o2.displayLocation();
          // If either location is null, the tie stands at zero.
          if (l1 != null && l2 != null) {
            result = l1.compareTo(l2);
          }

        }

      }
      return result;
    }
  }

}
