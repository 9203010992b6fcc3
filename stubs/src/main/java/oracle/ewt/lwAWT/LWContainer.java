/* Stand-in for a vendor UI toolkit that can't be had here: a lightweight container with a border painter, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

import oracle.ewt.painter.FixedBorderPainter;

public class LWContainer extends LWComponent
{
    public LWContainer()
    {
    }

    public LWContainer(LayoutManager layout)
    {
        setLayout(layout);
    }

    public void setBorderPainter(FixedBorderPainter p)
    {
        setBorder(p);
    }
}
