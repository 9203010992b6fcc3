/* Stand-in for a vendor UI toolkit that can't be had here: a group box titled by a check box around a content container, written on Swing/AWT. */
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;

public class GroupBoxContainer extends LWContainer
{
    public GroupBoxContainer(LWCheckbox title, LWContainer content)
    {
        super(new BorderLayout());
        setBorder(BorderFactory.createLineBorder(Color.gray));
        add(title, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }
}
