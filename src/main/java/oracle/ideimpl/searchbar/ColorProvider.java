package oracle.ideimpl.searchbar;

import java.awt.Color;

import javax.swing.UIManager;

/**
 * The colours of the search results popup, kept in the UIManager under the keys below.
 */
final class ColorProvider {
  static final String HEADER_FOREGROUND = "searchbar.headerForeground";
  static final String HEADER_BACKGROUND = "searchbar.headerBackground";
  static final String BACKGROUND = "searchbar.background";
  static final String STRIPE_BACKGROUND = "searchbar.stripeBackground";
  static final String BORDER = "searchbar.border";
  static final String LOCATION_FOREGROUND = "searchbar.locationForeground";
  static final String PROVIDER_FOREGROUND = "searchbar.providerForeground";

  private ColorProvider() {
  }

  /**
   * Puts colours derived from the look and feel's own under the keys.
   */
  static void updateUIManager() {
    Color background = UIManager.getColor("List.background");
    Color foreground = UIManager.getColor("List.foreground");
    UIManager.put(HEADER_FOREGROUND, UIManager.getColor("List.selectionForeground"));
    UIManager.put(HEADER_BACKGROUND, UIManager.getColor("List.selectionBackground"));
    UIManager.put(BACKGROUND, background);
    UIManager.put(STRIPE_BACKGROUND, blend(background, foreground, 0.05f));
    UIManager.put(BORDER, blend(background, foreground, 0.4f));
    UIManager.put(LOCATION_FOREGROUND, blend(foreground, background, 0.4f));
    UIManager.put(PROVIDER_FOREGROUND, blend(foreground, background, 0.3f));
  }

  /**
   * @return the colour the given share of the way from one colour to the other
   */
  private static Color blend(Color from, Color to, float share) {
    return new Color(Math.round(from.getRed() + (to.getRed() - from.getRed()) * share),
                     Math.round(from.getGreen() + (to.getGreen() - from.getGreen()) * share),
                     Math.round(from.getBlue() + (to.getBlue() - from.getBlue()) * share));
  }
}
