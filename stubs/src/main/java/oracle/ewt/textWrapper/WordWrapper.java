/* Stand-in for a vendor UI toolkit that can't be had here: a text wrapper that breaks lines at words, written on Swing/AWT. */
package oracle.ewt.textWrapper;

public class WordWrapper
{
    private static final WordWrapper s_wrapper = new WordWrapper();

    public static WordWrapper getTextWrapper()
    {
        return s_wrapper;
    }
}
