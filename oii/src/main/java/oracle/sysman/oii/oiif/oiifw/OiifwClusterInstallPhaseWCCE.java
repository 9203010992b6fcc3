/*
 * An actions-phase step that, when the cluster switch is ON and there are remote nodes and a home,
 * runs "-copyHome ORACLE_HOME=<home>" on those nodes. It passes the home name and turns a command
 * failure into OiifbEndIterateException.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiix.OiixException;

/**
 * The actions phase step that, in a cluster install, hands the home to the remote nodes.
 */
public class OiifwClusterInstallPhaseWCCE implements OiifbWizOperation
{
  private OiifwActionsPhaseWCDE m_phase;

  public OiifwClusterInstallPhaseWCCE(OiifwActionsPhaseWCDE phase)
  {
    m_phase = phase;
  }

  public void initialize()
  {
  }

  /**
   * Only when oracle.installer.clusterswitch is ON and REMOTE_NODES is not empty.
   */
  public int doOperation(boolean bBack) throws OiifbEndIterateException
  {
    OiicSessionContext ctx = m_phase.getInstallSession().getSessionContext();
    // An empty REMOTE_NODES list skips the copy, as does a null home.
    String[] remoteNodes = ctx.getVariable(OiicSessionContext.REMOTE_NODES).getValueAsList();
    Object home = ctx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
    if ("ON".equals(System.getProperty("oracle.installer.clusterswitch")) && remoteNodes.length > 0 && home != null)
    {
      OiipgClusterRunCmd runCmd = new OiipgClusterRunCmd();
      try
      {
        runCmd.runCmd("-copyHome ORACLE_HOME=" + home, remoteNodes,
                      (String) ctx.getVariable(OiicSessionContext.ORACLE_HOME_NAME).getValue());
      }
      catch (OiixException e)
      {
        throw new OiifbEndIterateException(e.getMessage());
      }
      finally
      {
        // The command is disposed whether it succeeds or throws.
        runCmd.dispose();
      }
    }
    // Always Next, whether the chain is moving forward or back.
    return 0;
  }

  public void dispose()
  {
  }
}
