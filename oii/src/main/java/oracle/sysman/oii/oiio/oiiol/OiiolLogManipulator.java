package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A log of actions, one line each, such as the deinstall log.
 */
public class OiiolLogManipulator
{
  private File m_file;

  public OiiolLogManipulator(String sFile)
  {
    m_file = new File(sFile);
  }

  public void addEntry(OiiolActionLogEntry entry) throws IOException
  {
    m_file.getParentFile().mkdirs();
    FileWriter out = new FileWriter(m_file, true);
    try
    {
      out.write(entry + System.lineSeparator());
    }
    finally
    {
      out.close();
    }
  }
}
