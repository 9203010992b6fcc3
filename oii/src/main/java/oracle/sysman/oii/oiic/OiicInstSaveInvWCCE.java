/*
 * Writes the inventory at the end of an install, as one step of the actions phase chain. For a
 * pull session it stores the context values of each successful addition as an XML file, at the
 * path the install area control gives for the target home's index and the entry's inventory
 * location, and then saves the home's inventory. For any other session it only synchronizes the
 * install inventory. Any failure becomes an OiifbEndIterateException, which ends the chain, and
 * getNext always sends the conditional iterator to the index after this step's own.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/**
 * The actions phase step that saves the inventories: each added component's context.xml, the
 * home's comps.xml and inventory.xml.
 */
public class OiicInstSaveInvWCCE implements OiifbCondWizOperation
{
  private OiicSessionContext    m_context;
  private OiifwActionsPhaseWCDE m_phase;
  private int                   m_iIndex;

  /**
   * iIndex is the step's own index in the actions phase.
   */
  public OiicInstSaveInvWCCE(OiicSessionContext context, OiifwActionsPhaseWCDE phase, int iIndex)
  {
    m_context = context;
    m_phase = phase;
    m_iIndex = iIndex;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean bBack) throws OiifbEndIterateException
  {
    OiiiInstallAreaControl aic = OiiiInstallAreaControl.getInstallAreaControl();
    try
    {
      // A session that is not a pull session, such as OiicDelSession, has no target home or
      // component contexts to write, so only the inventory is synchronized.
      if (!(m_context.getSession() instanceof OiicPullSession))
      {
        aic.synchInstallInventory();
        return 0;
      }
      OiicPullSession session = (OiicPullSession) m_context.getSession();
      OiiiOracleHomeInfo home = session.getTargetHome();
      // DEFAULT_ACTION_SIZE only sets the initial capacity of the returned copy; the copy holds
      // every addition of the plan.
      Vector additions = m_phase.getInstallSession().getSessionPlan()
                           .getSuccessfulAdditions(OiifwActionsPhaseWCDE.DEFAULT_ACTION_SIZE);
      for (int i = 0; i < additions.size(); i++)
      {
        OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) additions.elementAt(i);
        File file = new File(aic.getXMLContextLoc(home.getIndex(), entry.getLocationInXMLInventory()));
        // Makes the missing directories on the context file's path before the stream opens it,
        // since FileOutputStream does not create parent directories.
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try
        {
          // Looks up the session's installation for the entry's ID, creating it when absent, and
          // writes its context values into the file as XML.
          session.getCompInstall(entry.getCompInstallID()).getContext().getValues().storeToXML(out, null);
        }
        finally
        {
          out.close();
        }
      }
      // Runs only after every context file is written, so a failed write leaves the home's
      // inventory unsaved.
      aic.saveInstallInventory(home);
    }
    catch (Exception e)
    {
      // Only the message is kept; OiicInstaller logs it and sets exit code -1.
      throw new OiifbEndIterateException(e.getMessage());
    }
    return 0;
  }

  public int getNext()
  {
    return m_iIndex + 1;
  }

  public void dispose()
  {
  }
}
