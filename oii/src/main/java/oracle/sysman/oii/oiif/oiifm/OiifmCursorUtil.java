package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Cursor;

/**
 * Cursor helpers.
 */
public class OiifmCursorUtil
{
  /**
   * Gives the component a predefined cursor, such as Cursor.WAIT_CURSOR.
   */
  public static void setCursor(int iType, Component c)
  {
    c.setCursor(Cursor.getPredefinedCursor(iType));
  }
}
