/*
 * Parses a stage's products.xml into one OiiiStageCompInvEntry per element child of the root, kept
 * in file order. The constructor throws when the file cannot be read or parsed. Each entry's data
 * folder is resolved against the folder holding products.xml. The lookups scan the list and return
 * the first match, by exact ID or by name alone.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A stage: the components and patches of its products.xml, in file order.
 */
public class OiiiSourceAccess
{
  private Vector m_entries = new Vector();

  public OiiiSourceAccess(String sProductsXml) throws Exception
  {
    File file = new File(sProductsXml);
    NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement()
                      .getChildNodes();
    for (int i = 0; i < list.getLength(); i++)
    {
      if (!(list.item(i) instanceof Element))
        continue;
      Element e = (Element) list.item(i);
      OiiiStageCompInvEntry entry = new OiiiStageCompInvEntry();
      // A patch lists the component it patches as its first dependency, so dependency resolution
      // adds that component before the patch.
      if (e.getTagName().equals("PATCH"))
      {
        OiiiCompInstallID base = new OiiiCompInstallID(e.getAttribute("BASE"), e.getAttribute("BASE_VER"));
        entry.m_id = new OiiiPatchInstallID(e.getAttribute("NAME"), e.getAttribute("VER"), base);
        entry.m_deps.addElement(base);
      }
      else
        entry.m_id = new OiiiCompInstallID(e.getAttribute("NAME"), e.getAttribute("VER"));
      // Without DISPLAY the name shows as "name version", e.g. "db 19".
      entry.m_sDisplay = e.hasAttribute("DISPLAY") ? e.getAttribute("DISPLAY") : entry.m_id.toString();
      entry.m_bTopLevel = "true".equals(e.getAttribute("TOPLEVEL"));
      entry.m_langs = OiiiStageCompInvEntry.parseLangs(e.getAttribute("LANGS"));
      // For /stage/products.xml with NAME db and VER 19 this is /stage/Components/db/19/DataFiles.
      entry.m_dataDir = new File(file.getParentFile(), "Components" + File.separator + e.getAttribute("NAME") +
                                 File.separator + e.getAttribute("VER") + File.separator + "DataFiles");
      // DEP elements at any depth count; an OPTIONAL one goes into both the dependency list and
      // the optional list.
      NodeList deps = e.getElementsByTagName("DEP");
      for (int j = 0; j < deps.getLength(); j++)
      {
        Element d = (Element) deps.item(j);
        OiiiCompInstallID dep = new OiiiCompInstallID(d.getAttribute("NAME"), d.getAttribute("VER"));
        entry.m_deps.addElement(dep);
        if ("true".equals(d.getAttribute("OPTIONAL")))
          entry.m_optionalDeps.addElement(dep);
      }
      NodeList vars = e.getElementsByTagName("VAR");
      for (int j = 0; j < vars.getLength(); j++)
        entry.m_vars.addElement(((Element) vars.item(j)).getAttribute("NAME"));
      m_entries.addElement(entry);
    }
  }

  /**
   * The stage's inventory, which this object holds itself.
   */
  public OiiiSourceAccess getStageInventory()
  {
    return this;
  }

  public Vector getStageCompInvEntries()
  {
    return m_entries;
  }

  /**
   * Needs an equal ID, so class, name and version must all match; a component ID never finds a
   * patch entry.
   */
  public OiiiStageCompInvEntry getStageCompInvEntry(OiiiCompInstallID id)
  {
    for (int i = 0; i < m_entries.size(); i++)
      if (((OiiiStageCompInvEntry) m_entries.elementAt(i)).m_id.equals(id))
        return (OiiiStageCompInvEntry) m_entries.elementAt(i);
    return null;
  }

  /**
   * The first component or patch of that name.
   */
  public OiiiStageCompInvEntry getStageCompInvEntry(String sName)
  {
    // Ignores version and class, so with two versions of a name the earlier one in the file is
    // returned.
    for (int i = 0; i < m_entries.size(); i++)
      if (((OiiiStageCompInvEntry) m_entries.elementAt(i)).getName().equals(sName))
        return (OiiiStageCompInvEntry) m_entries.elementAt(i);
    return null;
  }
}
