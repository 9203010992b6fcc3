/* Stand-in for a vendor UI toolkit that can't be had here: a push button, written on Swing/AWT. */
package oracle.ewt.button;

import javax.swing.JButton;

public class PushButton extends JButton
{
    private boolean m_rightmost;
    private boolean m_leftmost;

    public PushButton(String text)
    {
        super(text);
    }

    public void setRightmost(boolean rightmost)
    {
        m_rightmost = rightmost;
    }

    public void setLeftmost(boolean leftmost)
    {
        m_leftmost = leftmost;
    }
}
