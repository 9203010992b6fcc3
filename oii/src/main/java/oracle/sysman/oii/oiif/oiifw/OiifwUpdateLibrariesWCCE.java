/*
 * Copies each jar file on the running JVM's class path into the jlib folder of the session's
 * ORACLE_HOME, replacing same-named files. Folders and non-jar entries are skipped. When two class
 * path jars share a name, the later entry overwrites the earlier copy. The first IOException stops
 * the copying and ends the iteration with its message.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;

/**
 * The actions phase step that copies the engine's own jars into <ORACLE_HOME>/jlib.
 */
public class OiifwUpdateLibrariesWCCE implements OiifbWizOperation
{
  private OiifwActionsPhaseWCDE m_phase;

  public OiifwUpdateLibrariesWCCE(OiifwActionsPhaseWCDE phase)
  {
    m_phase = phase;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean bBack) throws OiifbEndIterateException
  {
    String sHome = (String) m_phase.getInstallSession().getSessionContext()
                                    .getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
    File jlib = new File(sHome, "jlib");
    String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
    try
    {
      for (int i = 0; i < path.length; i++)
      {
        File jar = new File(path[i]);
        if (jar.isFile() && jar.getName().endsWith(".jar"))
        {
          // Created only once a jar is found, so a class path without jars leaves no empty jlib
          // behind.
          jlib.mkdirs();
          Files.copy(jar.toPath(), new File(jlib, jar.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    catch (IOException e)
    {
      throw new OiifbEndIterateException(e.getMessage());
    }
    return 0;
  }

  public void dispose()
  {
  }
}
