/*
 * Stand-in for the host IDE (see README): makes the editors of the node classes it is
 * registered for.
 */
package oracle.ide.editor;

public interface EditorAddin {
    Editor createEditor(Object node);
}
