/*
 * Supplies the default text for a one-click installer screen as key/value rows that
 * java.util.ResourceBundle serves when no locale-specific bundle of the same base name matches.
 * The _de, _es, _fr, _it and _ja classes in this package get this bundle as their parent, so a key
 * missing from them, such as ONECLICK_TOPLINK or ONECLICK_BOTH, falls back to the value here.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * Because it carries no locale suffix, getBundle with this class's fully qualified name ends every
 * locale's parent chain at this class.
 */
public class OiorOneClickRes extends ListResourceBundle 
{
  /**
   * ListResourceBundle builds its key lookup from this array, so each row must be a two-element
   * {String key, value} pair.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy.
    return contents;
  }

  /**
   * Row order has no meaning to the lookup. A value holding {0} is a pattern the caller fills:
   * MessageFormat.format on "... ({0})" with "X" gives "... (X)".
   */
  static final Object[][] contents =
  {
    {"UI_TITLE_10G",          "Oracle Application Server 10g Installation"},
    {"UI_TITLE_9I",           "Application Server Installation"},
    {"UI_HOMEBASE",           "Oracle Home &Location:"},
    {"UI_HOME",               "Oracle home name:"},
    {"OCR_UI_LABEL_ADMIN_NAME", "Administrator Username:"},
    {"UI_PASSWORD",           "Administrator &Password:"},
    {"UI_CONF_PASSWORD",      "&Confirm Password:"},
    {"UI_INSTYPE",            "Installation &Type:"},
    {"UI_BTN_DONE",           "Done"},
    {"UI_BTN_ADVANCED",       "Advanced"},
    {"UI_BTN_NEXT",           "&Next"},
    {"UI_BTN_HELP",           "&Help"},
    {"UI_BTN_CANCEL",         "Cancel"},

    {"STATUS_MESG", "Running install specific pre-requisites, this operation would take a minute ..."},

    {"VAL_PSWDS_EMPTY", "Please specify valid passwords."},
    {"VAL_PSWDS_MISMATCH", "Passwords do not match. Please reconfirm passwords."},
    {"VAL_ORACLEBASE_EMPTY", "Please specify a valid Oracle Home location."},

    {"UI_ERROR_TITLE", "Error"},
    {"STATUS_ADV_MESG", "Starting Installer in advanced mode ..."},

    {"UI_BASIC",    "Basic &Installation"},
    {"UI_ADVANCE",  "&Advanced Installation"},

    {"UI_MAIN_LABEL", "Welcome to the Oracle Application Server 10g Installation"},
    {"UI_SUB_LABEL" , "Select the installation method that you want to use."},

    {"UI_BROWSE",   "B&rowse..."},

    {"UI_LBL_PSWD_TEXT", "The password must have a minimum of 5 alphanumeric characters, and atleast one of the characters must be a number"},

    // Advanced text
    {"UI_LBL_ADV_TEXT", "Allows advanced selections such as" +
                          " specifying ports, product languages."},

     {"UI_BROWSE_CHOOSE", "Choose Directory"},

    {"ONECLICK_J2EE", "Oracle Containers for J2EE ({0})"},
    {"ONECLICK_TOPLINK", "Oracle Toplink ({0})"}, 
   
    {"ONECLICK_BOTH", "Oracle Containers for J2EE and Toplink ({0})"},
    
};

}
