package oracle.sysman.oii.oiis;

/**
 * A patch's base context taken from the base component being installed in the same session.
 */
public class OiisCurBaseCompContext implements OiisVariableOwner
{
  private OiisCompContext m_context;

  public OiisCurBaseCompContext(OiisCompContext context)
  {
    m_context = context;
  }

  public OiisVariable getVariable(String sName)
  {
    return m_context.getVariable(sName);
  }

  public Object getSession()
  {
    return m_context.getSession();
  }
}
