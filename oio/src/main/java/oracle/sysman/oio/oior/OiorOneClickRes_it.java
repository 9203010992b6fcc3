/*
 * Provides the Italian values for the installer keys. getBundle chooses this class for "it"
 * locales and uses OiorOneClickRes as parent, so OCR_UI_LABEL_ADMIN_NAME, ONECLICK_TOPLINK and
 * ONECLICK_BOTH fall back to the base values. UI_SDB, UI_UNIX_GROUP, UI_DBNAME, VAL_SDB_EMPTY and
 * UI_LABEL_PSWD_DISC exist only in locale bundles like this one. A lookup of those under a locale
 * that never reaches such a bundle raises MissingResourceException.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * The _it name suffix is the sole link between this class and the Italian locale.
 */
public class OiorOneClickRes_it extends ListResourceBundle 
{
  /**
   * Gives ListResourceBundle the shared rows, from which it builds the map behind getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * UI_LBL_ADV_TEXT is five literals joined at compile time; each piece except the last ends in a
   * space so words do not run together. UI_BTN_HELP places the '&' before a '?' rather than a
   * letter. Apostrophe-bearing values hold no {0}, so MessageFormat quoting does not affect them.
   */
  static final Object[][] contents = {
    {"UI_TITLE_10G",  "Installazione di Oracle Database 10g"},
    {"UI_TITLE_9I",   "Installazione di Oracle Database 9i"},
    {"UI_HOMEBASE",   "&Posizione Oracle home:"},
    {"UI_HOME",       "Nome Oracle:"},
    {"UI_SDB",        "Creazione database &iniziale ({0} aggiuntivo)"},
    {"UI_PASSWORD",   "&Password del database:"},
    {"UI_CONF_PASSWORD", "&Conferma password:"},
    {"UI_UNIX_GROUP", "&Gruppo DBA UNIX:"},
    {"UI_DBNAME",     "Nome di database &globale:"},
    {"UI_INSTYPE",    "&Tipo di installazione:"},
    {"UI_BTN_DONE",   "Fine"},
    {"UI_BTN_ADVANCED", "Avanzata"},
    {"UI_BTN_NEXT",   "&Avanti"},
    {"UI_BTN_HELP",   "&?"},
    {"UI_BTN_CANCEL", "Annulla"},
    {"STATUS_MESG",   "Esecuzione di prerequisiti specifici dell'installazione. Questa operazione richiederà un minuto..."},
    {"VAL_PSWDS_EMPTY", "Specificare password valide."},
    {"VAL_PSWDS_MISMATCH", "Le password non corrispondono. Riconfermare le password."},
    {"VAL_SDB_EMPTY", "Specificare un nome di database iniziale valido."},
    {"VAL_ORACLEBASE_EMPTY", "Specificare una posizione Oracle Base valida."},
    {"UI_ERROR_TITLE", "Errore"},
    {"UI_LABEL_PSWD_DISC", "Per gli account SYS, SYSTEM e DBSNMP verranno utilizzate le stesse password."},
    {"STATUS_ADV_MESG", "Avvio di Installer in modalità avanzata ..."},
    {"UI_BASIC",      "&Installazione di base"},
    {"UI_ADVANCE",    "Installazione &avanzata"},
    {"UI_MAIN_LABEL", "Benvenuti nell'installazione di Oracle Database 10g"},
    {"UI_SUB_LABEL",  "Selezionare il metodo di installazione che si desidera utilizzare."},
    {"UI_BROWSE",     "S&foglia..."},
    {"UI_LBL_PSWD_TEXT",  "Questa password è utilizzata per gli account SYS, SYSTEM, SYSMAN e DBSNMP."},
    {"UI_LBL_ADV_TEXT", "Consente selezioni avanzate quali password " +
                          "differenti per gli account SYS, SYSTEM, SYSMAN e DBSNMP, " +
                          "set di caratteri del database, lingue del prodotto, " +
                          "backup automatici, installazione personalizzata e opzioni di memorizzazione alternative, " +
                          "come Automatic Storage Management."},
    {"UI_BROWSE_CHOOSE",  "Scegli directory"},
{"ONECLICK_J2EE",    "Enterprise Edition ({0})"},
  };
}
