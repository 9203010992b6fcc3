/*
 * Deletes every home in the delete session's plan from disk and drops it from the central
 * inventory, then writes inventory.xml once. Each existing home folder is walked and deleted
 * children-first. The home then leaves the in-memory inventory whether or not its folder existed.
 * The final save is given no home, so no comps.xml is written. Any exception ends the iteration
 * with only its message. If that happens before the save, homes already handled are gone from disk
 * and memory but inventory.xml is left unwritten.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import oracle.sysman.oii.oiic.OiicDelSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/**
 * The actions phase step of a deinstall that deletes each home to remove and takes it out of the
 * central inventory.
 */
public class OiifwRemoveHomesWCCE implements OiifbCondWizOperation
{
  private OiicDelSession m_session;
  /**
   * Step index handed back by getNext; doOperation always returns 0.
   */
  private int            m_iNext;

  public OiifwRemoveHomesWCCE(OiicDelSession session, int iNext)
  {
    m_session = session;
    m_iNext = iNext;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean bBack) throws OiifbEndIterateException
  {
    OiiiInstallAreaControl aic = OiiiInstallAreaControl.getInstallAreaControl();
    List homes = m_session.getSessionPlan().getHomesToRemove();
    try
    {
      for (int i = 0; i < homes.size(); i++)
      {
        OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.get(i);
        if (new File(home.getLocation()).exists())
        {
          Stream<Path> s = Files.walk(new File(home.getLocation()).toPath());
          try
          {
            // Reverse path order puts each child ahead of its parent folder, so folders are empty
            // when their turn comes; the result of delete is not checked.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
          }
          finally
          {
            // Closing the walk releases the directory handles it holds open.
            s.close();
          }
        }
        aic.getInstallInventory().removeHome(home);
      }
      aic.saveInstallInventory(null);
    }
    catch (Exception e)
    {
      throw new OiifbEndIterateException(e.getMessage());
    }
    return 0;
  }

  public int getNext()
  {
    return m_iNext;
  }

  public void dispose()
  {
  }
}
