/* Stand-in for a vendor UI toolkit that can't be had here: a table whose grid is itself, written on Swing/AWT. */
package oracle.ewt.table;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class SpreadTable extends JTable
{
    public SpreadTable(TableModel model)
    {
        super(model);
    }

    public JTable getGrid()
    {
        return this;
    }
}
