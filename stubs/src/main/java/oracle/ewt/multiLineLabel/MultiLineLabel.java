/* Stand-in for a vendor UI toolkit that can't be had here: a read-only label wrapped over several lines, written on Swing/AWT. */
package oracle.ewt.multiLineLabel;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends JTextArea
{
    public MultiLineLabel(WordWrapper wrapper, String text)
    {
        super(text);
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
    }

    public void setPreferredAspectRatio(float ratio)
    {
        // The text area wraps to its width; the ratio is not needed.
    }
}
