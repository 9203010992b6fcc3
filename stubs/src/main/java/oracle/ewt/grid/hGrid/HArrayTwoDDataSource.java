/* Stand-in for a vendor UI toolkit that can't be had here: a table model over a tree of rows, showing the expanded ones, written on Swing/AWT. */
package oracle.ewt.grid.hGrid;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class HArrayTwoDDataSource extends AbstractTableModel
{
    public static class Row
    {
        public Object[] m_cells;
        public Vector m_children = new Vector();
        public boolean m_expanded;
    }

    private int m_columnCount;
    private Vector m_top = new Vector();

    public HArrayTwoDDataSource(int columnCount)
    {
        m_columnCount = columnCount;
    }

    public Row addRow(Row parent, Object[] cells)
    {
        Row row = new Row();
        row.m_cells = cells;
        if (parent == null)
            m_top.add(row);
        else
            parent.m_children.add(row);
        fireTableDataChanged();
        return row;
    }

    public int getExpandedRowCount()
    {
        return shown(m_top, new Vector()).size();
    }

    public Row getExpandedRow(int i)
    {
        return (Row)shown(m_top, new Vector()).get(i);
    }

    public void collapseExpandedRow(int i)
    {
        getExpandedRow(i).m_expanded = false;
        fireTableDataChanged();
    }

    // Appends the rows of list and, under each expanded one, its shown children, in tree order.
    private static Vector shown(Vector list, Vector out)
    {
        for (Object o : list)
        {
            Row row = (Row)o;
            out.add(row);
            if (row.m_expanded)
                shown(row.m_children, out);
        }
        return out;
    }

    public int getRowCount()
    {
        return getExpandedRowCount();
    }

    public int getColumnCount()
    {
        return m_columnCount;
    }

    public Object getValueAt(int r, int c)
    {
        return getExpandedRow(r).m_cells[c];
    }
}
