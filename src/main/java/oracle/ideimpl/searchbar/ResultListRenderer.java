/*
 * Renders every row of a result list with one shared panel from getInstance. The panel shows the
 * result's icon and text at the leading edge and, beside it, a smaller location prefixed by " - ".
 * Each call rewrites the labels and colours, and rows from a ShowAllProvider get italic text. A
 * value that is not a Result leaves the text and icon from the previous cell.
 */
package oracle.ideimpl.searchbar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import oracle.ide.searchbar.Result;

final class ResultListRenderer
  extends JPanel
  implements ListCellRenderer {

  private JLabel name = new JLabel();
  private JLabel location = new JLabel();
  private static ResultListRenderer INSTANCE = new ResultListRenderer();
  /**
   * Both fonts come from the look and feel once, when the class loads.
   */
  private static final Font labelFont = UIManager.getFont("Label.font");
  private static final Font italicFont = UIManager.getFont("Label.font").deriveFont(Font.ITALIC);

  private ResultListRenderer() {
    super();
    name.setBorder(BorderFactory.createEmptyBorder(1,
                                                   2,
                                                   1,
                                                   0));
    // The location label uses a 10-point font to read as secondary to the name.
    location.setFont(location.getFont().deriveFont(10f));
    setLayout(new BorderLayout());
    add(name,
        BorderLayout.BEFORE_LINE_BEGINS);
    add(location,
        BorderLayout.CENTER);
  }

  public static ResultListRenderer getInstance() {
    return INSTANCE;
  }

  @Override
  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {

    if (value instanceof Result) {
      Result result = (Result) value;
      name.setText(result.displayText());
      name.setIcon(result.displayIcon());
      String loc = result.displayLocation();
      // A null or empty location clears the label, so a row never shows a bare dash.
      if (loc != null && loc.length() > 0) {
        location.setText(" - " + loc);
      } else {
        location.setText("");
      }

      name.setFont(result.provider() instanceof ShowAllProvider ? italicFont : labelFont);
    }


    // Unselected rows are transparent, so whatever the list paints behind them shows through.
    // Selected rows paint the selection background.
    setOpaque(isSelected);
    setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    name.setForeground(isSelected ? list.getSelectionForeground() : UIManager.getColor("Label.foreground"));
    location.setForeground(isSelected ? list.getSelectionForeground() : UIManager.getColor(ColorProvider.LOCATION_FOREGROUND));
    return this;
  }

}
