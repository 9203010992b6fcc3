/*
 * Fetches resource texts by key, formatting them with MessageFormat when arguments are given.
 */
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Looks up resource texts; without a bundle name the engine's own bundle is used.
 */
public class OiixResourceBundle
{
  private static final String s_sDefaultBundle = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  public static String getString(String sKey)
  {
    return getString(s_sDefaultBundle, sKey);
  }

  public static String getString(String sKey, Object[] args)
  {
    return getString(s_sDefaultBundle, sKey, args);
  }

  public static String getString(String sBundle, String sKey)
  {
    // getBundle picks the bundle for the default locale; a missing bundle or key throws
    // MissingResourceException.
    return ResourceBundle.getBundle(sBundle).getString(sKey);
  }

  public static String getString(String sBundle, String sKey, Object[] args)
  {
    // Formatting turns ''{0}'' into the argument in single quotes.
    return MessageFormat.format(getString(sBundle, sKey), args);
  }
}
