/*
 * Stand-in for the clusterware, which can't be had here: the cluster's nodes come from the system
 * property oracle.installer.clusterNodes (comma separated), this machine's node from
 * oracle.installer.localNode.
 */
package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiix.OiixFunctionOps;

public class OiipgDetectCluster
{
  private static OiipgDetectCluster s_detectCluster = new OiipgDetectCluster();

  public static OiipgDetectCluster getDetectCluster()
  {
    return s_detectCluster;
  }

  public String[] getNodeNames()
  {
    return OiixFunctionOps.explodeString(System.getProperty("oracle.installer.clusterNodes"), ",");
  }

  public String getLocalNodeName()
  {
    return System.getProperty("oracle.installer.localNode");
  }

  public boolean isCluster()
  {
    return getNodeNames().length > 0;
  }

  public boolean isClusterEnabled()
  {
    return isCluster() && !"false".equalsIgnoreCase(System.getProperty("oracle.installer.clusterEnabled"));
  }
}
