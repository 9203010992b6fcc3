package oracle.sysman.oii.oiix;

import java.awt.Font;
import java.util.Locale;

/**
 * Language-dependent choices for the user interface.
 */
public class OiixLanguage
{
  /**
   * The font style to use for the current language: the fonts of Japanese, Chinese and Korean have
   * no bold, so they get PLAIN; any other language keeps the style.
   */
  public static int getFontStyle(int iStyle)
  {
    String sLang = Locale.getDefault().getLanguage();
    if (sLang.equals("ja") || sLang.equals("zh") || sLang.equals("ko"))
      return Font.PLAIN;
    return iStyle;
  }
}
