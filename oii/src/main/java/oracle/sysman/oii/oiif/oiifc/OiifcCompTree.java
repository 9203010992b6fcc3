package oracle.sysman.oii.oiif.oiifc;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;

/**
 * The tree of the selected top-level components and their dependencies; a click on a component
 * that can be left out checks or unchecks it.
 */
public class OiifcCompTree extends SpreadTable
{
  public OiifcCompTree(OiiodDepEngine depEngine, boolean bShowAll)
  {
    super(new OiifcCTTwoDDataSource(depEngine, bShowAll));
    setTableHeader(null);
    setDefaultEditor(Object.class, null);
    addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int iRow = rowAtPoint(e.getPoint());
        OiifcCompTreeObject obj = (iRow < 0) ? null : (OiifcCompTreeObject) getValueAt(iRow, 0);
        if (obj != null && obj.isEnabled())
          obj.setSelected(!obj.isSelected());
      }
    });
  }

  public OiifcCTTwoDDataSource getDataSource()
  {
    return (OiifcCTTwoDDataSource) getModel();
  }

  /**
   * True when there are dependencies to show.
   */
  public boolean hasItems()
  {
    return getDataSource().hasDependencies();
  }

  public OiiiCompInstallID getHilightedCompID()
  {
    int iRow = getSelectedRow();
    return (iRow < 0) ? null : ((OiifcCompTreeObject) getValueAt(iRow, 0)).getCompInstallID();
  }
}
