/*
 * Shared constants for the one-click install code: a properties file name and its keys, installer
 * variable names, dash-prefixed command-line switches, upper-case tokens named for UI labels,
 * buttons and messages, and window sizes. It declares no methods, only public static String and
 * int fields. Every field is final except OCC_UI_LOC_WIDTH and OCC_UI_TEXT_WIDTH, which any code
 * may reassign.
 */
package oracle.sysman.oio.oioc;

// -------------------------------------------------------------------------
//    Constants
// -------------------------------------------------------------------------
public class OiocOneClickConstants
{
	/**
	 * Dotted, fully qualified name in a different package from this class; renaming or moving that
	 * bundle requires changing this value.
	 */
	public static final String S_RESOURCE_BUNDLE                  = "oracle.sysman.oio.oior.OiorOneClickRes";
    public static final String OCC_PROP_FILE                      = "oneclick.properties";
    /**
     * Lower-case values from homebase down to install are property keys; the string values, not
     * these Java names, must match the entries in the file.
     */
    public static final String OCC_PROP_HOMEBASE                  = "homebase";
    public static final String OCC_PROP_HOMEPATH                  = "homepath";
    public static final String OCC_PROP_DBNAME                    = "dbname";
    public static final String OCC_PROP_COMMAND                   = "command";
    public static final String OCC_PROP_SYSPWD                    = "syspwd";
    public static final String OCC_PROP_HOMENAME                  = "homename";
    public static final String OCC_PROP_INSTALLTYPES              = "installtypes";
    public static final String OCC_PROP_RESPFILES                 = "respfiles";
    public static final String OCC_PROP_VARSLIST                  = "varslist";
    /**
     * The VAR_ values share one prefix; STARTDB has plain, FALSE and TRUE forms, and the password
     * entries come in list and single forms, each with a confirmation counterpart.
     */
    public static final String OCC_PROP_VARASSOC_VAR_DBSID        = "VAR_DBSID";
    public static final String OCC_PROP_VARASSOC_VAR_STARTDB      = "VAR_STARTDB";
    public static final String OCC_PROP_VARASSOC_VAR_STARTDB_FALSE= "VAR_STARTDB_FALSE";
    public static final String OCC_PROP_VARASSOC_VAR_STARTDB_TRUE = "VAR_STARTDB_TRUE";
    public static final String OCC_PROP_VARASSOC_VAR_GLOBALDB     = "VAR_GLOBALDB";
    public static final String OCC_PROP_VARASSOC_VAR_DBAGROUP     = "VAR_DBAGROUP";
    public static final String OCC_PROP_VARASSOC_VAR_OPERGROUP    = "VAR_OPERGROUP";
    public static final String OCC_PROP_VARASSOC_VAR_MOUNTPOINT   = "VAR_MOUNTPOINT";
    public static final String OCC_PROP_VARASSOC_VAR_PASSWD_LIST  = "VAR_PASSWD_LIST";
    public static final String OCC_PROP_VARASSOC_VAR_CONF_PASSWD_LIST  = "VAR_CONF_PASSWD_LIST";
    public static final String OCC_PROP_VARASSOC_VAR_PASSWD  = "VAR_PASSWD";
    public static final String OCC_PROP_VARASSOC_VAR_CONF_PASSWD  = "VAR_CONF_PASSWD";
    public static final String OCC_PROPVARASSOC_VAR_PASSWORD_LIST = "VAR_ADMIN_NAME_PASSWORD";
    public static final String OCC_PROPVARASSOC_VAR_ADMIN_NAME = "VAR_ADMIN_NAME";
    public static final String OCC_PROP_VARASSOC_VAR_PASSWD_TYPE   = "VAR_PASSWD_TYPE";
    public static final String OCC_PROP_INSTALL                   = "install";
    public static final String OCC_OUI_PSWDSTRVARS                = "OCSTRPVARS";
    public static final String OCC_OUI_PSWDSTRLISTVARS            = "OCSTRLISTPVARS";
    public static final String OCC_OUI_PSWDVAL                    = "OCPWDVAL";

