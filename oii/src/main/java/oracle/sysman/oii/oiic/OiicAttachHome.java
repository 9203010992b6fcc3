/*
 * Command-line entry that records an existing home directory in the inventory and, on a cluster,
 * repeats the attach on the listed nodes. main builds a cluster command runner, parses the
 * arguments and opens an inventory session. commandlineHelper then fills the static fields from
 * the parsed argument table before attachHome reads them. attachHome attaches the home and saves
 * the inventory whether or not the attach succeeded, then hands off to clsCmdAttachHome, which
 * sends one remote attach command to the target nodes. Failures are logged and recorded through
 * OiicExitCode, whose final value main turns into a success or failure message before exiting
 * through OiicExitOps.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

public class OiicAttachHome extends OiicOUIEntryPoint 
{

  /**
   * Shared runner for the remote attach. main creates it before parsing and disposes it at the
   * end, and clsCmdAttachHome builds one only while it is still null.
   */
  private static OiipgClusterRunCmd       s_clsRunCmd        = null;
  private static String                   s_sOracleHome      = null;
  private static String                   s_sOracleHomeName  = null;
  private static String                   s_nodeList         = null;
  /**
   * CLUSTER_NODES split on commas. main passes this same array both as the node list recorded with
   * the home and as the set of nodes to run on.
   */
  private static String[]                 s_saNodeList       = null;
  /**
   * Stays false unless the CRS argument equals true, ignoring case.
   */
  private static boolean                  s_bCRS             = false;

    /**
     * Default constructor.
     */
    public  OiicAttachHome()
    {
      // Marks the run as an attach and as silent through JVM-wide system properties; main
      // constructs this object before it parses the command line.
      Properties props = System.getProperties();
      props.put("oracle.installer.attachHome", "true");
      props.put("oracle.installer.silent", "true");
    }

    /**
     * Attaches the home to the inventory of aic and saves it. nodeListArr is recorded with the
     * home, while nodesToRunOn only selects where the remote command runs. No error propagates:
     * failures are logged and set the exit code to -1, except a cancelled or unexpected save
     * error, which is only logged.
     */
    public void attachHome( OiiiInstallAreaControl aic, String oracleHome,
                            String oracleHomeName, String[] nodeListArr,
                            String[] nodesToRunOn, boolean bCRS )
    {
      OiiiInstallInventory instinv=aic.getInstallInventory();
      int[] depOhs={0};
      if( bCRS )
      {
        OiiiOracleHomeInfo  oCRSHomeInfo = null;

        // A CRS attach is kept only when no CRS home is registered yet. If one is present, bCRS
        // becomes false, an error naming both homes is logged, and the attach still proceeds as a
        // non-CRS home; the remote command also receives this adjusted flag.
        bCRS = ((oCRSHomeInfo = instinv.getCRSHomeInfo()) == null);

        if(!bCRS)
        {
          String sWarning = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CRS_INSTALLED_ATTACHHOME_ERROR",
                                                         new String[]{oracleHomeName, oCRSHomeInfo.getName()});
          OiiolTextLogger.appendErrorText(sWarning);
        }
      }
      try
      {
        instinv.attachHome(oracleHomeName,oracleHome,0,depOhs,nodeListArr, bCRS);
      }
      catch(OiiiMissingDependeeException mde)
      {
        // Either attach failure marks the run as failed but does not skip the save below.
        OiiolTextLogger.appendErrorText(mde.getMessage());
        OiicExitCode.setExitCode(-1);
      }
      catch(IOException ioe)
      {
        OiiolTextLogger.appendErrorText(ioe.getMessage());
        OiicExitCode.setExitCode(-1);
      }

       try
       {
         // The inventory is saved even when the attach above failed. An I/O error on the save is
         // printed and ends the run with -1.
         aic.saveInstallInventory(null);
       }
       catch (OiifbCancelException e)
       {
         OiiolTextLogger.appendErrorText(e.getMessage());
       }
       catch (IOException ex)
       {
         String msg = ex.getMessage();
         System.out.println(msg);
         OiicExitCode.setExitCode(-1);
       }
       catch (Exception e)
       {
         OiiolTextLogger.appendErrorText(e.getMessage());
       }
      // If cluster is enabled and non-empty node list is given, call CLS with same parameters.

      OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();

      // Remote work happens only when cluster detection reports a cluster and at least one target
      // node exists. Without CLUSTER_NODES, commandlineHelper has already set the clusterEnabled
      // property to false.
      if (detectCluster.isClusterEnabled() && (nodesToRunOn != null) && (nodesToRunOn.length > 0))
      {
        clsCmdAttachHome(nodeListArr, nodesToRunOn, oracleHome, oracleHomeName, bCRS);
      }
    }

    public void clsCmdAttachHome(String[] nodeList, String[] nodesToRunOn, String oracleHome, String oracleHomeName, boolean bCRS)
    {
      // Builds the runner lazily, which needs an active session; with no session the error is
      // logged and nothing is sent.
      if (s_clsRunCmd == null)
      {
        OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();

        if (osim != null)
        {
          OiicPullSession session  =
            osim.getSession();

          s_clsRunCmd = session != null ? new OiipgClusterRunCmd() : null;

          if (s_clsRunCmd == null)
          {
            String sError = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_SESSION_MANAGER_NOT_CREATED");
            // error
            OiiolTextLogger.appendErrorText(sError);
            return;
          }
        }
      }

      String sNodeList= OiixFunctionOps.implodeList(nodeList, ",");

      // For home /u01/app/h1, name H1 and nodes {n1, n2}, the command is -attachHome
      // -noClusterEnabled ORACLE_HOME=/u01/app/h1 ORACLE_HOME_NAME=H1 CLUSTER_NODES=n1,n2, with
      // CRS=true appended only for a CRS attach.
      String cmd = "-attachHome -noClusterEnabled " +
                   "ORACLE_HOME=" + oracleHome + " " +
                   "ORACLE_HOME_NAME=" + oracleHomeName+
                   " " + "CLUSTER_NODES=" + sNodeList;

      if (bCRS)
      {
        cmd = cmd.concat(" " + "CRS=" + "true");
      }

      try
      {
        // A remote failure is logged and sets the exit code to -1; the local attach that was
        // already saved is left as it is.
        s_clsRunCmd.runCmd(cmd,nodesToRunOn, oracleHomeName);
      }
      catch (OiixException ee)
      {
        OiiolTextLogger.appendErrorText(ee.getMessage());
        OiicExitCode.setExitCode(-1);
      }

    }

    /**
     * Copies the parsed arguments into the static fields. A missing ORACLE_HOME or
     * ORACLE_HOME_NAME prints the error and exits at once with the current exit code, so the later
     * arguments are never read.
     */
    private static void commandlineHelper()
    {
      Hashtable cmdLine = OiicOUIEntryPoint.getCommandLineArgsTable();

      if (cmdLine.containsKey("ORACLE_HOME"))
      {
        s_sOracleHome = (String) cmdLine.get("ORACLE_HOME");
      }
      else
      {
        String sError = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_HOME_PATH_MISSING_ATTACHHOME_ERROR");
        // error
        OiiolTextLogger.appendText(sError);
        System.err.println(sError);
        System.exit(OiicExitCode.getExitCode());
      }

      if (cmdLine.containsKey("ORACLE_HOME_NAME"))
      {
        s_sOracleHomeName = (String) cmdLine.get("ORACLE_HOME_NAME");
      }
      else
      {
        String sError = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_HOME_NAME_MISSING_ATTACHHOME_ERROR");
        // error
        OiiolTextLogger.appendText(sError);
        System.err.println(sError);
        System.exit(OiicExitCode.getExitCode());
      }

      if (cmdLine.containsKey("CRS"))
      {
        String sCRS = (String) cmdLine.get("CRS");
        s_bCRS = sCRS.equalsIgnoreCase("true") ? true : s_bCRS;
      }

      if (cmdLine.containsKey("CLUSTER_NODES"))
      {
        s_nodeList = (String) cmdLine.get("CLUSTER_NODES");
      }
      else
      {
        // Without CLUSTER_NODES, the run is marked local and clustering is turned off through
        // system properties.
        Properties props = System.getProperties();
        props.put("oracle.installer.local", "true");
        props.put("oracle.installer.clusterEnabled", "false");
      }

      s_saNodeList = OiixFunctionOps.explodeString(s_nodeList, ",");
    }

    public static void main(String args[])
    {
      s_clsRunCmd = new OiipgClusterRunCmd();
      OiicAttachHome oAttachHome=new OiicAttachHome();
      OiicStandardInventorySession invSession;
      int iExitCode = 0;
      try
      {
         processCommandLine(args);
        
        if(isHelpOptionSpecified())
        {
          displayHelp();
          iExitCode = OiicExitCode.getExitCode();
        }
        else
        {
          invSession = new OiicStandardInventorySession("AttachHome", OiicInstVersion.getVersionString());
          try
          {
           // A failed session start is only printed, and the run goes on to the argument checks.
           invSession.initSession(1);
          }
          catch (Exception e)
          {
            e.printStackTrace(); 
          }
          commandlineHelper();
          OiiiInstallAreaControl iac = invSession.getInstallAreaControl();
          // Reset to 0 so that the result reflects only the attach and the steps after it.
          OiicExitCode.setExitCode(0);
          oAttachHome.attachHome(iac, s_sOracleHome, s_sOracleHomeName, s_saNodeList, s_saNodeList, s_bCRS);
          invSession.endSession();
          s_clsRunCmd.dispose();
        }
      }
      catch (Throwable e)
      {
        System.err.println("Exception " + e + " occurred..");
        e.printStackTrace();
        OiicExitCode.setExitCode(-1);

        String sUnknown = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_UNKNOWN");

        String sLogLoc  = OiiolTextLogger.getCurLogFileName();

        // Each location falls back to the S_LOG_UNKNOWN text when it is null or empty, so the
        // support message always gets three filled arguments.
        sLogLoc = ((sLogLoc != null) && !sLogLoc.equals("")) ? sLogLoc : sUnknown;

        String sErrLoc  = OiixTeePrintStream.getErrFileLoc();

        sErrLoc = ((sErrLoc != null) && !sErrLoc.equals("")) ? sErrLoc : sUnknown;

        String sOutLoc  = OiixTeePrintStream.getOutFileLoc();
        sOutLoc = ((sOutLoc != null) && !sOutLoc.equals("")) ? sOutLoc : sUnknown;

        String sMsg     = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CALL_SUPPORT", new Object[] {sLogLoc, sErrLoc, sOutLoc});

        sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_MSG") +
               " " + sMsg;

        OiifmAlert.displayError(
            sMsg,
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_TITLE"));

        iExitCode = OiicExitCode.getExitCode();
      }
      finally
      {
        // Skipped when the help property is true. Otherwise the exit code is reread here,
        // replacing the values set above, and it picks the message: -1 prints failure to stderr, 0
        // prints success to stdout, and any other value prints nothing.
        if(!Boolean.getBoolean("oracle.installer.help"))
        {
          String sMsg = null;
          String op   = "AttachHome";
          String[] opArgs = {op};

          iExitCode = OiicExitCode.getExitCode();

          switch(iExitCode)
          {
            case -1:
              sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REMOTEOP_FAILURE", opArgs);
              System.err.println(sMsg);
              break;
            case 0:
              sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REMOTEOP_SUCCESS",opArgs);
              System.out.println(sMsg);
              break;
            default:
              break;

          }
          if (sMsg != null)
            OiiolTextLogger.appendText(sMsg);

          OiiolTextLogger.closeLog();
          OiicExitOps.getExitOps().exit();
        }
      }
    }

}
