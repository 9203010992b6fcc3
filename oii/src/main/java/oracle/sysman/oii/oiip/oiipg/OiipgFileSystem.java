package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDrive;

/**
 * The local file system: its drive roots and the default place of a new home.
 */
public class OiipgFileSystem
{
  public DirectoryDrive[] getDirectoryDrives()
  {
    File[] roots = File.listRoots();
    DirectoryDrive[] drives = new DirectoryDrive[roots.length];
    for (int i = 0; i < roots.length; i++)
      drives[i] = new DirectoryDrive(roots[i]);
    return drives;
  }

  /**
   * An absolute name is kept as it is; any other name is placed under the user's home directory.
   */
  public String getDefHomeLocation(String sName)
  {
    File f = new File(sName);
    if (f.isAbsolute())
      return sName;
    return new File(System.getProperty("user.home"), sName).getPath();
  }
}
