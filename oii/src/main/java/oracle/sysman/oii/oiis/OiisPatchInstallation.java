package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * The installation of a patch; it goes where its base component is.
 */
public class OiisPatchInstallation extends OiisCompInstallation
{
  private OiisVariableOwner m_baseContext;
  private String            m_sProdHomeLoc;

  public OiisPatchInstallation(OiicPullSession session, OiiiStageCompInvEntry entry)
  {
    super(session, entry);
  }

  public OiisCompContext getContext()
  {
    if (m_context == null)
      m_context = new OiisPatchContext(m_session, m_entry, this);
    return m_context;
  }

  public void setBaseContext(OiisVariableOwner baseContext)
  {
    m_baseContext = baseContext;
  }

  public OiisVariableOwner getBaseContext()
  {
    return m_baseContext;
  }

  public void setProdHomeLoc(String sProdHomeLoc)
  {
    m_sProdHomeLoc = sProdHomeLoc;
  }

  /**
   * The base component's PROD_HOME when one was set, else the patch context's.
   */
  public String getProdHomeLoc()
  {
    return (m_sProdHomeLoc != null) ? m_sProdHomeLoc : super.getProdHomeLoc();
  }
}
