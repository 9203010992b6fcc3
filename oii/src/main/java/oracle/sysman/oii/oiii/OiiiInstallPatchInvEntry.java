package oracle.sysman.oii.oiii;

/**
 * A patch installed in a home.
 */
public class OiiiInstallPatchInvEntry extends OiiiInstallCompInvEntry
{
  public OiiiInstallPatchInvEntry(OiiiPatchInstallID id, String sHomeLoc)
  {
    super(id, sHomeLoc);
  }

  /**
   * The patch with its version and the component it patches.
   */
  public String getFullDisplayName()
  {
    return getCompInstallID() + " (" + ((OiiiPatchInstallID) getCompInstallID()).getCompInstallID() + ")";
  }
}
