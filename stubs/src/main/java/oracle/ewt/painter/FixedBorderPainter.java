/* Stand-in for a vendor UI toolkit that can't be had here: a border of fixed margins, written on Swing/AWT. */
package oracle.ewt.painter;

import javax.swing.border.EmptyBorder;

public class FixedBorderPainter extends EmptyBorder
{
    public FixedBorderPainter(int top, int left, int bottom, int right)
    {
        super(top, left, bottom, right);
    }
}
