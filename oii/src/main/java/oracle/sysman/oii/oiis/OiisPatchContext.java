/*
 * Fills a patch's unset variables first from its installation's base context, then, through the
 * superclass, from the session.
 */
package oracle.sysman.oii.oiis;

import java.util.Enumeration;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * A patch's context; unset variables are taken from its base component's context first.
 */
public class OiisPatchContext extends OiisCompContext
{
  private OiisPatchInstallation m_install;

  public OiisPatchContext(OiicPullSession session, OiiiStageCompInvEntry entry, OiisPatchInstallation install)
  {
    super(session, entry);
    m_install = install;
  }

  public void setProdHome(String sProdHome)
  {
    getVariable(PROD_HOME).m_value = sProdHome;
  }

  public int doOperation(boolean bBack)
  {
    OiisVariableOwner base = m_install.getBaseContext();
    // The base is looked up on every call, so one set after the context was built still counts;
    // going back or having no base skips the loop, and base values win over session ones.
    for (Enumeration e = m_vars.elements(); !bBack && base != null && e.hasMoreElements(); )
    {
      OiisVariable var = (OiisVariable) e.nextElement();
      if (var.m_value == null && base.getVariable(var.getName()) != null)
        var.m_value = base.getVariable(var.getName()).getValue();
    }
    return super.doOperation(bBack);
  }
}
