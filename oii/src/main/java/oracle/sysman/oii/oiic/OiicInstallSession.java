package oracle.sysman.oii.oiic;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * The session of an install run: a pull session that can talk to the user through windows.
 */
public class OiicInstallSession extends OiicPullSession
{
  private BufferedFrame m_mainFrame;

  /**
   * The wizard's window, which owns its dialogs.
   */
  public BufferedFrame getMainFrame()
  {
    if (m_mainFrame == null)
    {
      m_mainFrame = new BufferedFrame();
      m_mainFrame.setTitle(OiicInstVersion.getVersionString());
    }
    return m_mainFrame;
  }

  public OiiiCompInstallID[] getSelTopLevelCompIDs()
  {
    return (OiiiCompInstallID[]) getDepEngine().getTopLevelCompIDs().toArray(new OiiiCompInstallID[0]);
  }

  /**
   * The name the stage gives the component.
   */
  public String getStgCompName(OiiiCompInstallID cid)
  {
    return getSourceAccess().getStageCompInvEntry(cid).getDisplayName();
  }

  /**
   * Releases the wizard's window, when one was made, before the actions phase.
   */
  public void disposeUnusedUIObjects()
  {
    if (m_mainFrame != null)
      m_mainFrame.dispose();
    m_mainFrame = null;
  }
}
