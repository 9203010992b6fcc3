/*
 * Gives a path's canonical form; a relative path resolves against the working directory.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;

/**
 * File path helpers.
 */
public class OiixPathOps
{
  public static String getFileCanonicalPath(String sPath) throws IOException
  {
    return new File(sPath).getCanonicalPath();
  }
}
