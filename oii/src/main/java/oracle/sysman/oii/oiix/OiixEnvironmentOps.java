package oracle.sysman.oii.oiix;

/**
 * Reads the process environment.
 */
public class OiixEnvironmentOps
{
  public static String getEnv(String sName)
  {
    return System.getenv(sName);
  }
}
