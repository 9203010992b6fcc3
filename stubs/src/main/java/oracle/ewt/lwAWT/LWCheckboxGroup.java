/* Stand-in for a vendor UI toolkit that can't be had here: a group of mutually exclusive check boxes, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup extends ButtonGroup
{
}