    public static final String OCC_OUI_ONECLICK_SWITCH          = "-oneclick";
    /**
     * OiocOneClickPanel compares its install type with this value using equalsIgnoreCase, so 9i or
     * 9I selects the 9i background and every other string, 10G included, selects the other image.
     */
    public static final String OCC_INSTALL9I                    = "9i";
    public static final String OCC_INSTALL10G                    = "10G";
    /**
     * Equal to BorderLayout.CENTER and BorderLayout.SOUTH, so either can be passed as the
     * constraint when adding to a BorderLayout container.
     */
    public static final String OCC_UI_CENTER                      = "Center";
    public static final String OCC_UI_SOUTH                       = "South";
    public static final String OCC_VAR_ORACLE_HOME                = "ORACLE_HOME";
    public static final String OCC_VAR_ORACLE_HOME_NAME           = "ORACLE_HOME_NAME";
    public static final String OCC_VAR_FROM_LOCATION              = "FROM_LOCATION";
    /**
     * Installer variable names come in two forms: bare ones such as s_dbSid and s_mountPoint, and
     * the global DB name below, which carries a dotted prefix and a colon before s_globalDBName.
     */
    public static final String OCC_VAR_DBSID                      = "s_dbSid";
	public static final String OCC_VAR_GLOBALDB                      = "oracle.assistants.dbca:s_globalDBName";
    public static final String OCC_VAR_DBAOPERGROUPS                = "sl_dbaOperGroups";
    public static final String OCC_VAR_MOUNTPOINT                 = "s_mountPoint";
    public static final String OCC_VAR_VAL_ORADATA                = "oradata";
    /**
     * Switch values are mixed-case and dash-prefixed, so an exact string comparison against them
     * is case-sensitive.
     */
    public static final String OCC_OUI_RESP_SWITCH                = "-responseFile";
    /**
     * The extension keeps its leading dot, so joining a base name directly, for example basic plus
     * .rsp, gives basic.rsp with no separator to add.
     */
    public static final String OCC_OUI_RESPDIR                    = "response";
    public static final String OCC_OUI_RESP_EXT                   = ".rsp";
    public static final String OCC_OUI_NOSPLASH                   = "-noSplash";
    public static final String OCC_OUI_NOWELCOME                  = "-noWelcome";
    public static final String OCC_ARG_SCRATCHPATH                = "-scratchPath";
    public static final String OCC_OUI_CMD_PROPS_BASIC            = "OUI_CMD_LIST_BASIC";
    public static final String OCC_OUI_CMD_PROPS_ADVANCED         = "OUI_CMD_LIST_ADVANCED";
    public static final String OCC_ARG_UNIXGROUPS                 = "UnixGroups";
    public static final String OCC_ARG_SOURCELOC                  = "-sourceLoc";
    /**
     * Dotted property-style name with no leading dash, unlike the switches around it.
     */
    public static final String OCC_ARG_STARTUPLOC                 = "oracle.installer.startup_location";



    public static final int    OCC_UI_TEXT_SIZE                             = 40;
    /**
     * Window sizes: 560 by 490 for the default layout and 647 by 505 for the 10G one, which is 87
     * wider and 15 taller.
     */
    public static final int    OCC_UI_WIDTH                                 = 560;
    public static final int    OCC_UI_HEIGHT                                = 490;
    public static final int    OCC_UI_WIDTH_10G                                 = 647;
    public static final int    OCC_UI_HEIGHT_10G                                = 505;

