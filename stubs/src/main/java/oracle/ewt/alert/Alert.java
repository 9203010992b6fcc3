/* Stand-in for a vendor UI toolkit that can't be had here: a modal message dialog with an OK button, written on Swing/AWT. */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Alert extends JDialog
{
    private int m_result;

    public Alert(Frame parent, String message, int icon, int buttons)
    {
        super(parent, true);
        // The icon and button kinds are not drawn: there is one OK button.
        JTextArea text = new JTextArea(message);
        text.setEditable(false);
        text.setFocusable(false);
        text.setOpaque(false);
        text.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        JButton ok = new JButton("OK");
        ok.setName("OK");
        ok.addActionListener(e -> { m_result = 1; dispose(); });
        JPanel south = new JPanel();
        south.add(ok);
        add(text, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    public int runAlert()
    {
        m_result = 0;
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return m_result;
    }
}
