/*
 * Holds the Spanish values for the installer keys. getBundle selects this class for locales with
 * language "es" and falls back to OiorOneClickRes for any key missing here, for example
 * OCR_UI_LABEL_ADMIN_NAME or ONECLICK_BOTH. Keys present here but not in the base, such as UI_SDB,
 * UI_DBNAME, UI_UNIX_GROUP, VAL_SDB_EMPTY and UI_LABEL_PSWD_DISC, are found only when the
 * requested locale leads to a bundle defining them. Otherwise getString throws
 * MissingResourceException.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * Only the _es suffix binds this table to Spanish; the key strings must match the base bundle's
 * keys exactly for overriding to work.
 */
public class OiorOneClickRes_es extends ListResourceBundle {
    /**
     * Passes the class-level array straight to ListResourceBundle, which reads it to build its key
     * map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The '&' sits before one letter of a label and moves with the translation; for example,
     * UI_BTN_HELP has it before the second letter, while the base puts it first. UI_SDB keeps the
     * {0} slot inside the phrase, so the caller's argument lands mid-sentence.
     */
    static final Object[][] contents = {
    {"UI_TITLE_10G",  "Instalación de la Base de Datos Oracle 10g"},
    {"UI_TITLE_9I",   "Instalación de la Base de Datos Oracle 9i"},
    {"UI_HOMEBASE",   "&Ubicación del Directorio Raíz de Oracle:"},
    {"UI_HOME",       "Nombre del Directorio Raíz de Oracle:"},
    {"UI_SDB",        "Crear Base de Datos &Inicial ({0} adicional)"},
    {"UI_PASSWORD",   "Contraseña de &Base de Datos:"},
    {"UI_CONF_PASSWORD", "&Confirmar:"},
    {"UI_UNIX_GROUP", "&Grupo de DBA para UNIX:"},
    {"UI_DBNAME",     "&Nombre de la Base de Datos Global:"},
    {"UI_INSTYPE",    "&Tipo de Instalación:"},
    {"UI_BTN_DONE",   "Listo"},
    {"UI_BTN_ADVANCED", "Avanzado"},
    {"UI_BTN_NEXT",   "&Siguiente"},
    {"UI_BTN_HELP",   "A&yuda"},
    {"UI_BTN_CANCEL", "Cancelar"},
    {"STATUS_MESG",   "Ejecutando requisitos específicos de la instalación, esta operación tardará un minuto..."},
    {"VAL_PSWDS_EMPTY", "Especifique contraseñas válidas."},
    {"VAL_PSWDS_MISMATCH", "Las contraseñas no coinciden. Vuelva a confirmarlas."},
    {"VAL_SDB_EMPTY", "Especifique un nombre de base de datos inicial válido."},
    {"VAL_ORACLEBASE_EMPTY", "Especifique una ubicación base de Oracle válida."},
    {"UI_ERROR_TITLE", "Error"},
    {"UI_LABEL_PSWD_DISC", "Las mismas contraseñas se utilizarán para las cuentas SYS, SYSTEM, DBSNMP."},
    {"STATUS_ADV_MESG", "Iniciando Installer en modo avanzado..."},
    {"UI_BASIC",      "Instalación &Básica"},
    {"UI_ADVANCE",    "Instalación &Avanzada"},
    {"UI_MAIN_LABEL", "Bienvenido a la Instalación de la Base de Datos Oracle 10g"},
    {"UI_SUB_LABEL",  "Seleccione el método de instalación que desea utilizar."},
    {"UI_BROWSE",     "E&xaminar..."},
    {"UI_LBL_PSWD_TEXT",  "Contraseña para SYS, SYSTEM, SYSMAN y DBSNMP."},
    {"UI_LBL_ADV_TEXT", "Permite selecciones avanzadas como diferentes " +
                          "contraseñas para las cuentas SYS, SYSTEM, SYSMAN y DBSNMP, juegos de caracteres de base de datos, idiomas del producto, copias de seguridad automáticas, instalación " +
                          "personalizada y opciones de almacenamiento alternativo como Gestión Automática de Almacenamiento."},
    {"UI_BROWSE_CHOOSE",  "Seleccionar Directorio"},
{"ONECLICK_J2EE",    "Enterprise Edition ({0})"},
    };
}
