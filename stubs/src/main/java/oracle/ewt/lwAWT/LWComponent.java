/* Stand-in for a vendor UI toolkit that can't be had here: a lightweight, transparent component, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import javax.swing.JPanel;

public class LWComponent extends JPanel
{
    public LWComponent()
    {
        setOpaque(false);
    }
}
