/* Stand-in for a vendor UI toolkit that can't be had here: a label, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import java.awt.Dimension;

import javax.swing.JLabel;

public class LWLabel extends JLabel
{
    public LWLabel(String text)
    {
        super(text);
        // A blank label is a spacer: as wide as its text, and free to shrink to nothing.
        if (text != null && text.length() > 0 && text.trim().length() == 0)
        {
            setPreferredSize(getPreferredSize());
            setMinimumSize(new Dimension(0, 0));
            setText("");
        }
    }
}
