/*
 * Stand-in for the host IDE (see README): a text field that shows a prompt while it is empty.
 */
package oracle.javatools.ui.search;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class PromptedTextField extends JTextField {
    private String prompt;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (getPrompt() != null && getDocument().getLength() == 0) {
            Insets insets = getInsets();
            g.setColor(UIManager.getColor("TextField.inactiveForeground"));
            g.setFont(getFont());
            g.drawString(getPrompt(), insets.left,
                         insets.top + g.getFontMetrics().getAscent());
        }
    }
}
