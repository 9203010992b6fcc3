package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.stream.Stream;

/**
 * A component or patch of a stage's products.xml; its files are Components/<NAME>/<VER>/DataFiles/**.
 */
public class OiiiStageCompInvEntry
{
  OiiiCompInstallID m_id;
  String            m_sDisplay;
  boolean           m_bTopLevel;
  Vector            m_langs        = new Vector();
  Vector            m_deps         = new Vector();
  Vector            m_optionalDeps = new Vector();
  Vector            m_vars         = new Vector();
  File              m_dataDir;

  public String getName()
  {
    return m_id.getName();
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_id;
  }

  public String getDisplayName()
  {
    return m_sDisplay;
  }

  public boolean isTopLevel()
  {
    return m_bTopLevel;
  }

  /**
   * The languages (Locales) the component supports.
   */
  public Vector getLanguages()
  {
    return m_langs;
  }

  /**
   * The components this one needs (OiiiCompInstallIDs); a patch needs the component it patches.
   */
  public Vector getDependencies()
  {
    return m_deps;
  }

  public boolean isOptionalDependency(OiiiCompInstallID id)
  {
    return m_optionalDeps.contains(id);
  }

  /**
   * The names of the variables the component's context declares.
   */
  public Vector getVariableNames()
  {
    return m_vars;
  }

  public File getDataDir()
  {
    return m_dataDir;
  }

  /**
   * The paths of the component's files, relative to its DataFiles folder.
   */
  public Vector getDataFiles() throws IOException
  {
    Vector files = new Vector();
    if (!m_dataDir.isDirectory())
      return files;
    Stream<Path> s = Files.walk(m_dataDir.toPath());
    try
    {
      for (Iterator<Path> it = s.iterator(); it.hasNext(); )
      {
        Path p = it.next();
        if (Files.isRegularFile(p))
          files.addElement(m_dataDir.toPath().relativize(p).toString());
      }
    }
    finally
    {
      s.close();
    }
    return files;
  }

  static Vector parseLangs(String sLangs)
  {
    Vector langs = new Vector();
    String[] codes = sLangs.split(",");
    for (int i = 0; i < codes.length; i++)
      if (codes[i].trim().length() > 0)
        langs.addElement(Locale.forLanguageTag(codes[i].trim().replace('_', '-')));
    return langs;
  }
}
