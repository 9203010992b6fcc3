package oracle.sysman.oii.oiix;

import java.net.URL;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows help topics, <folder>/<topic>.html, from the registered help folders.
 */
public class OiixHelp
{
  private static Vector s_folders = new Vector();
  private static JFrame s_window;

  /**
   * Registers the engine's topics, oracle/sysman/oii/oiir/help.
   */
  public static void addInstHelp()
  {
    if (!s_folders.contains("/oracle/sysman/oii/oiir/help/"))
      s_folders.addElement("/oracle/sysman/oii/oiir/help/");
  }

  /**
   * Shows the topic in the help window; a topic that no folder holds shows nothing.
   */
  public static void displayHelp(OiixHelpDetails details)
  {
    URL url = null;
    for (int i = 0; url == null && i < s_folders.size(); i++)
      url = OiixHelp.class.getResource(s_folders.elementAt(i) + details.getTopic() + ".html");
    if (url == null)
      return;
    try
    {
      dispose();
      s_window = new JFrame(details.getTopic());
      s_window.add(new JScrollPane(new JEditorPane(url)));
      s_window.setSize(450, 350);
      s_window.setVisible(true);
    }
    catch (Exception e)
    {
      System.err.println(e.getMessage());
    }
  }

  public static void dispose()
  {
    if (s_window != null)
      s_window.dispose();
    s_window = null;
  }
}
