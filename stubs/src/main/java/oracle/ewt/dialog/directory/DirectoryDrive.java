/* Stand-in for a vendor UI toolkit that can't be had here: a drive root that a directory dialog lists, written on Swing/AWT. */
package oracle.ewt.dialog.directory;

import java.io.File;

public class DirectoryDrive
{
    private File m_root;

    public DirectoryDrive(File root)
    {
        m_root = root;
    }

    public File getRoot()
    {
        return m_root;
    }
}
