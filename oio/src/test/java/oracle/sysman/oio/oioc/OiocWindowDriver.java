/*
 * Starts the installer's main on a new thread and waits for one of its windows to show, then
 * drives it in the way the drive.* system properties ask. It may fill the text fields first, then
 * either sends a window-closing event or clicks the named button. The exit code reports whether
 * the window showed again within the watch period.
 */
package oracle.sysman.oio.oioc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs OiocOneClickInstaller.main, as a user starts it, in a child JVM, fills the fields
 * given by drive.loc and drive.pw, then presses drive.button ("close" closes the window). Exits with
 * 42 when the window shows itself again after a run.
 */
public class OiocWindowDriver
{
  /**
   * Searches depth-first; a match that is also a Container is still searched, so a nested match
   * comes after its parent.
   */
  static <T> List<T> all(Container c, Class<T> type, List<T> out)
  {
    for (Component k : c.getComponents())
    {
      if (type.isInstance(k))
        out.add(type.cast(k));
      if (k instanceof Container)
        all((Container) k, type, out);
    }
    return out;
  }

  /**
   * Takes the first button in tree order whose trimmed text or component name equals sText.
   */
  static AbstractButton button(Container c, String sText)
  {
    for (AbstractButton b : all(c, AbstractButton.class, new ArrayList<AbstractButton>()))
      if (sText.equals(b.getText().trim()) || sText.equals(b.getName()))
        return b;
    throw new AssertionError("no button " + sText);
  }

  static Window showing(Class<?> type, String sTitle) throws Exception
  {
    // Polls every 100 ms for 150 rounds, about 15 seconds. A null title accepts any showing window
    // of the type; otherwise the name, dialog title or frame title must match.
    for (int i = 0; i < 150; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing() && (sTitle == null || sTitle.equals(w.getName()) ||
            (w instanceof java.awt.Dialog && sTitle.equals(((java.awt.Dialog) w).getTitle())) ||
            (w instanceof java.awt.Frame && sTitle.equals(((java.awt.Frame) w).getTitle()))))
          return w;
    throw new AssertionError("no window " + type.getSimpleName() + " " + sTitle);
  }

  /** Clicks on the event thread and waits; a click that opens a modal dialog goes through invokeLater. */
  static void click(Container c, String sText) throws Exception
  {
    SwingUtilities.invokeAndWait(button(c, sText)::doClick);
  }

  static void fill(Container c, String sLoc, String sPw) throws Exception
  {
    // Because JPasswordField extends JTextField, fields.get(0) may be a password field. An empty
    // list throws.
    List<JTextField> fields = all(c, JTextField.class, new ArrayList<JTextField>());
    SwingUtilities.invokeAndWait(() -> {
      fields.get(0).setText(sLoc);
      for (JTextField f : fields)
        if (f instanceof JPasswordField)
          f.setText(sPw);
    });
  }

  public static void main(final String[] args) throws Exception
  {
    new Thread(() -> OiocOneClickInstaller.main(args)).start();
    final Window w = showing(OiocOneClickInstaller.class, null);
    if (System.getProperty("drive.loc") != null)
      fill(w, System.getProperty("drive.loc"), System.getProperty("drive.pw"));
    if ("close".equals(System.getProperty("drive.button")))
      SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
    else
      SwingUtilities.invokeLater(button(w, System.getProperty("drive.button"))::doClick);
    // Waits up to 200 × 50 ms, about 10 seconds, for the window to hide.
    for (int i = 0; i < 200 && w.isShowing(); i++)
      Thread.sleep(50);
    // Then watches for about 30 seconds. Exit 9 means it never showed again.
    for (int i = 0; i < 300; i++, Thread.sleep(100))
      if (w.isShowing())
        System.exit(42);
    System.exit(9);
  }
}
