/* Stand-in for a vendor UI toolkit that can't be had here: window helpers, written on Swing/AWT. */
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;

public class WindowUtils
{
    public static Frame parentFrame(Component c)
    {
        while (c != null && !(c instanceof Frame))
            c = c.getParent();
        return (Frame)c;
    }
}
