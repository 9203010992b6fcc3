/*
 * Holds the state of a session that installs staged components into one target home: the stage
 * reader, the target home, a dependency engine made on first use and a cache of per-component
 * installations keyed by component ID. The stage must be opened before getCompInstall, and the
 * target home set before the index methods. createComponentNamespaces copies session variables
 * named comp:var into each component's context.
 */
package oracle.sysman.oii.oiic;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisPatchInstallation;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * A session that pulls components from a stage into a home.
 */
public class OiicPullSession extends OiicInstallTimeSession
{
  private OiiiSourceAccess   m_sourceAccess;
  private OiiiOracleHomeInfo m_targetHome;
  private OiiodDepEngine     m_depEngine;
  /**
   * Per component ID, its installation object, so repeated lookups return the same one.
   */
  private Hashtable          m_compInstalls = new Hashtable();

  /**
   * Reads the stage's products.xml.
   */
  public void openStage(String sProductsXml) throws Exception
  {
    // Throws when the stage can't be read; the installer turns that into exit code -3.
    m_sourceAccess = new OiiiSourceAccess(sProductsXml);
  }

  public OiiiSourceAccess getSourceAccess()
  {
    return m_sourceAccess;
  }

  public OiiiOracleHomeInfo getTargetHome()
  {
    return m_targetHome;
  }

  public void setTargetHome(OiiiOracleHomeInfo home)
  {
    m_targetHome = home;
  }

  public OiiiInstallAreaControl getTargetAreaControl()
  {
    return OiiiInstallAreaControl.getInstallAreaControl();
  }

  /**
   * The IDX of the target home.
   */
  public int getOHIndex()
  {
    return m_targetHome.getIndex();
  }

  /**
   * The IDX of the home cid is installed in, the target home; -1 when it is not there.
   */
  public int getHomeIndex(OiiiCompInstallID cid)
  {
    // Only the target home is checked, by component name, so a component held by another home
    // still gives -1.
    return (m_targetHome.getComp(cid.getName()) != null) ? getOHIndex() : -1;
  }

  public OiiodDepEngine getDepEngine()
  {
    // Made on first use rather than with the session.
    if (m_depEngine == null)
      m_depEngine = new OiiodDepEngine(this);
    return m_depEngine;
  }

  public OiixProgressListener getProgressListener()
  {
    // Taken from the interface manager, not held by the session.
    return OiicSessionInterfaceManager.getInterfaceManager().getProgressListener();
  }

  /**
   * The installation of a staged component or patch in this session; null when it is not staged.
   */
  public OiisCompInstallation getCompInstall(OiiiCompInstallID cid)
  {
    OiisCompInstallation install = (OiisCompInstallation) m_compInstalls.get(cid);
    OiiiStageCompInvEntry entry = m_sourceAccess.getStageCompInvEntry(cid);
    // A cached installation is returned even when the stage gives no entry for cid; a new one is
    // made only when the stage has an entry.
    if (install == null && entry != null)
    {
      // Patch IDs get a patch installation, all other IDs a plain one.
      install = (cid instanceof OiiiPatchInstallID) ? new OiisPatchInstallation(this, entry)
                                                     : new OiisCompInstallation(this, entry);
      m_compInstalls.put(cid, install);
    }
    return install;
  }

  /**
   * Gives each component context the session variables written comp:var for it.
   */
  public void createComponentNamespaces(Vector contexts)
  {
    for (int i = 0; i < contexts.size(); i++)
    {
      OiisCompContext context = (OiisCompContext) contexts.elementAt(i);
      // For a component named db the prefix is db:, so the session variable db:SID sets the
      // component's variable SID.
      String sPrefix = context.getCompInstallID().getName() + ":";
      for (Enumeration e = getSessionContext().getVariables(); e.hasMoreElements(); )
      {
        OiisVariable var = (OiisVariable) e.nextElement();
        OiisVariable compVar = var.getName().startsWith(sPrefix) ?
                               context.getVariable(var.getName().substring(sPrefix.length())) : null;
        try
        {
          if (compVar != null)
            compVar.setValue(var.getValue());
        }
        catch (Exception ex)
        {
          // A value the component variable rejects is logged, and the loop goes on with the next
          // variable.
          OiiolTextLogger.appendException(ex);
        }
      }
    }
  }
}
