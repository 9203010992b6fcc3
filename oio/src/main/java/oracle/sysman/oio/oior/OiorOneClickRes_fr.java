/*
 * Supplies French text for the installer keys. ResourceBundle loads it for locales with language
 * "fr" and chains it to OiorOneClickRes, so OCR_UI_LABEL_ADMIN_NAME, ONECLICK_TOPLINK and
 * ONECLICK_BOTH resolve to the base values. The French-only keys UI_SDB, UI_UNIX_GROUP, UI_DBNAME,
 * VAL_SDB_EMPTY and UI_LABEL_PSWD_DISC have no base entry. Asking for them through a locale that
 * never reaches this bundle ends in MissingResourceException.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * Discovered by getBundle through the _fr suffix on the base name, not by any explicit
 * registration.
 */
public class OiorOneClickRes_fr extends ListResourceBundle
{
  /**
   * Returns the same static array on every call; ListResourceBundle turns its rows into the lookup
   * it serves.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Many values contain apostrophes, but none of those carries a {0}. If a placeholder is added to
   * such a value and the text goes through MessageFormat, each ' must be doubled to '' or the text
   * after it is taken as quoted. UI_LBL_ADV_TEXT is a single literal here, unlike the other
   * locales.
   */
  static final Object[][] contents = {
    {"UI_TITLE_10G",  "Installation d'Oracle Database 10g"},
    {"UI_TITLE_9I",   "Installation d'Oracle Database 9i"},
    {"UI_HOMEBASE",   "&Emplacement du répertoire d'origine Oracle Home :"},
    {"UI_HOME",       "Nom du répertoire d'origine Oracle Home :"},
    {"UI_SDB",        "Créer une base de données de &départ ({0}) supplémentaire"},
    {"UI_PASSWORD",   "&Mot de passe de base de données :"},
    {"UI_CONF_PASSWORD", "&Confirmer :"},
    {"UI_UNIX_GROUP", "&Groupe DBA UNIX :"},
    {"UI_DBNAME",     "Nom &global de base de données :"},
    {"UI_INSTYPE",    "&Type d'installation :"},
    {"UI_BTN_DONE",   "Terminé"},
    {"UI_BTN_ADVANCED", "Avancée"},
    {"UI_BTN_NEXT",   "&Suivant"},
    {"UI_BTN_HELP",   "&Aide"},
    {"UI_BTN_CANCEL", "Annuler"},
    {"STATUS_MESG",   "Exécution des prérequis propre à l'installation. Cette opération prendra quelques minutes..."},
    {"VAL_PSWDS_EMPTY", "Indiquez des mots de passe valides."},
    {"VAL_PSWDS_MISMATCH", "Les mots de passe ne concordent pas. Confirmez de nouveau les mots de passe."},
    {"VAL_SDB_EMPTY", "Indiquez un nom de base de données de départ valide."},
    {"VAL_ORACLEBASE_EMPTY", "Indiquez un emplacement de base de données Oracle valide."},
    {"UI_ERROR_TITLE", "Erreur"},
    {"UI_LABEL_PSWD_DISC", "Les mêmes mots de passe seront utilisés pour les comptes SYS, SYSTEM et DBSNMP."},
    {"STATUS_ADV_MESG", "Démarrage de l'installeur en mode Avancé..."},
    {"UI_BASIC",      "&Installation de base"},
    {"UI_ADVANCE",    "Installation &avancée"},
    {"UI_MAIN_LABEL", "Bienvenue dans l'installation d'Oracle Database 10g"},
    {"UI_SUB_LABEL",  "Sélectionnez la méthode d'installation que vous souhaitez utiliser."},
    {"UI_BROWSE",     "&Parcourir..."},
    {"UI_LBL_PSWD_TEXT",  "Mot de passe pour les comptes SYS, SYSTEM, SYSMAN, DBSNMP."},
    {"UI_LBL_ADV_TEXT", "Permet d'effectuer des sélections avancées, telles que des mots de passe différents pour les comptes SYS, SYSTEM, SYSMAN et DBSNMP, un jeu de caractères de base de données, des langues de produit, les sauvegardes automatiques, l'installation personnalisée et d'autres options de stockage, telles qu'Automatic Storage Management (ASM)."},
    {"UI_BROWSE_CHOOSE",  "Choisir un répertoire"},
{"ONECLICK_J2EE",    "Enterprise Edition ({0})"},
  };
}
