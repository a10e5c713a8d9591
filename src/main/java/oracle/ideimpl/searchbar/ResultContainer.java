/*
 * Builds the search-results popup for a search field: a header with a bold title and a busy
 * throbber above a ResultPanel, held in a GhostPalette that is created whenever showResults finds
 * none showing. showResults connects a ResultModel by registering the panel and a listener that
 * only forwards running changes to updateBusy. It then shows the palette and starts a repeating
 * 100 ms timer that re-sizes and re-positions it. hideResults undoes all of this. The field gp
 * doubles as the showing flag that the timer, isShowing and hideResults test, so it must be null
 * exactly when no palette is up.
 */
package oracle.ideimpl.searchbar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.ide.searchbar.Result;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ghost.GhostPalette;
import oracle.javatools.ui.ghost.UIConstants;
import oracle.javatools.ui.search.SearchField;

class ResultContainer extends JPanel {

  private GhostPalette gp;
  private JLabel runningLabel;
  private ResultPanel resultPanel;
  private SearchField searchField;
  private ResultModel model;
  private Timer repositionTimer;
  private ResultModel.ResultListener runningListener;

  /**
   * The two limits are equal; updateSize uses them for its raise and its round-up-and-cap steps.
   */
  private static int MIN_WIDTH = 500;
  private static int MAX_WIDTH = 500;

  public ResultContainer(SearchField searchField,
                         ShowAllProvider showAllProvider) {
    super();
    this.searchField = searchField;
    init(showAllProvider);
  }

