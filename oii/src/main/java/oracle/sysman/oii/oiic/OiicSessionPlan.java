package oracle.sysman.oii.oiic;

import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * What a session adds to and removes from homes. The int arguments are the initial capacity of
 * the Vector returned.
 */
public class OiicSessionPlan
{
  private Vector m_additions     = new Vector();
  private Vector m_removes       = new Vector();
  private Vector m_oneoffRemoves = new Vector();
  private Vector m_homesToRemove = new Vector();

  /**
   * Additions are the selected components, dependencies first, but for those the target home has
   * at the same version, unless it is a patch-set reinstall. Removes are the home's components that
   * an addition replaces with another version.
   */
  public static OiicSessionPlan readPlan(OiicPullSession session)
  {
    OiicSessionPlan plan = new OiicSessionPlan();
    OiiodDepEngine depEngine = session.getDepEngine();
    OiiiOracleHomeInfo home = session.getTargetHome();
    boolean bReinstall = depEngine.isPatchSetReinstall();
    Vector selected = depEngine.getSelectedCompIDs();
    for (int i = 0; i < selected.size(); i++)
    {
      OiiiCompInstallID cid = (OiiiCompInstallID) selected.elementAt(i);
      OiiiInstallCompInvEntry installed = home.getComp(cid.getName());
      if (depEngine.isInstalled(cid) && !bReinstall)
        continue;
      if (installed != null && !depEngine.isInstalled(cid))
        plan.m_removes.addElement(installed);
      plan.m_additions.addElement((cid instanceof OiiiPatchInstallID) ?
                                  new OiiiInstallPatchInvEntry((OiiiPatchInstallID) cid, home.getLocation()) :
                                  new OiiiInstallCompInvEntry(cid, home.getLocation()));
    }
    return plan;
  }

  /**
   * Removes every component and patch of the homes of REMOVE_HOMES, and the homes.
   */
  public static OiicSessionPlan readPlan(OiicDelSession session)
  {
    OiicSessionPlan plan = new OiicSessionPlan();
    String[] homes = session.getSessionContext().getVariable(OiicSessionContext.REMOVE_HOMES).getValueAsList();
    for (int i = 0; i < homes.length; i++)
    {
      OiiiOracleHomeInfo home =
        OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getHomeWithLocation(homes[i]);
      if (home == null)
      {
        OiiolTextLogger.appendErrorText(homes[i] + " is not a home of the inventory.");
        continue;
      }
      for (int j = 0; j < home.getComps().size(); j++)
      {
        Object entry = home.getComps().elementAt(j);
        ((entry instanceof OiiiInstallPatchInvEntry) ? plan.m_oneoffRemoves : plan.m_removes).addElement(entry);
      }
      plan.m_homesToRemove.addElement(home);
    }
    return plan;
  }

  public boolean isEmpty()
  {
    return m_additions.isEmpty() && m_removes.isEmpty() && m_oneoffRemoves.isEmpty() && m_homesToRemove.isEmpty();
  }

  public Vector getSuccessfulAdditions(int n)
  {
    Vector v = new Vector(n);
    v.addAll(m_additions);
    return v;
  }

  /**
   * The additions whose contexts are loaded.
   */
  public Vector getSuccessfulAdditionsForContext(int n)
  {
    return getSuccessfulAdditions(n);
  }

  public Vector getRemoves(int n)
  {
    Vector v = new Vector(n);
    v.addAll(m_removes);
    return v;
  }

  public Vector getOneoffRemoves()
  {
    return m_oneoffRemoves;
  }

  public List getHomesToRemove()
  {
    return m_homesToRemove;
  }
}