    /**
     * From here the values are upper-case tokens for titles, labels, buttons and messages;
     * OCC_PROP_DBSIZE sits among them despite its OCC_ prefix.
     */
    public static final String OCR_UI_TITLE_10G                             = "UI_TITLE_10G";
    public static final String OCR_UI_TITLE_9I                             = "UI_TITLE_9I";
    public static final String OCR_UI_LABEL_HOMEBASE                     = "UI_HOMEBASE";
    public static final String OCR_UI_LABEL_HOME                         = "UI_HOME";
    public static final String OCR_UI_LABEL_SDB                             = "UI_SDB";
    public static final String OCC_PROP_DBSIZE                         = "STARTERDB_SIZE";
    public static final String OCR_UI_LABEL_PASSWORD                     = "UI_PASSWORD";
    public static final String OCR_UI_LABEL_CONF_PASSWORD                 = "UI_CONF_PASSWORD";
    public static final String OCR_UI_LABEL_UNIX_GROUP                 = "UI_UNIX_GROUP";
    public static final String OCR_UI_LABEL_DBNAME                         = "UI_DBNAME";
    public static final String OCR_UI_LABEL_INSTALL_TYPE                 = "UI_INSTYPE";
    public static final String OCR_UI_BTN_DONE                             = "UI_BTN_DONE";
    public static final String OCR_UI_BTN_NEXT                                 = "UI_BTN_NEXT";
    public static final String OCR_UI_BTN_ADVANCED                         = "UI_BTN_ADVANCED";
    public static final String OCR_STATUS_MESG                         = "STATUS_MESG";
    public static final String OCR_STATUS_ADV_MESG                 = "STATUS_ADV_MESG";
    public static final String OCR_UI_BTN_HELP                             = "UI_BTN_HELP";
    public static final String OCR_UI_BTN_CANCEL                         = "UI_BTN_CANCEL";
    /**
     * The four VAL_ values name validation outcomes: empty passwords, mismatched passwords, an
     * empty starter database and an empty Oracle base.
     */
    public static final String OCR_VALIDATE_PSWDS_EMPTY                 = "VAL_PSWDS_EMPTY";
    public static final String OCR_VALIDATE_PSWDS_MISMATCH              = "VAL_PSWDS_MISMATCH";
    public static final String OCR_VALIDATE_STARTERDB_EMPTY             = "VAL_SDB_EMPTY";
    public static final String OCR_VALIDATE_ORACLEBASE_EMPTY            = "VAL_ORACLEBASE_EMPTY";
    public static final String OCR_UI_ERROR_TITLE                         = "UI_ERROR_TITLE";
    public static final String OCR_UI_LABEL_PSWD_DISCLAIMER        = "UI_LABEL_PSWD_DISC";
    /**
     * Not final: any code can reassign this shared 1024 at run time and every later reader sees
     * the new number; OCC_UI_TEXT_WIDTH, 128, behaves the same.
     */
    public static       int    OCC_UI_LOC_WIDTH                             = 1024;
    /**
     * helpid is a property key, whereas OCR_DEFAULT_HELP_ID holds a value rather than a key.
     */
    public static final String OCC_PROP_HELP_ID_KEY                 = "helpid";
    public static final String OCR_DEFAULT_HELP_ID                 = "OiocOneClick";
    public static       int    OCC_UI_TEXT_WIDTH                            = 128;

    public static final String OCR_UI_LABEL_BASIC_INSTALL                 = "UI_BASIC";
    public static final String OCR_UI_LABEL_ADVANCE_INSTALL             = "UI_ADVANCE";
    public static final String OCR_UI_LABEL_MAIN_LABEL                   = "UI_MAIN_LABEL";
    public static final String OCR_UI_LABEL_SUB_LABEL                           = "UI_SUB_LABEL";
    public static final String OCR_UI_BROWSE_BTN                                = "UI_BROWSE";
    public static final String OCR_UI_LABEL_PASSWD_TEXT                       = "UI_LBL_PSWD_TEXT";
    public static final String OCR_UI_LABEL_ADVANCE_TEXT                        = "UI_LBL_ADV_TEXT";
    public static final String OCR_BROWSE_CHOOSR_DIR                                  = "UI_BROWSE_CHOOSE";

    public static final String OCR_J2EE_STR                          = "ONECLICK_J2EE";
    public static final String OCR_TOPLINK_STR               = "ONECLICK_TOPLINK";
    public static final String OCR_BOTH_STR                   = "ONECLICK_BOTH";

    /**
     * Lower-case property keys like homebase above, unlike the upper-case tokens around them.
     */
    public static final String OCC_PROP_INSTALL_TYPE_SIZE     = "installtypesize";
    public static final String OCC_PROP_SPLASH_IMAGE                         = "splashimage";


    /**
     * Its value repeats its own constant name, unlike the shorter UI_ values of the other label
     * keys.
     */
    public static final String OCR_UI_LABEL_ADMIN_NAME                                 = "OCR_UI_LABEL_ADMIN_NAME";

}
