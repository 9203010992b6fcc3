package oracle.sysman.oii.oiic;

/**
 * What is known of the cluster install before its pages: the nodes, when the user gave them.
 */
public class OiicClusterInstallInfo
{
  private static OiicClusterInstallInfo s_info = new OiicClusterInstallInfo();

  public static OiicClusterInstallInfo getClusterInstallInfo()
  {
    return s_info;
  }

  /**
   * True when CLUSTER_NODES came from the command line or the response file.
   */
  public boolean isAvailable()
  {
    OiicPullSession session = OiicSessionInterfaceManager.getInterfaceManager().getSession();
    return session != null &&
           session.getSessionContext().getVariable(OiicSessionContext.CLUSTER_NODE_NAMES).isValueSetByUser();
  }
}
