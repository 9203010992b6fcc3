/*
 * Drives one run of the install engine, from the command line to an exit code. runInstaller parses
 * the arguments and opens the install area, then builds a session. For -deinstall this is a delete
 * session whose plan comes from REMOVE_HOMES. Otherwise it is an install session, registered with
 * the interface manager, that opens the stage, finds or attaches the target home, runs an
 * interview of cluster, node and dependency pages, reads its plan and adds the components wizard
 * engine. Both paths end in the actions phase. The result is kept in OiicExitCode, and main hands
 * it to OiicExitOps to end the JVM.
 */
package oracle.sysman.oii.oiic;

import java.awt.Window;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterPageSelectorWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwNodeSelWCDE;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The install engine's entry point: installs from a stage into a home, or with -deinstall
 * removes homes.
 */
public class OiicInstaller extends OiicOUIEntryPoint
{
  /**
   * Bundle holding the message and title shown when the stage can't be opened.
   */
  private static final String s_sResBundle = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  /**
   * Runs the engine; returns 0 on success, -1 on failure or Cancel, -2 on Back from the first page,
   * -3 when the stage can't be read.
   */
  public static int runInstaller(String[] args)
  {
    // Resets the shared code, which may remain from an earlier run in the same JVM, so that a run
    // with no failure returns 0.
    OiicExitCode.setExitCode(0);
    // -silent holds for this run alone, so that a window can run the engine again.
    String sSilent = System.getProperty("oracle.installer.silent");
    try
    {
      // Must come first: readContext builds its variables from the table this fills, and the
      // system properties it sets steer the help, silent and splash checks.
      processCommandLine(args);
      if (isHelpOptionSpecified())
      {
        displayHelp();
        return 0;
      }
      OiiiInstallAreaControl aic = OiiiInstallAreaControl.openInstallAreaControl();
      OiicInstallTimeSession session;
      // Chain run after any interview: the install path puts the components engine before the
      // actions phase, while the deinstall path has only the actions phase.
      Vector chain = new Vector();
      if (isDeinstall())
      {
        session = new OiicDelSession();
        // The context is read before the plan, because readPlan takes the homes from REMOVE_HOMES.
        session.getSessionContext().readContext();
        session.setSessionPlan(OiicSessionPlan.readPlan((OiicDelSession) session));
      }
      else
      {
        OiicInstallSession inst = new OiicInstallSession();
        session = inst;
        // Registering also drops any progress listener left by an earlier session.
        OiicSessionInterfaceManager.getInterfaceManager().setSession(inst);
        OiicSessionContext ctx = inst.getSessionContext();
        ctx.readContext();
        String sStage = (String) ctx.getVariable(OiicSessionContext.FROM_LOCATION).getValue();
        // The splash stays up only while the stage is read; the finally closes it on success and
        // on failure alike.
        Window splash = showSplash();
        try
        {
          inst.openStage(sStage);
        }
        catch (Exception e)
        {
          String sMsg = OiixResourceBundle.getString(s_sResBundle, "S_STAGE_NOT_READABLE",
                                                     new Object[] {sStage, e.getMessage()});
          OiiolTextLogger.appendErrorText(sMsg);
          OiifmAlert.displayError(sMsg, OiixResourceBundle.getString(s_sResBundle, "S_STAGE_NOT_READABLE_TITLE"));
          // Sets the shared code as well as returning it; the outer finally still restores the
          // silent property.
          OiicExitCode.setExitCode(-3);
          return -3;
        }
        finally
        {
          if (splash != null)
            splash.dispose();
        }
        String sHome = (String) ctx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        OiiiInstallInventory inv = aic.getInstallInventory();
        // An inventory home already at that location is reused; only a new location is attached,
        // under ORACLE_HOME_NAME.
        OiiiOracleHomeInfo home = inv.getHomeWithLocation(sHome);
        if (home == null)
          home = inv.attachHome((String) ctx.getVariable(OiicSessionContext.ORACLE_HOME_NAME).getValue(), sHome, 0,
                                new int[] {0}, null, false);
        inst.setTargetHome(home);
        Vector pages = new Vector();
        // Interview chain: index 0 is the cluster selector, 1 node selection and 2 the dependency
        // page; the iterator goes on by index unless a step's getNext names another.
        pages.addElement(new OiifwClusterPageSelectorWCCE(ctx, 1, 2, 2));
        pages.addElement(new OiifwNodeSelWCDE(ctx, 2));
        OiifbWizChainDlgElem depPage = new OiifbWizChainDlgElem(ctx);
        depPage.setWizPanelClassName("oracle.sysman.oii.oiif.oiifp.OiifpDepTopLevelPanel");
        depPage.setHelpKey("OiifpDepTopLevelPanel");
        depPage.setTitle(OiixResourceBundle.getString("S_DEPENDENCIES"));
        pages.addElement(depPage);
        OiifbCondIterator interview = new OiifbCondIterator(pages);
        try
        {
          // A result of 1 means Back left the first page with no earlier step to return to, so the
          // run ends with -2 and no plan.
          if (interview.iterate(false) == 1)
          {
            OiicExitCode.setExitCode(-2);
            return -2;
          }
        }
        finally
        {
          // Runs on every exit from the interview, Back and Cancel included, so the frame that
          // owns the page dialogs is released before the actions phase.
          interview.dispose();
          inst.disposeUnusedUIObjects();
        }
        // Read here, after the pages and before the actions phase, from the dependency engine's
        // selection and the target home.
        inst.setSessionPlan(OiicSessionPlan.readPlan(inst));
        chain.addElement(new OiicCompsWizEngine(inst));
      }
      chain.addElement(new OiifwActionsPhaseWCDE(session));
      OiifbCondIterator iter = new OiifbCondIterator(chain);
      try
      {
        // Cancel on any page arrives as OiifbEndIterateException and is caught below.
        iter.iterate(false);
      }
      finally
      {
        iter.dispose();
      }
    }
    catch (OiifbEndIterateException e)
    {
      // Cancel and failed steps end here: the message is logged and the code becomes -1.
      OiiolTextLogger.appendErrorText(e.getMessage());
      OiicExitCode.setExitCode(-1);
    }
    catch (Exception e)
    {
      System.err.println(e);
      OiiolTextLogger.appendException(e);
      OiicExitCode.setExitCode(-1);
    }
    finally
    {
      // Puts oracle.installer.silent back to its value before processCommandLine, clearing it when
      // it had none.
      if (sSilent == null)
        System.clearProperty("oracle.installer.silent");
      else
        System.setProperty("oracle.installer.silent", sSilent);
    }
    return OiicExitCode.getExitCode();
  }

  /**
   * With oracle.installer.splash true and not silent, shows oracle.installer.splashimage.
   */
  private static Window showSplash()
  {
    String sImage = System.getProperty("oracle.installer.splashimage");
    // A splash needs all three: splash true, silent not true, and an image path;
    // Boolean.getBoolean is false for an unset property, so without oracle.installer.splash no
    // splash is shown.
    if (!Boolean.getBoolean("oracle.installer.splash") || Boolean.getBoolean("oracle.installer.silent") || sImage == null)
      return null;
    JWindow splash = new JWindow();
    splash.add(new JLabel(new ImageIcon(sImage)));
    splash.pack();
    // A null argument centres the window on the screen.
    splash.setLocationRelativeTo(null);
    splash.setVisible(true);
    return splash;
  }

  public static void main(String[] args)
  {
    // Stored before exit because OiicExitOps reads the code from OiicExitCode rather than taking
    // it as an argument.
    OiicExitCode.setExitCode(runInstaller(args));
    OiicExitOps.getExitOps().exit();
  }
}
