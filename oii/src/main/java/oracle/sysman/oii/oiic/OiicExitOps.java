package oracle.sysman.oii.oiic;

/**
 * Ends the JVM with the exit code that OiicExitCode holds.
 */
public class OiicExitOps
{
  private static OiicExitOps s_exitOps = new OiicExitOps();

  public static OiicExitOps getExitOps()
  {
    return s_exitOps;
  }

  public void exit()
  {
    System.exit(OiicExitCode.getExitCode());
  }
}
