package oracle.sysman.oii.oiis;

/**
 * Owns named variables: the session's context, or a component's.
 */
public interface OiisVariableOwner
{
  public OiisVariable getVariable(String sName);

  public Object getSession();
}
