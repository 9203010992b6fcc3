package oracle.sysman.oii.oiic;

/**
 * Hands out the running session.
 */
public class OiicSessionInterfaceManager
{
  private static OiicSessionInterfaceManager s_manager = new OiicSessionInterfaceManager();
  private OiicPullSession m_session;

  public static OiicSessionInterfaceManager getInterfaceManager()
  {
    return s_manager;
  }

  public OiicPullSession getSession()
  {
    return m_session;
  }
}
