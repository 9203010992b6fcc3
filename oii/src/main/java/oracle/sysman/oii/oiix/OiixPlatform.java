package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * The platform the installer runs on. Unix-like platforms form group -1, the group that links.
 */
public class OiixPlatform
{
  public static final int UNIX    = 1;
  public static final int WINDOWS = 2;

  public static int getCurrentPlatform()
  {
    return (File.separatorChar == '\\') ? WINDOWS : UNIX;
  }

  public static int getPlatGroup(int iPlatform)
  {
    return (iPlatform == UNIX) ? -1 : iPlatform;
  }
}
