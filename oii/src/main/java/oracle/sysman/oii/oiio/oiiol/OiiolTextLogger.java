/*
 * Writes the install log: the first write creates <inventory>/logs and opens
 * installActions<time>.log, and the writer stays open until closeLog. Each append goes through
 * getLog, which starts a new file when the inventory location changes and falls back to standard
 * error when the file can't be opened.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * The install log, <inventory>/logs/installActions<time>.log, one for each JVM and inventory.
 */
public class OiiolTextLogger
{
  /**
   * Fixed when the class loads, so every log and tee file of one JVM shares this suffix.
   */
  private static final String s_sTime = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
  private static String       s_sLogFile;
  private static PrintWriter  s_log;

  public static String getLogDir()
  {
    return OiiiInstallAreaControl.getInventoryLoc() + File.separator + "logs";
  }

  public static String getTimeStamp()
  {
    return s_sTime;
  }

  private static synchronized PrintWriter getLog()
  {
    // A log under an older inventory location is closed, so later lines go to the new inventory's
    // logs folder.
    if (s_sLogFile != null && !s_sLogFile.startsWith(getLogDir() + File.separator))
    {
      closeLog();
      s_sLogFile = null;
    }
    if (s_log == null)
    {
      if (s_sLogFile == null)
      {
        new File(getLogDir()).mkdirs();
        s_sLogFile = getLogDir() + File.separator + "installActions" + s_sTime + ".log";
      }
      try
      {
        // Append mode keeps earlier lines when the file is reopened after closeLog; autoflush
        // sends each println to the file at once.
        s_log = new PrintWriter(new FileWriter(s_sLogFile, true), true);
      }
      catch (IOException e)
      {
        System.err.println(e.getMessage());
        s_log = new PrintWriter(System.err, true);
      }
    }
    return s_log;
  }

  public static void appendText(String sText)
  {
    getLog().println(sText);
  }

  public static void appendErrorText(String sText)
  {
    getLog().println("ERROR: " + sText);
  }

  public static void appendException(Exception e)
  {
    e.printStackTrace(getLog());
  }

  public static String getCurLogFileName()
  {
    return s_sLogFile;
  }

  public static synchronized void closeLog()
  {
    if (s_log != null)
      s_log.close();
    s_log = null;
  }
}
