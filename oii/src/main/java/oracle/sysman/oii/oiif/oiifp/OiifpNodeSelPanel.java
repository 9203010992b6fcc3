package oracle.sysman.oii.oiif.oiifp;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.BoxLayout;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.oii.oiif.oiifw.OiifwNodeSelWCDE;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The node selection page: a check box for each node of the cluster; ClusterNodes is the checked
 * nodes.
 */
public class OiifpNodeSelPanel extends OiifpWizPanel
{
  private Vector m_boxes = new Vector();

  public OiifpNodeSelPanel()
  {
    super("");
  }

  /**
   * Every node starts checked; with showStatus the subtitle says the nodes were detected.
   */
  public void createPanelElements()
  {
    if (m_wcde.showStatus())
      setSubTitleLabel(OiixResourceBundle.getString("S_NODE_SELECTION_STATUS"));
    String[] nodes = ((OiifwNodeSelWCDE) m_wcde).getAllClusterNodes();
    dlgPanel.setLayout(new BoxLayout(dlgPanel, BoxLayout.Y_AXIS));
    for (int i = 0; nodes != null && i < nodes.length; i++)
    {
      LWCheckbox box = new LWCheckbox(nodes[i]);
      box.setState(true);
      m_boxes.addElement(box);
      dlgPanel.add(box);
    }
  }

  /**
   * Checks just the given nodes; null leaves the boxes as they are.
   */
  public void setClusterNodes(String[] nodes)
  {
    for (int i = 0; nodes != null && i < m_boxes.size(); i++)
    {
      LWCheckbox box = (LWCheckbox) m_boxes.elementAt(i);
      box.setState(Arrays.asList(nodes).contains(box.getText()));
    }
  }

  public String[] getClusterNodes()
  {
    Vector checked = new Vector();
    for (int i = 0; i < m_boxes.size(); i++)
      if (((LWCheckbox) m_boxes.elementAt(i)).getState())
        checked.addElement(((LWCheckbox) m_boxes.elementAt(i)).getText());
    return (String[]) checked.toArray(new String[0]);
  }
}
