/* Stand-in for a vendor UI toolkit that can't be had here: a scroll pane around a view, written on Swing/AWT. */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
    // 0 means "as needed"; any other value shows the bar always.
    public ScrollBox(Component view, int vertical, int horizontal)
    {
        super(view, vertical == 0 ? VERTICAL_SCROLLBAR_AS_NEEDED : VERTICAL_SCROLLBAR_ALWAYS,
                horizontal == 0 ? HORIZONTAL_SCROLLBAR_AS_NEEDED : HORIZONTAL_SCROLLBAR_ALWAYS);
    }
}