  private void init(ShowAllProvider showAllProvider) {
    setLayout(new BorderLayout());

    add(createLabelComponent(),
        BorderLayout.NORTH);

    // Make sure the ghost palette is not included in component hierarchy based searches.
    putClientProperty(UIConstants.VETO_HIERARCHY_CONVERSION,
                      true);
    resultPanel = new ResultPanel(showAllProvider, searchField);
    add(resultPanel,
        BorderLayout.CENTER);
    // Ticks every 100 ms while showing so the palette follows the field and its contents. A tick
    // that runs after hideResults cleared gp stops the timer instead of touching a null palette.
    repositionTimer = new Timer(100, new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent actionEvent) {
        if (gp == null) {
          repositionTimer.stop();
        } else {
          updateSize();
          updateLocation();
        }
      }
    });
    repositionTimer.setRepeats(true);
    // Coalescing merges backed-up ticks into one, so slow layout never queues a burst of resize
    // and move work.
    repositionTimer.setCoalesce(true);

  }

  private JComponent createLabelComponent() {
    JPanel p = new JPanel(new BorderLayout(20, 10));
    JLabel searchLabel = new JLabel(Bundle.get("SEARCH_RESULTS"));
    searchLabel.setForeground(UIManager.getColor(ColorProvider.HEADER_FOREGROUND));
    searchLabel.setFont(searchLabel.getFont().deriveFont(Font.BOLD));
    searchLabel.setBorder(BorderFactory.createEmptyBorder(2,
                                                          2,
                                                          3,
                                                          0));
    p.add(searchLabel,
          BorderLayout.WEST);
    // The throbber stays visible until updateBusy reports the model has stopped running.
    runningLabel = new JLabel(OracleIcons.getIcon("throbber.gif"));
    runningLabel.setVisible(true);

    runningLabel.setBorder(BorderFactory.createEmptyBorder(1,
                                                           0,
                                                           1,
                                                           2));
    p.add(runningLabel,
          BorderLayout.EAST);
    p.setBackground(UIManager.getColor(ColorProvider.HEADER_BACKGROUND));
    p.setOpaque(true);

    return p;
  }

  private GhostPalette createGhostPalette() {
    // gp is assigned here, not only by the caller, so it is set before the palette is configured
    // and shown.
    gp = new GhostPalette();
    gp.setResizable(false);
    gp.setMovable(false);
    gp.setReceivesFocus(false);
    gp.setCloseVisible(false);
    gp.setLayout(new BorderLayout());
    gp.getContentPanel().setBackground(UIManager.getColor(ColorProvider.BACKGROUND));
    gp.add(this);
    gp.setBorder(new ListBorder());
    // If the palette leaves the component tree by any route, hideResults runs so the timer and
    // model listeners are released.
    gp.addAncestorListener(new AncestorListener() {
      @Override
      public void ancestorAdded(AncestorEvent ancestorEvent) {
      }

      @Override
      public void ancestorRemoved(AncestorEvent ancestorEvent) {
        hideResults();
      }

      @Override
      public void ancestorMoved(AncestorEvent ancestorEvent) {
      }
    });
    return gp;
  }

  void hideResults() {
    if (gp != null) {
      // gp is cleared before hidePanel, so the ancestorRemoved callback that hiding may cause
      // finds gp null and returns, and pending timer ticks stop themselves.
      GhostPalette expiringGP = gp;
      gp = null;
      repositionTimer.stop();
      expiringGP.hidePanel();
      // Needs model set, which showResults does on every path that creates gp.
      model.removeResultListener(resultPanel);
      model.removeResultListener(runningListener);
      runningListener = null;
      model = null;
      resultPanel.clearResults();

    }
  }

  /**
   * Puts the palette's top-right corner one pixel below the field's bottom-right corner, in the
   * layered-pane coordinates of the field's JFrame; the cast fails if the field sits in another
   * window type. For example, a field at (300,20) of size 200x24 gives (500,45); a 500-wide
   * palette shifts it to (0,45), then the clamp gives (4,45).
   */
  void updateLocation() {
    Point location = searchField.getLocationOnScreen();

    JFrame frame = (JFrame) SwingUtilities.windowForComponent(searchField);
    location.x += searchField.getWidth();
    location.y += searchField.getHeight() + 1;
    SwingUtilities.convertPointFromScreen(location,
                                          frame.getLayeredPane());
    location.x -= gp.getWidth();
    location.x = Math.max(4,
                          location.x);

    // The timer calls this ten times a second, so the palette is moved only when the position
    // actually changed.
    if (!location.equals(gp.getLocation())) {
      gp.setLocation(location);

    }
  }

  /**
   * Unlike hideResults, this only unregisters the two listeners; the palette, timer and model
   * reference stay in place, and model must be non-null.
   */
  void disconnect() {
    model.removeResultListener(resultPanel);
    model.removeResultListener(runningListener);


  }

  void showResults(ResultModel model) {
    // don't show again if we are already showing
    if (gp != null && gp.isShowing()) {
      // While already showing, the passed model is ignored and only the geometry is refreshed.
      updateSize();
      updateLocation();
      return;
    }
    gp = createGhostPalette();
    updateSize();
    updateLocation();
    this.model = model;
    model.addResultListener(resultPanel);
    // The current running state is pushed by hand because the listener only reports later changes.
    resultPanel.setRunning(model.isRunning());
    updateBusy(model.isRunning());
    // Result changes reach resultPanel directly, so this listener acts only on running changes.
    runningListener = new ResultModel.ResultListener() {
      @Override
      public void newResults(Collection<Result<?>> results) {
      }

      @Override
      public void deletedResult(Result result) {
      }

      @Override
      public void deletedResults(Collection<Result<?>> results) {
      }

      @Override
      public void clearResults() {
      }

      @Override
      public void runningChange(boolean isRunning) {
        updateBusy(isRunning);
      }
    };
    model.addResultListener(runningListener);
    gp.show(false,
            false);
    repositionTimer.start();

  }

  /**
   * Means the popup is on screen, not the usual state of this panel, so callers can test
   * visibility without the palette.
   */
  @Override
  public boolean isShowing() {
    return gp != null && gp.isShowing();
  }

  /**
   * Packs to the preferred size, trims 10 px of height, then adjusts width. 420 is raised to 500.
   * 530 rounds up to 600 and is capped to 500. 700 is already a multiple of 100 and keeps its
   * packed width.
   */
  void updateSize() {
    gp.pack();
    gp.setSize(gp.getWidth(),
               gp.getHeight() -
               10);
    if (gp.getWidth() < MIN_WIDTH) {
      gp.setSize(MIN_WIDTH,
                 gp.getHeight());
      revalidate();
    }

    if (gp.getWidth() % 100 != 0) {
      // round up to the nearest multiple of 100. Prevent this from busting
      // the max size.
      int width = ((gp.getWidth() / 100) + 1) * 100;

      width = Math.min(MAX_WIDTH,
                       width);
      gp.setSize(width,
                 gp.getHeight());
      revalidate();
    }


  }

  /**
   * Paints the palette's background and its one-pixel outline. The fill switches to the stripe
   * colour when the result panel shows an odd number of lists. It draws from 0,0 using the
   * component's size, ignoring the x and y passed in.
   */
  private class ListBorder implements Border {
    /**
     * One pixel for the outline on three sides and four at the bottom.
     */
    private Insets i = new Insets(1,
                                  1,
                                  4,
                                  1);

    @Override
    public void paintBorder(Component c,
                            Graphics g,
                            int x,
                            int y,
                            int width,
                            int height) {

      g.setColor(UIManager.getColor(ColorProvider.BACKGROUND));
      g.fillRect(0,
                 0,
                 c.getWidth() -
                 1,
                 c.getHeight() -
                 1);

      if (resultPanel.getListsVisibleCount() % 2 != 0) {
        g.setColor(UIManager.getColor(ColorProvider.STRIPE_BACKGROUND));
        g.fillRect(0,
                   0,
                   c.getWidth() -
                   1,
                   c.getHeight() -
                   1);

      }
      g.setColor(UIManager.getColor(ColorProvider.BORDER));
      g.drawRect(0,
                 0,
                 c.getWidth() -
                 1,
                 c.getHeight() -
                 1);
    }

    @Override
    public Insets getBorderInsets(Component c) {
      return i;
    }

    @Override
    public boolean isBorderOpaque() {
      // Opaque because paintBorder fills the whole component area before drawing the outline.
      return true;
    }
  }


  /**
   * The work is posted with invokeLater so the label changes on the event dispatch thread whatever
   * thread reports the change. When busy ends, false is written back to the model only if one is
   * still connected when the task runs.
   */
  void updateBusy(final boolean isBusy) {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        runningLabel.setVisible(isBusy);
        if (!isBusy && model != null) {
          model.setRunning(isBusy);
        }
      }
    });
  }

  Dimension getPreferredWindowSize() {
    return getPreferredSize();
  }

  public void addActionListener(ActionListener l) {
    resultPanel.addActionListener(l);
  }

  public void removeActionListener(ActionListener l) {
    resultPanel.removeActionListener(l);
  }

  Action selectNextRowAction() {
    return resultPanel.selectNextRowAction();
  }

  Action selectPreviousRowAction() {
    return resultPanel.selectPreviousRowAction();
  }

  public Result selection() {
    return resultPanel.selection();
  }
}
