package oracle.sysman.oii.oiic;

/**
 * A session that changes homes: its context of variables and its plan.
 */
public class OiicInstallTimeSession
{
  private OiicSessionPlan    m_plan    = new OiicSessionPlan();
  private OiicSessionContext m_context = new OiicSessionContext(this);

  public OiicSessionPlan getSessionPlan()
  {
    return m_plan;
  }

  public void setSessionPlan(OiicSessionPlan plan)
  {
    m_plan = plan;
  }

  public OiicSessionContext getSessionContext()
  {
    return m_context;
  }
}
