package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Vector;

/**
 * A component installed in a home, as its comps.xml records it: languages, files and where its
 * context is kept.
 */
public class OiiiInstallCompInvEntry
{
  private OiiiCompInstallID m_id;
  String                    m_sProdHome;
  String                    m_sXMLLoc;
  String                    m_sLoc;
  private Vector            m_langs = new Vector();
  Vector                    m_files = new Vector();

  /**
   * A new entry of the home at sHomeLoc; its context goes to inventory/Components/<name>/<version>.
   */
  public OiiiInstallCompInvEntry(OiiiCompInstallID id, String sHomeLoc)
  {
    m_id = id;
    m_sProdHome = sHomeLoc;
    m_sXMLLoc = "Components/" + id.getName() + "/" + id.getVersion();
    m_sLoc = sHomeLoc + File.separator + "inventory" + File.separator + m_sXMLLoc;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_id;
  }

  public Vector getLanguages()
  {
    return m_langs;
  }

  public void setLanguages(Vector langs)
  {
    m_langs = langs;
  }

  /**
   * The component's folder relative to the home's inventory; null in an entry written without one.
   */
  public String getLocationInXMLInventory()
  {
    return m_sXMLLoc;
  }

  public String getLocation()
  {
    return m_sLoc;
  }

  public String getProdHomeLoc()
  {
    return m_sProdHome;
  }

  public void setProdHomeLoc(String sProdHome)
  {
    m_sProdHome = sProdHome;
  }

  /**
   * The installed files, relative to PROD_HOME.
   */
  public Vector getFiles()
  {
    return m_files;
  }
}
