/*
 * Holds a timing switch, set off; printTimeMsg("load", 12) prints load: 12 ms.
 */
package oracle.sysman.oii.oiix;

/**
 * Debug switches.
 */
public class OiixDebug
{
  public static final boolean PRINT_TIME = false;

  public static void printTimeMsg(String sMsg, long lMillis)
  {
    System.out.println(sMsg + ": " + lMillis + " ms");
  }
}
