/*
 * An actions-phase step that installs the additions in the shared install list. It copies each
 * addition's staged data files into the component's product home and records each file name on the
 * entry. It then replaces any entry of the same component name in the target home and finally
 * synchronizes the install inventory. getInstallProgressBytes sums the same source files, so its
 * total matches the bytes doOperation reports when every copy completes. Both require the install
 * session to be an OiicPullSession.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * The actions phase step that copies each addition's staged files into its PROD_HOME and records
 * it in the target home.
 */
public class OiifwInstallPhaseWCCE implements OiifbWizOperation
{
  private OiifwActionsPhaseWCDE m_phase;

  public OiifwInstallPhaseWCCE(OiifwActionsPhaseWCDE phase)
  {
    m_phase = phase;
  }

  /**
   * The bytes of the additions' staged files.
   */
  public long getInstallProgressBytes(Vector additions)
  {
    // Sizes are read from the staged source files before anything is copied.
    long lBytes = 0;
    for (int i = 0; i < additions.size(); i++)
    {
      OiiiStageCompInvEntry scie = getStageEntry((OiiiInstallCompInvEntry) additions.elementAt(i));
      try
      {
        Vector files = scie.getDataFiles();
        for (int j = 0; j < files.size(); j++)
          lBytes += new File(scie.getDataDir(), (String) files.elementAt(j)).length();
      }
      catch (IOException e)
      {
        // An entry whose file list can't be read adds nothing, and the sum goes on with the next
        // addition.
        System.err.println(e.getMessage());
      }
    }
    return lBytes;
  }

  private OiiiStageCompInvEntry getStageEntry(OiiiInstallCompInvEntry entry)
  {
    // The cast fails with a ClassCastException for any session that is not an OiicPullSession.
    return ((OiicPullSession) m_phase.getInstallSession()).getSourceAccess()
             .getStageCompInvEntry(entry.getCompInstallID());
  }

  public void initialize()
  {
  }

  public int doOperation(boolean bBack) throws OiifbEndIterateException
  {
    m_phase.setCurrentPhase(OiifwActionsPhaseWCDE.PHASE_1);
    OiicPullSession session = (OiicPullSession) m_phase.getInstallSession();
    OiiiOracleHomeInfo home = session.getTargetHome();
    OiixProgressListener listener = OiicSessionInterfaceManager.getInterfaceManager().getProgressListener();
    // The shared static list itself, not a copy, so entries are updated in place.
    Vector additions = OiifwActionsPhaseWCDE.s_installList;
    try
    {
      for (int i = 0; i < additions.size(); i++)
      {
        OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) additions.elementAt(i);
        OiiiStageCompInvEntry scie = getStageEntry(entry);
        // The destination comes from the session's install record for the component, not from the
        // entry.
        String sProdHome = session.getCompInstall(entry.getCompInstallID()).getProdHomeLoc();
        listener.setStatus(scie.getDisplayName());
        Vector files = scie.getDataFiles();
        for (int j = 0; j < files.size(); j++)
        {
          File to = new File(sProdHome, (String) files.elementAt(j));
          // Creates any missing directories so that nested data files can be copied.
          to.getParentFile().mkdirs();
          // REPLACE_EXISTING lets a reinstall overwrite files already in the home.
          Files.copy(new File(scie.getDataDir(), (String) files.elementAt(j)).toPath(), to.toPath(),
                     StandardCopyOption.REPLACE_EXISTING);
          // Stores the relative name, which the deinstall step later resolves against the product
          // home.
          entry.getFiles().addElement(files.elementAt(j));
          // Reports the size of the copied file, matching what getInstallProgressBytes counted for
          // it.
          listener.addBytes(to.length());
        }
        entry.setProdHomeLoc(sProdHome);
        // The match is by component name only, so an entry of another version with the same name
        // is replaced.
        OiiiInstallCompInvEntry old = home.getComp(entry.getCompInstallID().getName());
        if (old != null)
          home.getComps().removeElement(old);
        home.getComps().addElement(entry);
      }
    }
    catch (IOException e)
    {
      // Files copied and entries added before the failure remain in place.
      throw new OiifbEndIterateException(e.getMessage());
    }
    // Runs only after every addition has been copied and recorded.
    m_phase.synchInstallInventory(OiicSessionInterfaceManager.getInterfaceManager().getProgressListener());
    return 0;
  }

  public void dispose()
  {
  }
}
