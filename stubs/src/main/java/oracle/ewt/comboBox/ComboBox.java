/* Stand-in for a vendor UI toolkit that can't be had here: a combo box of strings, written on Swing/AWT. */
package oracle.ewt.comboBox;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ComboBox extends JComboBox<String>
{
    public ComboBox(boolean editable)
    {
        setEditable(editable);
    }

    public void setItems(String[] items)
    {
        setModel(new DefaultComboBoxModel<String>(items));
    }
}
