/*
 * Stand-in for the host IDE (see README): client property keys.
 */
package oracle.javatools.ui.ghost;

public final class UIConstants {
    /**
     * Client property that keeps a component out of searches of the component hierarchy.
     */
    public static final String VETO_HIERARCHY_CONVERSION = "VETO_HIERARCHY_CONVERSION";

    private UIConstants() {
    }
}
