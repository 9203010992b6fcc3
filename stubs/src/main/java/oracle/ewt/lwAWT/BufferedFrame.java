/* Stand-in for a vendor UI toolkit that can't be had here: a frame whose background is painted by a fill, written on Swing/AWT. */
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;

import javax.swing.Icon;

public class BufferedFrame extends Frame
{
    private Icon m_fill;

    public void setFill(Icon fill)
    {
        m_fill = fill;
        repaint();
    }

    public void paint(Graphics g)
    {
        if (m_fill != null)
            m_fill.paintIcon(this, g, 0, 0);
        super.paint(g);
    }
}
