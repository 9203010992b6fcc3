package oracle.sysman.oii.oiif.oiifc;

import java.util.Vector;

import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;

/**
 * The rows of the component tree: a row for each selected top-level component, with its
 * dependencies as child rows. Without showAll only what will be installed shows.
 */
public class OiifcCTTwoDDataSource extends HArrayTwoDDataSource
{
  private OiiodDepEngine m_depEngine;
  private boolean        m_bShowAll;
  private boolean        m_bHasDeps;

  OiifcCTTwoDDataSource(OiiodDepEngine depEngine, boolean bShowAll)
  {
    super(1);
    m_depEngine = depEngine;
    m_bShowAll = bShowAll;
    Vector top = depEngine.getTopLevelCompIDs();
    for (int i = 0; i < top.size(); i++)
      addComp(null, (OiiiCompInstallID) top.elementAt(i), "");
  }

  private void addComp(Row parent, OiiiCompInstallID cid, String sIndent)
  {
    OiiiStageCompInvEntry entry = m_depEngine.getStageEntry(cid);
    if (entry == null || (!m_bShowAll && m_depEngine.isInstalled(cid)))
      return;
    m_bHasDeps |= (parent != null);
    Row row = addRow(parent, new Object[] {new OiifcCompTreeObject(m_depEngine, cid,
                       sIndent + entry.getDisplayName() + " " + cid.getVersion(), this)});
    row.m_expanded = true;
    for (int i = 0; i < entry.getDependencies().size(); i++)
      addComp(row, (OiiiCompInstallID) entry.getDependencies().elementAt(i), sIndent + "    ");
  }

  /**
   * True when some top-level component has a dependency to show.
   */
  boolean hasDependencies()
  {
    return m_bHasDeps;
  }

  public void expandExpandedRow(int i)
  {
    getExpandedRow(i).m_expanded = true;
    fireTableDataChanged();
  }
}
