/*
 * Stand-in for the host IDE (see README): opens nodes in editors of the main window.
 */
package oracle.ide.editor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JTabbedPane;

import oracle.ide.Ide;

public final class EditorManager {
    private static final EditorManager INSTANCE = new EditorManager();
    private final Map<Class<?>, EditorAddin> addins = new ConcurrentHashMap<Class<?>, EditorAddin>();

    private EditorManager() {
    }

    public static EditorManager getEditorManager() {
        return INSTANCE;
    }

    public void register(EditorAddin addin, Class<?>[] nodeClasses) {
        for (Class<?> nodeClass : nodeClasses) {
            addins.put(nodeClass, addin);
        }
    }

    /**
     * Has the addin registered for the node's class make an editor, and shows it as a new tab.
     */
    public void openEditor(Object node) {
        Editor editor = addins.get(node.getClass()).createEditor(node);
        JTabbedPane editorArea = Ide.getMainWindow().getEditorArea();
        editorArea.addTab(editor.getTitle(), editor.getGUI());
        editorArea.setSelectedComponent(editor.getGUI());
    }
}
