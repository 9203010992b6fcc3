/* Stand-in for a vendor UI toolkit that can't be had here: a read-only label wrapped over several lines, written on Swing/AWT. */
package oracle.ewt.multiLineLabel;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends JTextArea
{
    private float m_aspectRatio;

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
        m_aspectRatio = ratio;
    }
}
