package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * A session that works on the central inventory alone, without a stage.
 */
public class OiicStandardInventorySession
{
  private String                 m_sName;
  private String                 m_sVersion;
  private OiiiInstallAreaControl m_areaControl;

  public OiicStandardInventorySession(String sName, String sVersion)
  {
    m_sName = sName;
    m_sVersion = sVersion;
  }

  /**
   * Opens the central inventory; iMode is written to the log with the session's name.
   */
  public void initSession(int iMode)
  {
    m_areaControl = OiiiInstallAreaControl.openInstallAreaControl();
    OiiolTextLogger.appendText(m_sName + " " + m_sVersion + " session (mode " + iMode + ") on " +
                               OiiiInstallAreaControl.getInventoryLoc());
  }

  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return m_areaControl;
  }

  public void endSession()
  {
    m_areaControl = null;
  }
}
