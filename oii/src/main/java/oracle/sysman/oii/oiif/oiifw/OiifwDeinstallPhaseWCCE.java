/*
 * An actions-phase step that removes components: the deinstall list plus the plan's one-off
 * removes. For each, it deletes the recorded files under the component's home and drops the entry
 * from the inventory home at that location. It logs each deletion and removal to a new timestamped
 * deinstall log, and reports an even share of m_lBytes as progress.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The actions phase step that deletes the recorded files of each remove and one-off remove, and
 * takes them out of their home, logging each in <log folder>/deinstall<time>.log.
 */
public class OiifwDeinstallPhaseWCCE implements OiifbWizOperation
{
  private OiifwActionsPhaseWCDE m_phase;
  /**
   * Stays 0 unless setDeinstallProgressBytes is called first, in which case the step reports no
   * progress.
   */
  private long                  m_lBytes;

  public OiifwDeinstallPhaseWCCE(OiifwActionsPhaseWCDE phase)
  {
    m_phase = phase;
  }

  /**
   * The progress bytes the step counts for itself, shared out over the removes.
   */
  public void setDeinstallProgressBytes(long lBytes)
  {
    m_lBytes = lBytes;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean bBack) throws OiifbEndIterateException
  {
    m_phase.setCurrentPhase(OiifwActionsPhaseWCDE.DEINSTALL);
    m_phase.setDeinstallLog(new OiiolLogManipulator(OiiolTextLogger.getLogDir() + File.separator + "deinstall" +
                                                    OiiolTextLogger.getTimeStamp() + ".log"));
    // A copy, so adding the one-off removes leaves the shared static list unchanged.
    Vector removes = new Vector(OiifwActionsPhaseWCDE.s_vDeinstallCompList);
    removes.addAll(m_phase.getInstallSession().getSessionPlan().getOneoffRemoves());
    try
    {
      for (int i = 0; i < removes.size(); i++)
      {
        OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) removes.elementAt(i);
        Vector files = entry.getFiles();
        for (int j = 0; j < files.size(); j++)
        {
          // Recorded file names are relative to the component's home; the install step records
          // them the same way.
          File file = new File(entry.getProdHomeLoc(), (String) files.elementAt(j));
          // The result of delete is not checked, so a "delete" entry is logged for every recorded
          // file.
          file.delete();
          m_phase.addLogEntry(entry.getCompInstallID(), new OiiolActionLogEntry("delete", file.getPath()));
        }
        OiiiOracleHomeInfo home = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory()
                                    .getHomeWithLocation(entry.getProdHomeLoc());
        // When no inventory home has this location, the removal is only logged.
        if (home != null)
          home.getComps().removeElement(entry);
        m_phase.addLogEntry(entry.getCompInstallID(), new OiiolActionLogEntry("remove", entry.getCompInstallID().toString()));
        // Integer shares: 1000 bytes over 3 removes reports 333 each, 999 in all. The loop body
        // runs only when size is at least 1, so there is no division by zero.
        OiicSessionInterfaceManager.getInterfaceManager().getProgressListener().addBytes(m_lBytes / removes.size());
      }
    }
    catch (IOException e)
    {
      // Removes already done stay done; the chain ends here.
      throw new OiifbEndIterateException(e.getMessage());
    }
    return 0;
  }

  public void dispose()
  {
  }
}
