/*
 * Holds a component's install variables: PROD_HOME plus each name the staged entry declares, all
 * of them unset at first. As a wizard step, doOperation going forward fills each still-unset
 * variable from the session context, PROD_HOME from ORACLE_HOME. getValues then writes the
 * variables that have a value as text that OiisVariable.parseValue can read back.
 */
package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * A component's context: PROD_HOME and the variables the component declares in the stage.
 */
public class OiisCompContext implements OiifbWizOperation, OiisVariableOwner
{
  public static final String PROD_HOME = "PROD_HOME";

  protected OiicPullSession      m_session;
  protected OiiiCompInstallID    m_id;
  protected Hashtable            m_vars = new Hashtable();
  protected OiixProgressListener m_progressListener;

  public OiisCompContext(OiicPullSession session, OiiiStageCompInvEntry entry)
  {
    m_session = session;
    m_id = entry.getCompInstallID();
    // Added before the declared names, so a stage entry that also declares PROD_HOME replaces it
    // with another unset variable of the same name.
    m_vars.put(PROD_HOME, new OiisVariable(PROD_HOME, null, false));
    Vector names = entry.getVariableNames();
    for (int i = 0; i < names.size(); i++)
      m_vars.put(names.elementAt(i), new OiisVariable((String) names.elementAt(i), null, false));
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_id;
  }

  public OiisVariable getVariable(String sName)
  {
    return (OiisVariable) m_vars.get(sName);
  }

  public Object getSession()
  {
    return m_session;
  }

  public void setProgressListener(OiixProgressListener listener)
  {
    m_progressListener = listener;
  }

  /**
   * The variables that have a value, as text; a list is written {"a","b"}.
   */
  public Properties getValues()
  {
    Properties props = new Properties();
    for (Enumeration e = m_vars.elements(); e.hasMoreElements(); )
    {
      OiisVariable var = (OiisVariable) e.nextElement();
      // A list {a, b} is written as the text {"a","b"}; a variable with no value is left out.
      if (var.getValue() instanceof String[])
        props.setProperty(var.getName(), "{\"" + String.join("\",\"", (String[]) var.getValue()) + "\"}");
      else if (var.getValue() != null)
        props.setProperty(var.getName(), (String) var.getValue());
    }
    return props;
  }

  public void initialize()
  {
  }

  /**
   * Going forward, PROD_HOME becomes the ORACLE_HOME when unset, and every other unset variable
   * takes the session variable of the same name.
   */
  public int doOperation(boolean bBack)
  {
    // Going back leaves every variable as it is.
    if (bBack)
      return 1;
    OiicSessionContext ctx = m_session.getSessionContext();
    for (Enumeration e = m_vars.elements(); e.hasMoreElements(); )
    {
      OiisVariable var = (OiisVariable) e.nextElement();
      String sName = var.getName().equals(PROD_HOME) ? OiicSessionContext.ORACLE_HOME_VAR_NAME : var.getName();
      // Only unset variables are filled, so values set earlier, for example from a patch's base
      // context, are kept; a missing session variable leaves the value null.
      if (var.m_value == null && ctx.getVariable(sName) != null)
        var.m_value = ctx.getVariable(sName).getValue();
    }
    return 0;
  }

  public void dispose()
  {
  }
}
