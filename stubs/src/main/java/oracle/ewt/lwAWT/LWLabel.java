/* Stand-in for a vendor UI toolkit that can't be had here: a label, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends JLabel
{
    public LWLabel(String text)
    {
        super(text);
    }
}
