/*
 * Supplies the installer's English texts by key; ListResourceBundle looks each key up in the table
 * getContents returns. Texts with {0}-style placeholders are filled in by MessageFormat when
 * OiixResourceBundle is given arguments, and texts fetched without arguments come back exactly as
 * written here.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Texts of the install engine.
 */
public class OiirRuntimeRes extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, from which ListResourceBundle builds its key lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * In a formatted text a doubled single quote prints as one quote, so S_REMOTEOP_SUCCESS with the
   * argument AttachHome gives 'AttachHome' was successful. S_CRS_INSTALLED_ATTACHHOME_ERROR with
   * the arguments Db and Crs gives Home Db is attached as a plain home: Crs is the CRS home
   * already. S_DEFAULT_FONT holds the name of the logical AWT font family Dialog.
   */
  static final Object[][] contents =
  {
    {"S_DEFAULT_FONT", "Dialog"},
    {"OIIFW1100", "The cluster node names were set by the user."},
    {"OIIFW1101", "This is a cluster system."},
    {"OIIFW1102", "This is not a cluster system."},
    {"OIIFW1103", "A new home on a cluster: going to the node selection page."},
    {"OIIFW1104", "An existing cluster home: going to its selected nodes."},
    {"OIIFW1106", "Not a cluster install: cluster mode is off."},
    {"S_CRS_INSTALLED_ATTACHHOME_ERROR",
     "Home {0} is attached as a plain home: {1} is the CRS home already."},
    {"S_ERROR_SESSION_MANAGER_NOT_CREATED", "No install session is running."},
    {"S_ORACLE_HOME_PATH_MISSING_ATTACHHOME_ERROR", "ORACLE_HOME is not given on the command line."},
    {"S_ORACLE_HOME_NAME_MISSING_ATTACHHOME_ERROR", "ORACLE_HOME_NAME is not given on the command line."},
    {"S_LOG_UNKNOWN", "unknown"},
    {"S_CALL_SUPPORT", "See the log {0}, the error output {1} and the standard output {2}."},
    {"S_ABNORMAL_TERMINATION_MSG", "The installer ended abnormally."},
    {"S_ABNORMAL_TERMINATION_TITLE", "Abnormal termination"},
    {"S_REMOTEOP_FAILURE", "''{0}'' failed."},
    {"S_REMOTEOP_SUCCESS", "''{0}'' was successful."},
    {"S_CHANGE_LANGUAGES_BUTTON", "Change Languages..."},
    {"S_EXPAND_ALL", "Expand All"},
    {"S_COLLAPSE_ALL", "Collapse All"},
    {"S_SELECT_ALL", "Select All"},
    {"S_DESELECT_ALL", "Deselect All"},
    {"S_SHOWALL_DEPS", "Show all components, installed ones too"},
    {"S_DEPENDENCIES", "Dependencies"},
    {"S_DEPS_PROMPT", "The selected components need the components below."},
    {"S_DEP_PROMPT", "{0} needs the components below."},
    {"S_SYNCH_INVENTORY_WAIT", "Saving the inventory, please wait..."},
    {"S_NODE_SELECTION_TITLE", "Cluster Node Selection"},
    {"S_LOG_SETTING_PATCH_LANGUAGES", "Setting the languages {0} of the patch {1}."},
    {"S_CONTEXT_LOAD_PROG_MSG", "Loading the context of {0}"},
    {"S_STAGE_NOT_READABLE", "The stage {0} can not be read: {1}"},
    {"S_STAGE_NOT_READABLE_TITLE", "Stage not readable"},
    {"S_NODE_SELECTION_STATUS", "These nodes were found in the cluster. Check the nodes to install on."},
    {"S_HELP", "Help"},
    {"S_BACK", "Back"},
    {"S_NEXT", "Next"},
    {"S_CANCEL", "Cancel"},
    {"S_INSTALL_CANCELLED", "The install was cancelled."},
    {"S_INSTALL_PROGRESS_TITLE", "Install progress"},
    {"S_ALREADY_INSTALLED", " (installed)"},
    {"S_OK", "OK"},
    {"S_LANGUAGES_TITLE", "Languages"},
  };
}
