package oracle.sysman.oii.oiif.oiifc;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A component shown in the component tree; its check mark is the dependency engine's selection.
 */
public class OiifcCompTreeObject
{
  private OiiodDepEngine        m_depEngine;
  private OiiiCompInstallID     m_id;
  private String                m_sText;
  private OiifcCTTwoDDataSource m_dataSource;

  OiifcCompTreeObject(OiiodDepEngine depEngine, OiiiCompInstallID id, String sText, OiifcCTTwoDDataSource dataSource)
  {
    m_depEngine = depEngine;
    m_id = id;
    m_sText = sText;
    m_dataSource = dataSource;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_id;
  }

  /**
   * Only a component the user may leave out can be changed: an optional dependency, under a Custom
   * install, that the home does not have.
   */
  public boolean isEnabled()
  {
    return m_depEngine.canDeselect(m_id);
  }

  public boolean isSelected()
  {
    return m_depEngine.getSelectedCompIDs().contains(m_id);
  }

  public void setSelected(boolean bSelected)
  {
    m_depEngine.setSelected(m_id, bSelected);
    m_dataSource.fireTableDataChanged();
  }

  public String toString()
  {
    return (isSelected() ? "[x] " : "[ ] ") + m_sText +
           (m_depEngine.isInstalled(m_id) ? OiixResourceBundle.getString("S_ALREADY_INSTALLED") : "");
  }
}
