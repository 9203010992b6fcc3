/* Stand-in for a vendor UI toolkit that can't be had here: a password field, written on Swing/AWT. */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends JPasswordField
{
    public LWPasswordField(String text)
    {
        super(text);
    }
}
