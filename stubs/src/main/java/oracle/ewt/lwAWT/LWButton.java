/* Stand-in for a vendor UI toolkit that can't be had here: a lightweight push button, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
    public LWButton(String text)
    {
        super(text);
    }
}
