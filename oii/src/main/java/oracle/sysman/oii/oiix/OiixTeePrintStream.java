/*
 * Copies everything written to standard output and error into oraInstall<time>.out and .err beside
 * the install log. teeOutput swaps System.out and System.err for streams that pass each write to
 * the original stream and then to the file.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Copies everything written to a stream into a file as well; tees standard output and error into
 * oraInstall<time>.out and .err in the log folder, once for each JVM.
 */
public class OiixTeePrintStream extends PrintStream
{
  private static String s_sOutFile;
  private static String s_sErrFile;
  private PrintStream   m_file;

  public OiixTeePrintStream(PrintStream orig, PrintStream file)
  {
    super(orig, true);
    m_file = file;
  }

  public void write(int b)
  {
    super.write(b);
    m_file.write(b);
  }

  public void write(byte[] buf, int off, int len)
  {
    super.write(buf, off, len);
    m_file.write(buf, off, len);
  }

  public static synchronized void teeOutput() throws IOException
  {
    // The names are set only after the swap, so after a failed call they stay null and the next
    // call tries again.
    if (s_sOutFile != null)
      return;
    // Uses the install log's timestamp, so the files of one run carry the same suffix.
    String sBase = OiiolTextLogger.getLogDir() + File.separator + "oraInstall" + OiiolTextLogger.getTimeStamp();
    new File(OiiolTextLogger.getLogDir()).mkdirs();
    PrintStream out = new PrintStream(new FileOutputStream(sBase + ".out"), true);
    PrintStream err = new PrintStream(new FileOutputStream(sBase + ".err"), true);
    System.setOut(new OiixTeePrintStream(System.out, out));
    System.setErr(new OiixTeePrintStream(System.err, err));
    s_sOutFile = sBase + ".out";
    s_sErrFile = sBase + ".err";
  }

  public static String getOutFileLoc()
  {
    return s_sOutFile;
  }

  public static String getErrFileLoc()
  {
    return s_sErrFile;
  }
}
