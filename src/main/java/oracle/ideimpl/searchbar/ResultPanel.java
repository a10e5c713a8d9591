/*
 * Shows search results as a two-column grid of provider-name labels and per-provider lists, with a
 * status label on top and the show-all list pinned last. Results arrive through the
 * ResultModel.ResultListener callbacks, which add or remove entries, re-split the row budget among
 * the lists, refresh the status text and fix the selection. One selection is kept across all
 * lists: SelectionTracker records which list's selection model holds it and clears the others. The
 * arrow-key actions and mouse hover move that selection through the lists in display order, and a
 * click on a selected row notifies the action listeners.
 */
package oracle.ideimpl.searchbar;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.javatools.ui.search.SearchField;

/**
 * Custom Container for the list of Result panels
 */
final class ResultPanel
    extends JPanel
    implements ResultModel.ResultListener
{
    private GridBagLayout gbl;
    
    /**
     * Provider to its list, kept in creation order; the show-all list is counted here too, so a
     * size of one means no provider results.
     */
    private final Map<Provider, JList> listMap =
            new LinkedHashMap<Provider, JList>();
    /**
     * Each list's provider-name label, so destroyList can remove the label together with the list.
     */
    private final Map<JList, JLabel> labelMap =
            new LinkedHashMap<JList, JLabel>();
    
    /**
     * Selection model of the one list that currently holds the selection, or null;
     * SelectionTracker updates it and it is compared by identity.
     */
    private ListSelectionModel selectedListModel;
    private final ListSelectionListener selectionTracker =
            new SelectionTracker();
    private final Action selectNextRow = new SelectNextRow();
    private final Action selectPreviousRow = new SelectPreviousRow();
    private final MouseMotionListener autoSelectListener =
            new MouseAutoSelect();
    private final MouseListener mouseClick = new MouseClick();
    private final ListDataListener listDataListener =
            new RevalidateOnUpdateListener();
    /**
     * Whether a search is in progress; it chooses between the searching and no-results status
     * texts.
     */
    private boolean isRunning = false;

    /**
     * Copy-on-write, so a listener may add or remove listeners while fireActionPerformed walks a
     * snapshot.
     */
    private final Collection<ActionListener> actionListeners =
            new CopyOnWriteArrayList<ActionListener>();

    private JLabel statusLabel;
    
    private ShowAllProvider showAllProvider; 
    private SearchField searchField;
    
    /**
     * Row budget split across all lists, show-all included.
     */
    private final int MAX_RESULTS = 30;
    
    // listing of Results aggregated (2D) by Provider.
    // we show proportionate numbers of results from each provider until
    // we meets the maximum result count
    
    ResultPanel(ShowAllProvider showAllProvider, SearchField searchField) {
        this.showAllProvider = showAllProvider;
        this.searchField = searchField;
        init(); 
    }
 
    private void init() {
        setBackground(UIManager.getColor("List.background"));
        gbl = new GridBagLayout();
        setLayout(gbl);
        
        statusLabel = new JLabel(Bundle.get("SEARCHING_RESULTS"));
        statusLabel.setBorder(BorderFactory.createEmptyBorder(7, 0, 9, 0));
        add(Box.createHorizontalStrut(40));
        add(statusLabel);
    }
    
    // Called to post results to this panel.
    // A list is created for each provider that does not have one yet
    public void newResults(Collection<Result<?>> results) {
        // Captured before any list is added, because new lists change what isSelectionEmpty
        // reports.
        boolean wasSelectionEmpty = isSelectionEmpty();
        
        List<JList> listsToUpdate = new ArrayList<JList>();
        for (Result result : results) {
            JList list = listMap.get(result.provider());
            if (list == null) {
                list = addProviderList(result.provider());
            }
            if (!listsToUpdate.contains(list)) {
                listsToUpdate.add(list);
            }            
            model(list).add(result);
        }
        // Caps are recomputed before the visible models refresh below, so each list shows its new
        // share at once.
        updateVisibleCount();       
        updateStatus();
        
        // change updates to the JList(s) are delayed until this point so
        // that we can update as few times as possible when new results
        // come in
        
        for (JList list : listsToUpdate) {
            model(list).updateVisibleModel();
        }
        
        if (wasSelectionEmpty) {
            selectFirstResult();
        }
    }

    @Override
    public void deletedResult(Result result) {
        JList list = listMap.get(result.provider());
        if (list != null) {
            // Checked before removal, since afterwards the selected index may point at another
            // result or past the end.
            boolean wasSelected = isSelected(result);
            model(list).remove(result);
            if (model(list).getSize() == 0) {
                // An emptied list that owned the selection loses it when destroyed, so a new first
                // selection is needed.
                if (list.getSelectionModel() == selectedListModel) {
                    wasSelected = true;
                }
                destroyList(result.provider());
            }
            updateVisibleCount();
            updateStatus();
            if (wasSelected) {
                selectFirstResult();
            }
        }
    }

    @Override
    public void deletedResults(Collection<Result<?>> results) {
        boolean wasSelected = false;

        // All selection checks happen before any removal, as removals shift indices and may
        // destroy the selected list.
        for (Result result : results) {
            if (isSelected(result)) {
                wasSelected = true;
                break;
            }
        }
        
        for (Result result : results) {
            JList list = listMap.get(result.provider());
            if (list != null) {
                model(list).remove(result);
                if (model(list).getSize() == 0) {
                    if (list.getSelectionModel() == selectedListModel) {
                        wasSelected = true;
                    }
                    destroyList(result.provider());
                }
            }            
        }
        
        updateVisibleCount();
        updateStatus();
        if (wasSelected) {
            selectFirstResult();
        }
    }
    
    // adjust the visible count of each JList in such a way that we
    // don't show more than MAX_RESULTS
    
    private void updateVisibleCount() {
        // Example with three lists holding 2, 25 and 15 results: each gets 10 rows with 8 spare,
        // then the spare rows go one at a time to the two longer lists, ending at caps of 10, 14
        // and 14, which shows 2 + 14 + 14 = 30 rows.
        List<JList> listOfLists = new ArrayList<JList>(listMap.values());
        int spareCapacity = updateVisibleCount(listOfLists,MAX_RESULTS);
        allocateSpareCapacity(listOfLists,spareCapacity);
    }
    
    /**
     * Gives each list an equal share of totalCount, truncated, and returns the sum of rows that
     * shorter lists leave unused.
     */
    private int updateVisibleCount(List<JList> listOfLists, int totalCount) {
        if (listOfLists.size() == 0) return 0;
        // A single list takes the whole budget and leaves nothing spare.
        if (listOfLists.size() == 1) {
            listOfLists.get(0).setVisibleRowCount(totalCount);
            return 0;
        }
        int remainingListsCount = listOfLists.size();
        int rowsPerList = totalCount / remainingListsCount;        
        int spareRows = 0;
        for (JList list : listOfLists) {
            model(list).setMaxVisibleCount(rowsPerList);
            int totalItems = model(list).getTotalSize();
            int spareCapacity = rowsPerList - totalItems;
            if (spareCapacity > 0) {
                spareRows += spareCapacity;
            }            
        }
        return spareRows;
    }
    
    /**
     * Hands out spare rows round-robin, one per pass to each list still holding more results than
     * its cap, stopping when rows run out or no list can grow.
     */
    private void allocateSpareCapacity(List<JList> listOfLists, 
                                       int spareCount) {
        boolean stillUpdating = true;
        while(spareCount > 0 && stillUpdating) {
            stillUpdating = false;
            for (JList list : listOfLists) {
                ResultListModel model = model(list);
                if (spareCount > 0 &&
                    model.getTotalSize() > model.getMaxVisibleCount()) {
                    model.setMaxVisibleCount(model.getMaxVisibleCount()+1);
                    stillUpdating = true;
                    spareCount--;
                }
            }
        }
    }

    // Action event will be triggered when a result in a list is clicked
    
    public void addActionListener(ActionListener al) {
        actionListeners.add(al);
    }
    
    public void removeActionListener(ActionListener al) {
        actionListeners.remove(al);
    }    
    
    private void fireActionPerformed() {
        ActionEvent e = 
            new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
        for (ActionListener l : actionListeners) {
            l.actionPerformed(e);
        }   
    }
    
    @SuppressWarnings("unchecked")
    public Collection<Result> results() { 
        Collection<Result> results = new ArrayList<Result>(); 
        for (JList list : listMap.values()) {
            ResultListModel model = model(list);
            for (int i = 0; i < model.getSize(); i++) {
                results.add(model.resultAt(i));
            }
        }
        return results;
    }
    
    /**
     * Finds the list whose selection model is the tracked one and returns its lowest selected
     * element, or null when nothing is selected.
     */
    public Result selection() { 
        if (selectedListModel == null) {
            return null;
        }
        for (JList list : listMap.values()) {
            if (selectedListModel == list.getSelectionModel()) {
                int i = selectedListModel.getMinSelectionIndex();
                if (i > -1) {
                    return (Result) list.getModel().getElementAt(i);
                }
            }
        }
        return null;
    }
    
    @SuppressWarnings("unchecked")
    private boolean isSelected(Result result) {
        if (result != null && selectedListModel != null) {
            JList list = listMap.get(result.provider());
            if (list == null) {
                return false;
            }
            ListSelectionModel selectionModel = list.getSelectionModel();
            if (selectionModel == selectedListModel) {
                int i = selectedListModel.getMinSelectionIndex();
                if (i != -1) {
                    return result.equals(model(list).getElementAt(i));
                }
            }
        }
        return false;
    }
    
    /**
     * Selects row 0 of the first list in component order, which is the topmost list shown.
     */
    private void selectFirstResult() {
        JList newSelectionList = null;
        for (int i = 0; i < getComponentCount(); i++) {
            Component c = getComponent(i);
            if (c instanceof JList) {
                newSelectionList = (JList) c;
                break;
            }
        }
        newSelectionList.setSelectedIndex(0);
    }
    
    /**
     * A lone list counts as no selection, so the first real result gets selected when results
     * arrive.
     */
    private boolean isSelectionEmpty() {
        return selectedListModel == null || 
               selectedListModel.isSelectionEmpty() || 
               listMap.size() == 1; // only contains showAll show there
                                    // there is no selection
    }
    
    // Clears all Results from each JList
    public void clearResults() {
        // Keys are copied to an array first because destroyList removes entries from listMap
        // during the loop.
        for (Provider p : listMap.keySet().toArray(
            new Provider[listMap.keySet().size()])) {
            JList list = listMap.get(p);
            if (list != null) {
                destroyList(p);
            }
        }
        // The show-all list is destroyed as well; setRunning creates it again when needed.
        updateStatus();
        revalidate();
    }
    
    void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
        updateStatus();
        // The show-all list is created lazily with its single entry and starts selected.
        if (listMap.get(showAllProvider) == null) {
            JList showAllList = createList(showAllProvider);
            model(showAllList).add(showAllProvider.createShowAllResult(this));
            model(showAllList).updateVisibleModel();
            showAllList.setSelectedIndex(0);
            relayout();
        }
    }

    private void updateStatus() {
        // The status label shows only while no provider list exists; its text depends on whether a
        // search is running.
        if (!isRunning) {
            if (listMap.size() == 1) { // only contains showAll show there are
                                       // no results
                statusLabel.setText(Bundle.get("NO_RESULTS"));
                statusLabel.setVisible(true);
            } else {
                statusLabel.setVisible(false);
            }
        } else {
            if (listMap.size() == 1) { // only contains showAll show there
                                       // still seraching results
                statusLabel.setText(Bundle.get("SEARCHING_RESULTS"));
                statusLabel.setVisible(true);
            } else {
                statusLabel.setVisible(false);
            }
            // The accessible bundle should also be updated
            updateAccessibility();
        }
    }
    
    private void updateAccessibility() {
        // Relies on the search field's text field being a SearchBar.CustomPrompt, which SearchBar
        // installs when it builds the field.
        Result result = selection();
        ((SearchBar.CustomPrompt) searchField.getTextField()).updateAccessibleName((result == null) ? null : result.displayText());
    }
    
    /**
     * Exposed so the search text field can drive list navigation, since the lists themselves
     * cannot take focus.
     */
    Action selectNextRowAction() {
        return selectNextRow;
    }
    
    Action selectPreviousRowAction() {
        return selectPreviousRow;
    }
    
    private class SelectNextRow
        extends AbstractAction
    {
        
        /**
         * Walks lists in display order: within the selected list it moves one row down; past its
         * last row it sets candidateList so the next non-empty list gets row 0. Example: row 2 of
         * a 3-row list gives 3, which is not below 3, so the following list is selected. With no
         * selection the first non-empty list gets row 0; at the very last row nothing changes.
         */
        public void actionPerformed(ActionEvent e) {
            if (listMap.isEmpty()) return;
            int currentSelection = selectedListModel == null ? -1 :
                    selectedListModel.getMinSelectionIndex();

            boolean candidateList = false;
            for (int i = 0; i < getComponentCount(); i++) {
                Component c = getComponent(i);
                if (c instanceof JList) {
                    JList list = (JList) c;
                    if ((candidateList || currentSelection == -1) && 
                         list.getModel().getSize() > 0) {
                        list.setSelectedIndex(0);
                        return;
                    } else if (list.getSelectionModel() == selectedListModel) {
                        int newSelection = currentSelection + 1;
                        if (newSelection < list.getModel().getSize()) {
                            selectedListModel.setSelectionInterval(
                                newSelection, newSelection);
                            return;
                        }
                        candidateList = true;
                    }
                }
            }
        }
    }
    
    private class SelectPreviousRow
        extends AbstractAction
    {
        
        /**
         * Moves up within the current list; at row 0 it selects the last row of the nearest
         * non-empty list above. With no selection the loop never matches, so the last non-empty
         * list's final row gets selected; at the first row of the first list nothing happens.
         */
        public void actionPerformed(ActionEvent e) {
            if (listMap.isEmpty()) return;
            int currentSelection = selectedListModel == null ? -1 :
                    selectedListModel.getMinSelectionIndex();
            if (currentSelection > 0 && selectedListModel != null) {
                selectedListModel.setSelectionInterval(
                    currentSelection - 1, currentSelection - 1);
                return; // within the current list
            }
            JList lastList = null;
            for (int i = 0; i < getComponentCount(); i++) {
                Component c = getComponent(i);
                if (c instanceof JList) {
                    JList list = (JList) c;
                    if (list.getSelectionModel() == selectedListModel) {
                        if (lastList != null) {
                            lastList.setSelectedIndex(
                                lastList.getModel().getSize() - 1);
                        }
                        return;
                    }
                    if (list.getModel().getSize() > 0) {
                        lastList = list;
                    }
                }
            }
            if (lastList != null) {
                lastList.setSelectedIndex(
                    lastList.getModel().getSize() - 1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private ResultListModel model(JList list) {
        return (ResultListModel) list.getModel();
    }
    
    /**
     * Undoes each registration createList made, swapping in an empty model so the list drops the
     * ResultListModel and its data listener, then removes the label and list and re-lays the grid.
     */
    private void destroyList(Provider p) {
        JList list = listMap.get(p);
        list.getModel().removeListDataListener(listDataListener);
        list.setModel(new DefaultListModel());
        list.setCellRenderer(null);
        list.getSelectionModel().removeListSelectionListener(selectionTracker);
        list.getActionMap().remove("selectNextRow");
        list.getActionMap().remove("selectNextRowExtendSelection");
        list.getActionMap().remove("selectNextRowChangeLead");
        list.getActionMap().remove("selectPreviousRow");        
        list.getActionMap().remove("selectPreviousRowExtendSelection");
        list.getActionMap().remove("selectPreviousRowChangeLead");

        list.removeMouseMotionListener(autoSelectListener);
        list.removeMouseListener(mouseClick);

        remove(labelMap.remove(list));
        remove(list);
        listMap.remove(p);
        relayout();
    }
    
    private JList addProviderList(Provider provider) {
        JList list = createList(provider);
        relayout();
        return list;
    }
    
    /**
     * Builds a non-focusable, transparent single-selection list whose arrow-key action names are
     * rebound to this panel's cross-list actions.
     */
    private JList createList(Provider provider) {
        JList list = new CustomList();
        Border border = BorderFactory.createEmptyBorder(4, 2, 0, 2);
        list.setModel(new ResultListModel());
        list.setCellRenderer(ResultListRenderer.getInstance());
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        list.getSelectionModel().addListSelectionListener(selectionTracker);
        // The extend-selection and change-lead variants are rebound too, so every arrow binding
        // moves the shared selection.
        list.getActionMap().put("selectNextRow",selectNextRow);
        list.getActionMap().put("selectNextRowExtendSelection",selectNextRow);
        list.getActionMap().put("selectNextRowChangeLead",selectNextRow);
        list.getActionMap().put("selectPreviousRow",selectPreviousRow);        
        list.getActionMap().put("selectPreviousRowExtendSelection",
                selectPreviousRow);
        list.getActionMap().put(
            "selectPreviousRowChangeLead",
            selectPreviousRow);

        list.addMouseMotionListener(autoSelectListener);
        list.addMouseListener(mouseClick);
        list.setOpaque(false);
        list.setFocusable(false);
        list.getModel().addListDataListener(listDataListener);
        list.setBorder(border);
        
        JLabel label = new JLabel(provider.name());
        label.setVerticalAlignment(JLabel.TOP);
        label.setOpaque(false);
        label.setForeground(
            UIManager.getColor(ColorProvider.PROVIDER_FOREGROUND));
        label.setBorder(
            BorderFactory.createEmptyBorder(6, 2, 4, 2));
        labelMap.put(list, label);

        // show all must always be last
        if (provider == showAllProvider) {
            add(label);
            add(list);
        } else {
            // Inserting before the last two components keeps the show-all label and list at the
            // end once they exist.
            int i = getComponentCount()-2;
            add(label,i);
            add(list,i+1);
        }

        listMap.put(provider, list);
        return list;
    }
    
    // the number of provider lists presented
    int getListsVisibleCount() {
        return listMap.size();
    }
    
    /**
     * Lays components out two per row in component order: strut and status label, then each label
     * beside its list. Example: strut, status, label, list map to cells (0,0), (1,0), (0,1),
     * (1,1); column 1 gets weight 10 so lists take the extra width.
     */
    private void relayout() {
        GridBagConstraints gbc =
            new GridBagConstraints(0, // gridX
                                   0, // gridY
                                   1, // gridwidth
                                   1, // gridheight
                                   0.0, // weightX
                                   0.0, // weightY
                                   GridBagConstraints.LINE_START, // anchor
                                   GridBagConstraints.BOTH, // fill
                                   new Insets(0, 0, 0, 0), // insets
                                   2, // ipadX
                                   0); // ipadY
        int x = 0;
        int y = 0;
        for (Component c : getComponents()) {
            gbc.ipady = 4;
            gbc.gridx = x;
            gbc.gridy = y;
            gbc.weightx = x == 0 ? 0.0 : 10;
            if (++x > 1) {
                x = 0;
                ++y;
            }
            gbl.setConstraints(c, gbc);
        }
    }
    
    @Override
    protected void paintChildren(Graphics g) {
        // Components come two per row, so a step of four fills a full-width stripe behind every
        // other row, starting with the first, before the children paint over it.
        for (int i = 0; i < getComponentCount(); i+=4) {
            JComponent c = (JComponent) getComponent(i);
            g.setColor(UIManager.getColor(ColorProvider.STRIPE_BACKGROUND));
            g.fillRect(0, c.getY(), getWidth(), c.getHeight());
        }
        super.paintChildren(g);
    }

    @Override
    public void runningChange(boolean isRunning) {
        setRunning(isRunning);
    }
    
    private class SelectionTracker
        implements ListSelectionListener
    {
        /**
         * Blocks the re-entrant event that clearSelection on the previous list fires while the
         * selection moves.
         */
        private boolean lock = false;
        
        public void valueChanged(ListSelectionEvent e) {
            if (e.getValueIsAdjusting()) {
                return;
            }
            
            if (lock) {
                return;
            }
            
            // while wiping selection from one list you
            // may encounter some selection triggers
            // that are not warranted by the user
            
            lock = true;
            
            try {
                // Clearing the previously tracked list keeps at most one row selected across all
                // lists.
                if (e.getSource() != selectedListModel &&
                    selectedListModel != null) {
                    selectedListModel.clearSelection();
                }
                // A -1 index bound means the selection went away, so no list is tracked.
                if (e.getFirstIndex() == -1 || e.getLastIndex() == -1) {
                    selectedListModel = null;
                } else {
                    selectedListModel = (ListSelectionModel) e.getSource();
                }
            } finally {
                lock = false;
            }
            updateAccessibility();
        }
    }

    private class MouseAutoSelect
        extends MouseMotionAdapter
    {
        
        public void mouseMoved(MouseEvent e) {
            JList list = (JList) e.getSource();
            // locationToIndex returns the nearest row even below the last cell, so the bounds test
            // below checks that the pointer is really over that row.
            int location = list.locationToIndex(e.getPoint());
            
            // we don't want to auto select if the mouse is not intentionally above the list item
            
            if (!list.getCellBounds(location, location).contains(e.getPoint())) {
                list.setToolTipText(null);
                return;
            }
            list.setSelectedIndex(location);
            Object element = list.getModel().getElementAt(location);
            if (element instanceof Result) {
                Component c =
                    list.getCellRenderer().getListCellRendererComponent(list,
                                                                        element,
                                                                        location,
                                                                        true,
                                                                        false);
                // A tooltip with the full text and location appears only when the rendered row is
                // wider than the list.
                if (c.getPreferredSize().width > list.getWidth()) {
                    Result result = (Result) element;
                    list.setToolTipText(result.displayText() +
                                        " - " +
                                        result.displayLocation());
                } else {
                    list.setToolTipText(null);
                }
            }
        }
    }

    private class MouseClick
        extends MouseAdapter
    {
        
        public void mouseClicked(MouseEvent e) {
            if (e.getSource() instanceof JList) {
                JList list = (JList) e.getSource();
                Result result = (Result) list.getSelectedValue();
                // A click selects the row through the hover listener first; with no selected value
                // no event fires.
                if (result == null) { return; }
                fireActionPerformed();                
            }            
        }
    }

    private class CustomList
        extends JList
    {
        /**
         * Returns an accessible context that exposes no child rows; the selected result is
         * announced through the text field's accessible name.
         */
        public AccessibleContext getAccessibleContext() {
            if (accessibleContext == null) {
                accessibleContext = new CustomAccessibleJList();
            }
            return accessibleContext;
        }
        
        // Hides the individual results from accessibility clients
        protected class CustomAccessibleJList
            extends JList.AccessibleJList
        {
            protected CustomAccessibleJList() {
                super();
            }
            
            
            public int getAccessibleChildrenCount() {
                return 0;
            }
            
            
            public Accessible getAccessibleAt(Point p) {
                return null;
            }
            
            
            public Accessible getAccessibleChild(int i) {
                return null;
            }
        }
    }
    
    private class RevalidateOnUpdateListener
        implements ListDataListener
    {
        /**
         * Any change to a list model re-lays the panel so row counts and heights follow the data.
         */
        public void intervalAdded(ListDataEvent e) {
            revalidate();
        }

        public void intervalRemoved(ListDataEvent e) {
            revalidate();
        }

        public void contentsChanged(ListDataEvent e) {
            revalidate();
        }
    }
}
