/*
 * Ties a staged component to its session, builds its context on first use and reads its install
 * location from that context's PROD_HOME.
 */
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * The installation of one staged component in a session.
 */
public class OiisCompInstallation
{
  protected OiicPullSession       m_session;
  protected OiiiStageCompInvEntry m_entry;
  protected OiisCompContext       m_context;
  private OiisCompProperties      m_props;

  public OiisCompInstallation(OiicPullSession session, OiiiStageCompInvEntry entry)
  {
    m_session = session;
    m_entry = entry;
    m_props = new OiisCompProperties(entry);
  }

  public OiisCompContext getContext()
  {
    // Built once and reused, so values set in the context last for the whole installation;
    // OiisPatchInstallation overrides getContext to build a patch context instead.
    if (m_context == null)
      m_context = new OiisCompContext(m_session, m_entry);
    return m_context;
  }

  public OiisCompProperties getProperties()
  {
    return m_props;
  }

  /**
   * Where the component's files go: its context's PROD_HOME.
   */
  public String getProdHomeLoc()
  {
    return (String) getContext().getVariable(OiisCompContext.PROD_HOME).getValue();
  }
}
