/*
 * Lists every result of a search in a three-column table and keeps it current as results arrive or
 * go. It registers as a listener on the controller's model, and each model change refills the rows
 * from a fresh snapshot through the provider filter. The filter's first entry shows all results;
 * each later entry picks the provider at the same position, less one, in the list copied at
 * construction. Double-click or Enter opens the selected row's result, and a label counts the
 * results shown against the total.
 */
package oracle.ideimpl.searchbar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.ide.editor.Editor;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;

/**
 * Shows all the results of a search in a table, kept up to date while results still arrive,
 * with a filter that shows the results of one provider.
 */
final class ShowAllEditor implements Editor, ResultModel.ResultListener {
  private final ShowAllNode node;
  private final ResultModel model;
  /**
   * Copied once, so its order stays in step with the filter's entries even if the controller's
   * list changes later.
   */
  private final List<Provider> providers;
  /**
   * The results shown, in the table's row order.
   */
  private final List<Result<?>> rows = new ArrayList<Result<?>>();
  private final ResultTableModel tableModel = new ResultTableModel();
  private final JTable table = new JTable(tableModel);
  /**
   * Entry 0 is "all"; entry i above 0 is providers.get(i - 1).
   */
  private final JComboBox filter = new JComboBox();
  private final JLabel countLabel = new JLabel();
  private final JPanel gui = new JPanel(new BorderLayout());

  ShowAllEditor(ShowAllNode node) {
    this.node = node;
    this.model = node.getController().getModel();
    // Copies the controller's provider list into this editor's own.
    this.providers = new ArrayList<Provider>(node.getController().getProviders());

    filter.addItem(Bundle.get(Bundle.CATEGORY_FILTER_ALL));
    for (Provider p : providers) {
      filter.addItem(p.name());
    }
    // Fires when the selected entry changes, refilling the table for the new provider.
    filter.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        update();
      }
    });
    // The '&' of the label marks its mnemonic letter.
    String text = Bundle.get(Bundle.CATEGORY_FILTER_LABEL);
    // The letter after '&' becomes the mnemonic, and the '&' is dropped from the shown text.
    int mnemonic = text.indexOf('&');
    JLabel filterLabel = new JLabel(text.replace("&", ""));
    filterLabel.setDisplayedMnemonic(text.charAt(mnemonic + 1));
    filterLabel.setDisplayedMnemonicIndex(mnemonic);
    filterLabel.setLabelFor(filter);

    JPanel top = new JPanel(new FlowLayout(FlowLayout.LEADING));
    top.add(filterLabel);
    top.add(filter);
    top.add(countLabel);
    gui.add(top, BorderLayout.NORTH);
    gui.add(new JScrollPane(table), BorderLayout.CENTER);

    // Column 0 holds the Result itself, so this renderer draws its text and icon.
    table.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
      @Override
      protected void setValue(Object value) {
        setText(((Result) value).displayText());
        setIcon(((Result) value).displayIcon());
      }
    });
    table.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
          openSelected();
        }
      }
    });
    // Enter works while focus is anywhere inside the table, and runs the same open as a
    // double-click.
    table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
          put(KeyStroke.getKeyStroke("ENTER"), "openResult");
    table.getActionMap().put("openResult", new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        openSelected();
      }
    });

    // The editor listens before its first fill, so no change made after this point is missed.
    model.addResultListener(this);
    update();
  }

  private void openSelected() {
    // The table has no row sorter, so the selected view row indexes rows directly.
    int row = table.getSelectedRow();
    if (row != -1) {
      rows.get(row).open();
    }
  }

  /**
   * Fills the rows from the model through the filter, and counts them.
   */
  private void update() {
    int index = filter.getSelectedIndex();
    // With providers [A, B], entry 2 picks B and entry 0 gives null, meaning no filter.
    Provider shown = index > 0 ? providers.get(index - 1) : null;
    Collection<Result<?>> all = model.getAllResults();
    rows.clear();
    for (Result<?> r : all) {
      if (shown == null || shown.equals(r.provider())) {
        rows.add(r);
      }
    }
    // Whole-table refresh, since rows is rebuilt from scratch on every change.
    tableModel.fireTableDataChanged();
    // One number when nothing is filtered out; otherwise the limit text gets the total and then
    // the count shown.
    if (rows.size() == all.size()) {
      countLabel.setText(String.format(Bundle.get(Bundle.RESULTS_LABEL), all.size()));
    } else {
      countLabel.setText(Bundle.format(Bundle.RESULTS_LABEL_LIMIT, all.size(), rows.size()));
    }
  }

  public Component getGUI() {
    return gui;
  }

  public String getTitle() {
    return node.getTitle();
  }

  public void newResults(Collection<Result<?>> results) {
    // Each model change rebuilds the whole table rather than applying just that change.
    update();
  }

  public void deletedResult(Result result) {
    update();
  }

  public void deletedResults(Collection<Result<?>> results) {
    update();
  }

  public void clearResults() {
    update();
  }

  /**
   * The running state is not shown here.
   */
  public void runningChange(boolean isRunning) {
  }

  private class ResultTableModel extends AbstractTableModel {
    /**
     * Name, location and kind, in the order getValueAt returns them.
     */
    private final String[] columns = { Bundle.get(Bundle.TABLE_COLUMN_NAME),
                                       Bundle.get(Bundle.TABLE_COLUMN_LOCATION),
                                       Bundle.get(Bundle.TABLE_COLUMN_KIND) };

    public int getRowCount() {
      return rows.size();
    }

    public int getColumnCount() {
      return columns.length;
    }

    @Override
    public String getColumnName(int column) {
      return columns[column];
    }

    /**
     * The name column holds the result itself, which its renderer draws with text and icon.
     */
    public Object getValueAt(int row, int column) {
      Result<?> result = rows.get(row);
      switch (column) {
        case 0:
          return result;
        case 1:
          return result.displayLocation();
        default:
          // The kind column shows the name of the provider that found the result.
          return result.provider().name();
      }
    }
  }
}
