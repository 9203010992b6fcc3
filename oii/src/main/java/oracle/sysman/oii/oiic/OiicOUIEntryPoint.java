/*
 * Parses the engine's command line into system properties, a deinstall flag and a table of
 * NAME=value pairs, then adds pairs from an optional response file. The table and flag are static
 * and are rebuilt by each processCommandLine call. OiicSessionContext.readContext turns the table
 * into session variables, so parsing must come before it.
 */
package oracle.sysman.oii.oiic;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

import oracle.sysman.oii.oiix.OiixTeePrintStream;

/**
 * Base of the engine's command-line programs: reads the command line and the response file.
 */
public class OiicOUIEntryPoint
{
  private static final String s_sUsage =
    "Usage: [-help] [-silent] [-deinstall] [-attachHome] [-noClusterEnabled] [-local] [-noSplash]\n" +
    "       [-noWelcome] [-debug] [-responseFile <file>] [NAME=value ...]\n" +
    "  NAME=value sets a session variable, comp:NAME=value a variable of component comp;\n" +
    "  a list value is written {\"a\",\"b\"}.";

  /**
   * Variable name to its raw string value; values are not parsed here.
   */
  private static Hashtable s_cmdLineArgs = new Hashtable();
  private static boolean   s_bDeinstall  = false;

  public static Hashtable getCommandLineArgsTable()
  {
    return s_cmdLineArgs;
  }

  public static boolean isDeinstall()
  {
    return s_bDeinstall;
  }

  /**
   * Fills the argument table from the command line and the response file; the command line wins.
   */
  public static void processCommandLine(String[] args) throws IOException
  {
    OiixTeePrintStream.teeOutput();
    // Reset, like the help property below, so a second run in the same JVM does not inherit the
    // previous run's pairs or deinstall mode.
    s_cmdLineArgs = new Hashtable();
    s_bDeinstall = false;
    System.clearProperty("oracle.installer.help");
    String sRespFile = null;

    for (int i = 0; i < args.length; i++)
    {
      String arg = args[i];
      if (arg.equals("-silent"))
        System.setProperty("oracle.installer.silent", "true");
      else if (arg.equals("-help"))
        System.setProperty("oracle.installer.help", "true");
      else if (arg.equals("-noClusterEnabled"))
        System.setProperty("oracle.installer.clusterEnabled", "false");
      else if (arg.equals("-local"))
        System.setProperty("oracle.installer.local", "true");
      else if (arg.equalsIgnoreCase("-noSplash"))
        System.setProperty("oracle.installer.splash", "false");
      else if (arg.equals("-deinstall"))
        s_bDeinstall = true;
      else if (arg.equals("-responseFile") && i + 1 < args.length)
        sRespFile = args[++i];
      else if (!arg.startsWith("-"))
        putArg(arg, true);
    }

    // Read after the whole command line, so its pairs only fill names the command line left unset.
    if (sRespFile != null)
    {
      BufferedReader reader = new BufferedReader(new FileReader(sRespFile));
      try
      {
        String sLine;
        while ((sLine = reader.readLine()) != null)
        {
          sLine = sLine.trim();
          // Comment lines are skipped; blank lines reach putArg and are dropped there, having no
          // '='.
          if (!sLine.startsWith("#"))
            putArg(sLine, false);
        }
      }
      finally
      {
        reader.close();
      }
    }
  }

  private static void putArg(String arg, boolean bOverride)
  {
    // nEq <= 0 drops text with no '=' and text that starts with '=', which has no name.
    int nEq = arg.indexOf('=');
    if (nEq <= 0)
      return;
    String sName  = arg.substring(0, nEq).trim();
    String sValue = arg.substring(nEq + 1).trim();
    // One pair of surrounding quotes is removed, so X="a b" gives the value a b; a lone quote of
    // length one is kept.
    if (sValue.length() > 1 && sValue.startsWith("\"") && sValue.endsWith("\""))
      sValue = sValue.substring(1, sValue.length() - 1);
    // bOverride is true for the command line, whose pairs replace earlier values; the response
    // file only adds names not yet present.
    if (bOverride || !s_cmdLineArgs.containsKey(sName))
      s_cmdLineArgs.put(sName, sValue);
  }

  public static boolean isHelpOptionSpecified()
  {
    // Set by -help; processCommandLine clears it first, so this reflects only the last command
    // line parsed.
    return Boolean.getBoolean("oracle.installer.help");
  }

  public static void displayHelp()
  {
    System.out.println(s_sUsage);
  }
}
