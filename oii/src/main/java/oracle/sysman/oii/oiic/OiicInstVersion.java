package oracle.sysman.oii.oiic;

/**
 * The version of the install engine.
 */
public class OiicInstVersion
{
  private static final String s_sVersion = "10.1.0.3.0";

  public static String getVersionString()
  {
    return s_sVersion;
  }
}
