package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Works out which staged components a session installs: the chosen top-level components and,
 * recursively, what they depend on.
 */
public class OiiodDepEngine
{
  private OiicPullSession m_session;
  private Vector          m_deselected = new Vector();

  public OiiodDepEngine(OiicPullSession session)
  {
    m_session = session;
  }

  /**
   * The components of TOPLEVEL_COMPONENT; without it, the stage's first top-level component.
   */
  public Vector getTopLevelCompIDs()
  {
    Vector ids = new Vector();
    OiiiSourceAccess sacc = m_session.getSourceAccess();
    String[] names = m_session.getSessionContext().getVariable(OiicSessionContext.TOPLEVEL_COMPONENT).getValueAsList();
    for (int i = 0; i < names.length; i++)
    {
      OiiiStageCompInvEntry entry = sacc.getStageCompInvEntry(names[i]);
      if (entry != null)
        ids.addElement(entry.getCompInstallID());
      else
        OiiolTextLogger.appendErrorText(names[i] + " is not in the stage.");
    }
    Vector entries = sacc.getStageCompInvEntries();
    for (int i = 0; names.length == 0 && ids.isEmpty() && i < entries.size(); i++)
      if (((OiiiStageCompInvEntry) entries.elementAt(i)).isTopLevel())
        ids.addElement(((OiiiStageCompInvEntry) entries.elementAt(i)).getCompInstallID());
    return ids;
  }

  /**
   * The selected components, each after the components it depends on.
   */
  public Vector getSelectedCompIDs()
  {
    Vector selected = new Vector();
    Vector top = getTopLevelCompIDs();
    for (int i = 0; i < top.size(); i++)
      addWithDependencies((OiiiCompInstallID) top.elementAt(i), selected);
    return selected;
  }

  private void addWithDependencies(OiiiCompInstallID cid, Vector selected)
  {
    OiiiStageCompInvEntry entry = getStageEntry(cid);
    if (entry == null || selected.contains(cid))
      return;
    Vector deps = entry.getDependencies();
    for (int i = 0; i < deps.size(); i++)
      if (!m_deselected.contains(deps.elementAt(i)))
        addWithDependencies((OiiiCompInstallID) deps.elementAt(i), selected);
    selected.addElement(cid);
  }

  /**
   * Only under a Custom install, and only an optional dependency that the target home does not
   * have, can be left out.
   */
  public boolean canDeselect(OiiiCompInstallID cid)
  {
    Object type = m_session.getSessionContext().getVariable(OiicSessionContext.INSTALL_TYPE_ID).getValue();
    if (!"Custom".equals(type) || m_session.getTargetHome().getComp(cid.getName()) != null)
      return false;
    Vector entries = m_session.getSourceAccess().getStageCompInvEntries();
    for (int i = 0; i < entries.size(); i++)
      if (((OiiiStageCompInvEntry) entries.elementAt(i)).isOptionalDependency(cid))
        return true;
    return false;
  }

  public void setSelected(OiiiCompInstallID cid, boolean bSelected)
  {
    if (bSelected)
      m_deselected.removeElement(cid);
    else if (canDeselect(cid) && !m_deselected.contains(cid))
      m_deselected.addElement(cid);
  }

  public OiiiStageCompInvEntry getStageEntry(OiiiCompInstallID cid)
  {
    return m_session.getSourceAccess().getStageCompInvEntry(cid);
  }

  /**
   * True when the target home has cid at the same version.
   */
  public boolean isInstalled(OiiiCompInstallID cid)
  {
    OiiiInstallCompInvEntry entry = m_session.getTargetHome().getComp(cid.getName());
    return entry != null && entry.getCompInstallID().equals(cid);
  }

  /**
   * True when the target home has every selected top-level component at the same version.
   */
  public boolean isPatchSetReinstall()
  {
    Vector top = getTopLevelCompIDs();
    for (int i = 0; i < top.size(); i++)
      if (!isInstalled((OiiiCompInstallID) top.elementAt(i)))
        return false;
    return !top.isEmpty();
  }

  /**
   * The stage is read whole when the session opens it, so nothing is left loading.
   */
  public void waitForPreLoadComps()
  {
  }
}
