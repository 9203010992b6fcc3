/*
 * Keeps a session's variables by name and rebuilds them from the engine's defaults and the parsed
 * command line. readContext must run after OiicOUIEntryPoint.processCommandLine, since it reads
 * that static table. Until readContext runs, the map is empty and getVariable returns null for
 * every name.
 */
package oracle.sysman.oii.oiic;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * The variables of a session, from the command line and the response file.
 */
public class OiicSessionContext implements OiisVariableOwner
{
  public static final String ORACLE_HOME_VAR_NAME = "ORACLE_HOME";
  public static final String ORACLE_HOME_NAME     = "ORACLE_HOME_NAME";
  public static final String FROM_LOCATION        = "FROM_LOCATION";
  public static final String TOPLEVEL_COMPONENT   = "TOPLEVEL_COMPONENT";
  public static final String INSTALL_TYPE_ID      = "INSTALL_TYPE";
  public static final String SELECTED_LANGUAGES   = "SELECTED_LANGUAGES";
  public static final String CLUSTER_NODE_NAMES   = "CLUSTER_NODES";
  public static final String REMOTE_NODES         = "REMOTE_NODES";
  public static final String REMOVE_HOMES         = "REMOVE_HOMES";

  private OiicInstallTimeSession m_session;
  private Hashtable              m_vars = new Hashtable();

  /**
   * Package-private: the context is made by its session, which it hands back through getSession.
   */
  OiicSessionContext(OiicInstallTimeSession session)
  {
    m_session = session;
  }

  /**
   * Makes the variables afresh: the engine's own with their defaults, then every NAME=value of
   * the command line and response file, set by the user.
   */
  public void readContext()
  {
    m_vars = new Hashtable();
    String[] names = {ORACLE_HOME_VAR_NAME, ORACLE_HOME_NAME, FROM_LOCATION, TOPLEVEL_COMPONENT, CLUSTER_NODE_NAMES,
                      REMOTE_NODES, REMOVE_HOMES};
    for (int i = 0; i < names.length; i++)
      m_vars.put(names[i], new OiisVariable(names[i], null, false));
    // INSTALL_TYPE defaults to Custom and SELECTED_LANGUAGES to the single language en.
    m_vars.put(INSTALL_TYPE_ID, new OiisVariable(INSTALL_TYPE_ID, "Custom", false));
    m_vars.put(SELECTED_LANGUAGES, new OiisVariable(SELECTED_LANGUAGES, new String[] {"en"}, false));
    Hashtable args = OiicOUIEntryPoint.getCommandLineArgsTable();
    for (Enumeration e = args.keys(); e.hasMoreElements(); )
    {
      String sName = (String) e.nextElement();
      // A user pair with an engine name replaces its default variable; any other name, such as
      // db:SID, becomes a new variable.
      m_vars.put(sName, new OiisVariable(sName, OiisVariable.parseValue((String) args.get(sName)), true));
    }
  }

  public OiisVariable getVariable(String sName)
  {
    return (OiisVariable) m_vars.get(sName);
  }

  public Enumeration getVariables()
  {
    // Order follows the Hashtable, not the order in which variables were added.
    return m_vars.elements();
  }

  public Object getSession()
  {
    return m_session;
  }
}
