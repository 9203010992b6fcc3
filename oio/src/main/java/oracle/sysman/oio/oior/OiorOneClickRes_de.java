/*
 * Gives German text for the installer keys. ResourceBundle.getBundle picks this class for a locale
 * whose language is "de" and links the base OiorOneClickRes as its parent. Keys absent here, such
 * as OCR_UI_LABEL_ADMIN_NAME, ONECLICK_TOPLINK and ONECLICK_BOTH, resolve to the base values. This
 * class also defines keys the base lacks: UI_SDB, UI_UNIX_GROUP, UI_DBNAME, VAL_SDB_EMPTY and
 * UI_LABEL_PSWD_DISC. A lookup of one of those through a locale whose chain never reaches a bundle
 * defining it throws MissingResourceException.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what getBundle's name search matches against the German locale. Renaming the
 * class drops that match, and German lookups then get the base text.
 */
public class OiorOneClickRes_de extends ListResourceBundle
{
  /**
   * Returns the static table without copying it, so every instance of this class reads the same
   * rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. UI_SDB and ONECLICK_J2EE carry a {0} slot that only a caller-side
   * format replaces; used as-is, the literal "{0}" shows. UI_LBL_ADV_TEXT is joined from three
   * literals at compile time, and the trailing spaces keep the words apart.
   */
  static final Object[][] contents = {
    {"UI_TITLE_10G",  "Installation von Oracle Database 10g"},
    {"UI_TITLE_9I",   "Installation von Oracle Database 9i"},
    {"UI_HOMEBASE",   "Speicher&ort von Oracle-Standardverzeichnis:"},
    {"UI_HOME",       "Name von Oracle-Standardverzeichnis:"},
    {"UI_SDB",        "&Start-Datenbank erstellen (zusätzlich {0})"},
    {"UI_PASSWORD",   "Datenbank-&Kennwort:"},
    {"UI_CONF_PASSWORD", "Kennwort &bestätigen:"},
    {"UI_UNIX_GROUP", "UNIX DBA-&Gruppe:"},
    {"UI_DBNAME",     "Globaler &Datenbankname:"},
    {"UI_INSTYPE",    "Installations&art:"},
    {"UI_BTN_DONE",   "Fertig"},
    {"UI_BTN_ADVANCED", "Erweitert"},
    {"UI_BTN_NEXT",   "&Weiter"},
    {"UI_BTN_HELP",   "&Hilfe"},
    {"UI_BTN_CANCEL", "Abbrechen"},
    {"STATUS_MESG",   "Wenn installations-spezifische Voraussetzungen ausgeführt werden, dauert dieser Vorgang etwas länger ..."},
    {"VAL_PSWDS_EMPTY", "Geben Sie gültige Kennwörter an."},
    {"VAL_PSWDS_MISMATCH", "Kennwörter stimmen nicht überein. Bestätigen Sie die Kennwörter erneut."},
    {"VAL_SDB_EMPTY", "Geben Sie einen gültigen Namen für die Start-Datenbank an."},
    {"VAL_ORACLEBASE_EMPTY", "Geben Sie einen gültigen Speicherort für Oracle Base an."},
    {"UI_ERROR_TITLE", "Fehler"},
    {"UI_LABEL_PSWD_DISC", "Für die Accounts SYS, SYSTEM, DBSNMP werden dieselben Kennwörter benutzt."},
    {"STATUS_ADV_MESG", "Installationsprogramm wird im erweiterten Modus gestartet ..."},
    {"UI_BASIC",      "Basis-&Installation"},
    {"UI_ADVANCE",    "&Erweiterte Installation"},
    {"UI_MAIN_LABEL", "Willkommen bei der Installation von Oracle Database 10g"},
    {"UI_SUB_LABEL",  "Wählen Sie die gewünschte Installationsmethode."},
    {"UI_BROWSE",     "D&urchsuchen..."},
    {"UI_LBL_PSWD_TEXT",  "Kennwort für SYS, SYSTEM, SYSMAN, DBSNMP."},
    {"UI_LBL_ADV_TEXT", "Ermöglicht erweiterte Auswahlen, wie z.B. unterschiedliche " +
                          "Kennwörter für die Accounts SYS, SYSTEM, SYSMAN und DBSNMP, Datenbankzeichensatz, Produktsprachen, automatisierte Backups, benutzerdefinierte Installation " +
                          "und alternative Speicherungsoptionen wie z.B. Automatic Storage Management."},
    {"UI_BROWSE_CHOOSE",  "Verzeichnis wählen"},
    {"ONECLICK_J2EE",   "Enterprise Edition ({0})"},
};
}
