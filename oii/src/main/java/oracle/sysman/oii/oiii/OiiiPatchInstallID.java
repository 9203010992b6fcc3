package oracle.sysman.oii.oiii;

/**
 * Names a patch at a version, with the component it patches.
 */
public class OiiiPatchInstallID extends OiiiCompInstallID
{
  private OiiiCompInstallID m_baseID;

  public OiiiPatchInstallID(String sName, String sVersion, OiiiCompInstallID baseID)
  {
    super(sName, sVersion);
    m_baseID = baseID;
  }

  /**
   * The component the patch applies to.
   */
  public OiiiCompInstallID getCompInstallID()
  {
    return m_baseID;
  }
}
