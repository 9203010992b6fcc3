/* Stand-in for a vendor UI toolkit that can't be had here: a one-line text field, written on Swing/AWT. */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;

public class LWTextField extends JTextField
{
    public LWTextField(String text)
    {
        super(text);
    }
}
