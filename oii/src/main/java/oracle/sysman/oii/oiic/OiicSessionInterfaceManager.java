/*
 * Holds, in one static instance, the running pull session and a progress listener made on demand.
 * Setting a session drops the old listener, and setupInstallProgress replaces it with a fresh one
 * before the actions phase.
 */
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;

/**
 * Hands out the running session and the listener of its progress.
 */
public class OiicSessionInterfaceManager
{
  private static OiicSessionInterfaceManager s_manager = new OiicSessionInterfaceManager();
  /**
   * Set by the installer only on the install path.
   */
  private OiicPullSession m_session;
  private OiifrProgressActionListener m_progressListener;

  public static OiicSessionInterfaceManager getInterfaceManager()
  {
    return s_manager;
  }

  public OiicPullSession getSession()
  {
    return m_session;
  }

  public void setSession(OiicPullSession session)
  {
    m_session = session;
    // Dropped so that the next getProgressListener builds a listener for the new session instead
    // of reusing the last one.
    m_progressListener = null;
  }

  public OiifrProgressActionListener getProgressListener()
  {
    if (m_progressListener == null)
      m_progressListener = new OiifrProgressActionListener();
    return m_progressListener;
  }

  /**
   * A fresh progress listener for the actions phase.
   */
  public void setupInstallProgress(OiifwActionsPhaseWCDE phase, int iPhases)
  {
    // Replaces the listener, discarding whatever the previous one had gathered.
    m_progressListener = new OiifrProgressActionListener();
  }
}
