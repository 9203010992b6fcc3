/* Stand-in for a vendor UI toolkit that can't be had here: a check box, optionally in a group, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import javax.swing.JCheckBox;

public class LWCheckbox extends JCheckBox
{
    public LWCheckbox(String text)
    {
        super(text);
    }

    public LWCheckbox(String text, boolean state, LWCheckboxGroup group)
    {
        super(text, state);
        if (group != null)
            group.add(this);
    }

    public boolean getState()
    {
        return isSelected();
    }

    public void setState(boolean state)
    {
        setSelected(state);
    }
}
