/*
 * Splits, joins and filters string arrays.
 */
package oracle.sysman.oii.oiix;

import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * String list helpers.
 */
public class OiixFunctionOps
{
  /**
   * Splits s on the delimiter characters; null gives an empty array.
   */
  public static String[] explodeString(String s, String sDelim)
  {
    if (s == null)
      return new String[0];
    // Adjacent delimiters give no empty token, but a blank one trims to empty: "a,,b" gives {a,
    // b}, while "a, ,b" gives {a, "", b}.
    StringTokenizer st = new StringTokenizer(s, sDelim);
    String[] result = new String[st.countTokens()];
    for (int i = 0; i < result.length; i++)
      result[i] = st.nextToken().trim();
    return result;
  }

  /**
   * list without s.
   */
  public static String[] subtractStr(String[] list, String s)
  {
    Vector result = new Vector(Arrays.asList(list));
    // Removes only the first equal element: {a, b, a} minus a gives {b, a}.
    result.removeElement(s);
    return (String[]) result.toArray(new String[0]);
  }

  public static String implodeList(String[] list, String sSep)
  {
    StringBuffer sb = new StringBuffer();
    // A null list gives an empty string.
    for (int i = 0; list != null && i < list.length; i++)
    {
      if (i > 0)
        sb.append(sSep);
      sb.append(list[i]);
    }
    return sb.toString();
  }
}
