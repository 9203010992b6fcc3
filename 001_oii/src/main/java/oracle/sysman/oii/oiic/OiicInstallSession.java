package oracle.sysman.oii.oiic;

import java.awt.Frame;

/**
 * The session of an install run: a pull session that can talk to the user through windows.
 */
public class OiicInstallSession extends OiicPullSession
{
  private Frame m_mainFrame;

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
