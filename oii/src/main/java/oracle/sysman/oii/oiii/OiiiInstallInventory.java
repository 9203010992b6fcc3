/*
 * Loads the homes of ContentsXML/inventory.xml into m_homes, finds them by CRS flag, location or
 * IDX, adds or removes them, and writes the list back. A missing file gives an empty inventory,
 * and a later save creates it. save rebuilds the whole document from m_homes, so only NAME, LOC,
 * TYPE, IDX, CRS and node names survive a round trip. writeXML is shared with OiiiOracleHomeInfo
 * for comps.xml.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The central inventory: the homes of ContentsXML/inventory.xml.
 */
public class OiiiInstallInventory
{
  private File   m_file;
  /**
   * Kept in file order with attached homes appended; package-visible so the area control can save
   * every home's comps.xml.
   */
  Vector         m_homes = new Vector();

  OiiiInstallInventory(File file) throws Exception
  {
    m_file = file;
    if (!file.exists())
      return;
    // getElementsByTagName matches HOME at any depth, not only under HOME_LIST.
    NodeList homes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                       .getElementsByTagName("HOME");
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element e = (Element) homes.item(i);
      OiiiOracleHomeInfo home = new OiiiOracleHomeInfo();
      home.m_sName = e.getAttribute("NAME");
      home.m_sLoc = e.getAttribute("LOC");
      // A missing or non-numeric TYPE or IDX makes parseInt throw, failing the whole read; the
      // area control then prints the message and hands back null.
      home.m_iType = Integer.parseInt(e.getAttribute("TYPE"));
      home.m_iIndex = Integer.parseInt(e.getAttribute("IDX"));
      // Only the exact string "true" marks a CRS home.
      home.m_bCRS = "true".equals(e.getAttribute("CRS"));
      NodeList nodes = e.getElementsByTagName("NODE");
      for (int j = 0; j < nodes.getLength(); j++)
        home.m_nodeList.addElement(((Element) nodes.item(j)).getAttribute("NAME"));
      m_homes.addElement(home);
    }
  }

  public OiiiOracleHomeInfo getCRSHomeInfo()
  {
    // The first CRS home in list order wins; null when none is flagged.
    for (int i = 0; i < m_homes.size(); i++)
      if (((OiiiOracleHomeInfo) m_homes.elementAt(i)).m_bCRS)
        return (OiiiOracleHomeInfo) m_homes.elementAt(i);
    return null;
  }

  public OiiiOracleHomeInfo getHomeWithLocation(String sLoc)
  {
    // A null location returns null without scanning.
    for (int i = 0; sLoc != null && i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      // Canonical forms make "/u01/app/../app/db" match "/u01/app/db"; a path that cannot be
      // canonicalized is compared in absolute form.
      if (canonical(home.m_sLoc).equals(canonical(sLoc)))
        return home;
    }
    return null;
  }

  /**
   * Adds the home at sLoc, or updates the one that is there. A home without a name is named
   * OraHome_<IDX>. Each entry of depOhs is the IDX of a dependee home, 0 meaning none.
   */
  public OiiiOracleHomeInfo attachHome(String sName, String sLoc, int iType, int[] depOhs, String[] nodes,
                                       boolean bCRS) throws IOException, OiiiMissingDependeeException
  {
    // A new home gets one more than the highest IDX, so with IDX 1, 2 and 5 it gets 6, and with no
    // homes it gets 1; gaps are not reused.
    int nMaxIndex = 0;
    for (int i = 0; i < m_homes.size(); i++)
      nMaxIndex = Math.max(nMaxIndex, ((OiiiOracleHomeInfo) m_homes.elementAt(i)).m_iIndex);
    // Dependees are checked before anything changes, so this exception leaves the inventory as it
    // was; depOhs is only checked, never stored.
    for (int i = 0; i < depOhs.length; i++)
    {
      if (depOhs[i] != 0 && getHomeWithIndex(depOhs[i]) == null)
        throw new OiiiMissingDependeeException("No home with index " + depOhs[i] + " in the inventory");
    }
    // An existing home keeps its IDX and its created flag and only has its name, type and CRS flag
    // overwritten.
    OiiiOracleHomeInfo home = getHomeWithLocation(sLoc);
    if (home == null)
    {
      home = new OiiiOracleHomeInfo();
      home.m_sLoc = new File(sLoc).getCanonicalPath();
      home.m_iIndex = nMaxIndex + 1;
      home.m_bCreated = true;
      m_homes.addElement(home);
    }
    // A null name renames even an existing home, e.g. IDX 6 becomes OraHome_6.
    home.m_sName = (sName != null) ? sName : "OraHome_" + home.m_iIndex;
    home.m_iType = iType;
    home.m_bCRS = bCRS;
    // Null nodes keeps the home's current node list.
    if (nodes != null)
      home.setNodeList(nodes);
    return home;
  }

  private static File canonical(String sLoc)
  {
    try
    {
      return new File(sLoc).getCanonicalFile();
    }
    catch (IOException e)
    {
      return new File(sLoc).getAbsoluteFile();
    }
  }

  /**
   * The entry of the component or patch cid in the home with IDX ohIndex, or null.
   */
  public OiiiInstallCompInvEntry getInstallCompInvEntry(OiiiCompInstallID cid, int ohIndex)
  {
    OiiiOracleHomeInfo home = getHomeWithIndex(ohIndex);
    // The lookup is by name, and the entry counts only if its ID is equal to cid; the same name at
    // another version gives null.
    OiiiInstallCompInvEntry entry = (home != null) ? home.getComp(cid.getName()) : null;
    return (entry != null && entry.getCompInstallID().equals(cid)) ? entry : null;
  }

  public void removeHome(OiiiOracleHomeInfo home)
  {
    // Removes the first element equal to home; a home not in the list leaves it unchanged.
    m_homes.removeElement(home);
  }

  OiiiOracleHomeInfo getHomeWithIndex(int iIndex)
  {
    for (int i = 0; i < m_homes.size(); i++)
      if (((OiiiOracleHomeInfo) m_homes.elementAt(i)).m_iIndex == iIndex)
        return (OiiiOracleHomeInfo) m_homes.elementAt(i);
    return null;
  }

  /**
   * Rebuilds INVENTORY/HOME_LIST from scratch in list order.
   */
  void save() throws Exception
  {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element list = doc.createElement("HOME_LIST");
    doc.appendChild(doc.createElement("INVENTORY")).appendChild(list);
    for (int i = 0; i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      Element e = (Element) list.appendChild(doc.createElement("HOME"));
      e.setAttribute("NAME", home.m_sName);
      e.setAttribute("LOC", home.m_sLoc);
      e.setAttribute("TYPE", String.valueOf(home.m_iType));
      e.setAttribute("IDX", String.valueOf(home.m_iIndex));
      // CRS is written only when set, which the reader takes as false when absent.
      if (home.m_bCRS)
        e.setAttribute("CRS", "true");
      // NODE_LIST is left out for a home without nodes, and reading it back again gives an empty
      // list.
      if (home.m_nodeList.size() > 0)
      {
        Element nodes = (Element) e.appendChild(doc.createElement("NODE_LIST"));
        for (int j = 0; j < home.m_nodeList.size(); j++)
          ((Element) nodes.appendChild(doc.createElement("NODE"))).setAttribute("NAME",
                                                                             (String) home.m_nodeList.elementAt(j));
      }
    }
    writeXML(doc, m_file);
  }

  static void writeXML(Document doc, File file) throws Exception
  {
    // Creates missing parent folders so a first save into a new inventory location succeeds.
    file.getParentFile().mkdirs();
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(file));
  }
}
