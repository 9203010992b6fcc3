package oracle.sysman.oii.oiic;

/**
 * Holds the exit code of the running entry point.
 */
public class OiicExitCode
{
  private static int s_iExitCode = 0;

  public static int getExitCode()
  {
    return s_iExitCode;
  }

  public static void setExitCode(int iExitCode)
  {
    s_iExitCode = iExitCode;
  }
}
