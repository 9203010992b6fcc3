/*
 * Holds one home's inventory.xml attributes, which OiiiInstallInventory fills in through package
 * fields. It also loads the home's comps.xml into m_comps on first use. Every component lookup
 * goes through getComps, so the first lookup triggers the read. saveComps writes only when m_comps
 * is loaded, so homes whose components were never asked for are not rewritten. readComps and
 * saveComps use the same element and attribute names, so an entry written is read back alike.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A home of the central inventory.
 */
public class OiiiOracleHomeInfo
{
  String  m_sName;
  String  m_sLoc;
  int     m_iType;
  int     m_iIndex;
  boolean m_bCRS;
  /**
   * Set by attachHome only for a home it had to add.
   */
  boolean m_bCreated;
  Vector  m_nodeList = new Vector();
  /**
   * Null until getComps runs; null is what tells saveComps that nothing was loaded.
   */
  private Vector m_comps;

  public String getName()
  {
    return m_sName;
  }

  public String getLocation()
  {
    return m_sLoc;
  }

  public int getIndex()
  {
    return m_iIndex;
  }

  public boolean isCRS()
  {
    return m_bCRS;
  }

  public boolean wasCreatedInThisSession()
  {
    return m_bCreated;
  }

  /**
   * The live vector, so callers' changes reach the next save.
   */
  public List getNodeList()
  {
    return m_nodeList;
  }

  public void setNodeList(String[] nodes)
  {
    // Replaces the list with a copy of the array's contents.
    m_nodeList = new Vector(Arrays.asList(nodes));
  }

  /**
   * The components and patches installed in the home (OiiiInstallCompInvEntry), read from
   * <home>/inventory/ContentsXML/comps.xml when first asked.
   */
  public Vector getComps()
  {
    if (m_comps == null)
    {
      // Assigned before reading, so a failed read keeps any entries added before the error and is
      // never retried.
      m_comps = new Vector();
      try
      {
        // A missing comps.xml gives an empty list, which a later saveComps writes out as an empty
        // PRD_LIST.
        if (getCompsFile().exists())
          readComps();
      }
      catch (Exception e)
      {
        System.err.println(e.getMessage());
      }
    }
    return m_comps;
  }

  /**
   * The installed component or patch of that name, or null.
   */
  public OiiiInstallCompInvEntry getComp(String sName)
  {
    // getComps in the loop test loads the list before m_comps is read; the first entry with that
    // name wins, whatever its version.
    for (int i = 0; i < getComps().size(); i++)
      if (((OiiiInstallCompInvEntry) m_comps.elementAt(i)).getCompInstallID().getName().equals(sName))
        return (OiiiInstallCompInvEntry) m_comps.elementAt(i);
    return null;
  }

  private File getCompsFile()
  {
    return new File(m_sLoc, "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml");
  }

  private void readComps() throws Exception
  {
    // Only direct children of the root element become entries.
    NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(getCompsFile())
                      .getDocumentElement().getChildNodes();
    for (int i = 0; i < list.getLength(); i++)
    {
      // Skips whitespace text and other non-element nodes.
      if (!(list.item(i) instanceof Element))
        continue;
      Element e = (Element) list.item(i);
      OiiiInstallCompInvEntry entry;
      // PATCH builds a patch entry with its BASE/BASE_VER component; any other tag is read as a
      // plain component.
      if (e.getTagName().equals("PATCH"))
        entry = new OiiiInstallPatchInvEntry(new OiiiPatchInstallID(e.getAttribute("NAME"), e.getAttribute("VER"),
                  new OiiiCompInstallID(e.getAttribute("BASE"), e.getAttribute("BASE_VER"))), e.getAttribute("PROD_HOME"));
      else
        entry = new OiiiInstallCompInvEntry(new OiiiCompInstallID(e.getAttribute("NAME"), e.getAttribute("VER")),
                                            e.getAttribute("PROD_HOME"));
      // An absent XML_LOC overrides the constructor's Components/<name>/<version> default with
      // null.
      entry.m_sXMLLoc = e.hasAttribute("XML_LOC") ? e.getAttribute("XML_LOC") : null;
      // LOC from the file replaces the constructor's derived location; an absent attribute gives
      // an empty string.
      entry.m_sLoc = e.getAttribute("LOC");
      // LANGS is a comma list, e.g. "en,fr_CA" gives the locales en and fr-CA.
      entry.setLanguages(OiiiStageCompInvEntry.parseLangs(e.getAttribute("LANGS")));
      NodeList files = e.getElementsByTagName("FILE");
      for (int j = 0; j < files.getLength(); j++)
        entry.m_files.addElement(((Element) files.item(j)).getAttribute("PATH"));
      m_comps.addElement(entry);
    }
  }

  /**
   * Writes comps.xml when the components were read or changed in this session.
   */
  void saveComps() throws Exception
  {
    // Unloaded components leave any existing comps.xml untouched.
    if (m_comps == null)
      return;
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element list = (Element) doc.appendChild(doc.createElement("PRD_LIST"));
    for (int i = 0; i < m_comps.size(); i++)
    {
      OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) m_comps.elementAt(i);
      OiiiCompInstallID id = entry.getCompInstallID();
      Element e = (Element) list.appendChild(doc.createElement((id instanceof OiiiPatchInstallID) ? "PATCH" : "COMP"));
      e.setAttribute("NAME", id.getName());
      e.setAttribute("VER", id.getVersion());
      if (id instanceof OiiiPatchInstallID)
      {
        e.setAttribute("BASE", ((OiiiPatchInstallID) id).getCompInstallID().getName());
        e.setAttribute("BASE_VER", ((OiiiPatchInstallID) id).getCompInstallID().getVersion());
      }
      String[] langs = new String[entry.getLanguages().size()];
      for (int j = 0; j < langs.length; j++)
        langs[j] = ((Locale) entry.getLanguages().elementAt(j)).toLanguageTag();
      e.setAttribute("LANGS", String.join(",", langs));
      // Omitted when null, so the reader restores null rather than an empty string.
      if (entry.m_sXMLLoc != null)
        e.setAttribute("XML_LOC", entry.m_sXMLLoc);
      e.setAttribute("LOC", entry.m_sLoc);
      e.setAttribute("PROD_HOME", entry.getProdHomeLoc());
      for (int j = 0; j < entry.m_files.size(); j++)
        ((Element) e.appendChild(doc.createElement("FILE"))).setAttribute("PATH", (String) entry.m_files.elementAt(j));
    }
    OiiiInstallInventory.writeXML(doc, getCompsFile());
  }
}
