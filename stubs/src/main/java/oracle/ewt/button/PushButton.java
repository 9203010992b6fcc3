/* Stand-in for a vendor UI toolkit that can't be had here: a push button, written on Swing/AWT. */
package oracle.ewt.button;

import javax.swing.JButton;

public class PushButton extends JButton
{
    public PushButton(String text)
    {
        super(text);
    }

    // Edge hints for the toolkit's button borders, which Swing draws alike.
    public void setRightmost(boolean rightmost)
    {
    }

    public void setLeftmost(boolean leftmost)
    {
    }
}
