package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * The central inventory's folder, oracle.installer.inventory_loc (default ${user.home}/oraInventory).
 */
public class OiiiInstallAreaControl
{
  private static OiiiInstallAreaControl s_areaControl;
  private String                        m_sInvLoc;
  private OiiiInstallInventory          m_inventory;

  private OiiiInstallAreaControl(String sInvLoc)
  {
    m_sInvLoc = sInvLoc;
  }

  public static String getInventoryLoc()
  {
    return System.getProperty("oracle.installer.inventory_loc",
                              System.getProperty("user.home") + File.separator + "oraInventory");
  }

  /**
   * Opens the central inventory afresh; a session calls this when it starts.
   */
  public static synchronized OiiiInstallAreaControl openInstallAreaControl()
  {
    s_areaControl = new OiiiInstallAreaControl(getInventoryLoc());
    return s_areaControl;
  }

  public static synchronized OiiiInstallAreaControl getInstallAreaControl()
  {
    if (s_areaControl == null || !s_areaControl.m_sInvLoc.equals(getInventoryLoc()))
      return openInstallAreaControl();
    return s_areaControl;
  }

  /**
   * Reads inventory.xml when first asked; an unreadable one gives null.
   */
  public OiiiInstallInventory getInstallInventory()
  {
    if (m_inventory == null)
    {
      try
      {
        m_inventory = new OiiiInstallInventory(new File(m_sInvLoc, "ContentsXML" + File.separator + "inventory.xml"));
      }
      catch (Exception e)
      {
        System.err.println(e.getMessage());
      }
    }
    return m_inventory;
  }

  /**
   * Writes inventory.xml.
   */
  public void saveInstallInventory(OiiiOracleHomeInfo home) throws IOException, OiifbCancelException
  {
    getInstallInventory().save();
  }
}
