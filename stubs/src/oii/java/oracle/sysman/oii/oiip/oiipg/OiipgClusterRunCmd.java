/*
 * Stand-in for running engine commands on other machines of a cluster, which can't be done here: it
 * writes "<node>: <command>" to the install log for each node and runs nothing.
 */
package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixException;

public class OiipgClusterRunCmd
{
  public void runCmd(String sCmd, String[] nodes, String sHomeName) throws OiixException
  {
    for (int i = 0; i < nodes.length; i++)
      OiiolTextLogger.appendText(nodes[i] + ": " + sCmd);
  }

  public void dispose()
  {
  }
}
