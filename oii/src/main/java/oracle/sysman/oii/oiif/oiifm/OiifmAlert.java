package oracle.sysman.oii.oiif.oiifm;

import oracle.ewt.alert.Alert;

/**
 * Reports an error: printed in a silent session, else shown in an alert.
 */
public class OiifmAlert
{
  public static void displayError(String sMsg, String sTitle)
  {
    if (Boolean.getBoolean("oracle.installer.silent"))
    {
      System.err.println(sTitle + ": " + sMsg);
      return;
    }
    Alert alert = new Alert(null, sMsg, 1, 1);
    alert.setTitle(sTitle);
    alert.runAlert();
  }
}
