package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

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
   * The inventory of the area, as getInstallInventory gives it.
   */
  public OiiiInstallInventory getAreaInventory()
  {
    return getInstallInventory();
  }

  /**
   * Writes inventory.xml and, when a home is given, that home's comps.xml.
   */
  public void saveInstallInventory(OiiiOracleHomeInfo home) throws IOException, OiifbCancelException
  {
    save((home != null) ? Collections.singletonList(home) : Collections.emptyList());
  }

  /**
   * Writes inventory.xml and the comps.xml of every home whose components were read.
   */
  public void synchInstallInventory() throws IOException, OiifbCancelException
  {
    save(getInstallInventory().m_homes);
  }

  private void save(List homes) throws IOException
  {
    try
    {
      getInstallInventory().save();
      for (int i = 0; i < homes.size(); i++)
        ((OiiiOracleHomeInfo) homes.get(i)).saveComps();
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * <home>/inventory/<sXMLLoc>/context.xml of the home with IDX ohIndex.
   */
  public String getXMLContextLoc(int ohIndex, String sXMLLoc)
  {
    return getInstallInventory().getHomeWithIndex(ohIndex).getLocation() + File.separator + "inventory" +
           File.separator + sXMLLoc + File.separator + "context.xml";
  }

  public String getContextLoc(String sCompLoc)
  {
    return sCompLoc + File.separator + "context.properties";
  }
}
