package oracle.sysman.oii.oiif.oiifc;

import javax.swing.JTable;

/**
 * Component tree helpers.
 */
public class OiifcCTUtils
{
  /**
   * The tree object in a column of a row on show.
   */
  public static Object getExpandedCTObjectFromHGrid(JTable grid, int iColumn, int iRow)
  {
    return grid.getModel().getValueAt(iRow, iColumn);
  }
}
