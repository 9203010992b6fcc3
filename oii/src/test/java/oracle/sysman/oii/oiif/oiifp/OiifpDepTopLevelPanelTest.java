/*
 * Runs the installer with windows on a background thread and drives its Dependencies dialog
 * through Swing. `open` starts the engine and waits for the dialog. `find` searches the component
 * tree, `click` presses a button on the event thread, and `rows` reads the dependency table as
 * text. `finish` presses a closing button and returns the engine's exit code. The tests check the
 * prompt text, how the Expand, Collapse, Select and Deselect buttons change the rows, which
 * controls appear under Custom and Typical installs, and the languages sub-dialog.
 */
package oracle.sysman.oii.oiif.oiifp;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.sysman.oii.oiic.OiicInstaller;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiifpDepTopLevelPanelTest
{
  @Rule public TemporaryFolder m_tmp = new TemporaryFolder();
  private File   m_oh;
  /**
   * A one-element array lets the engine thread's lambda store its result; 99 means the run has not
   * returned.
   */
  private int[]  m_rc;
  private Thread m_run;
  private Window m_dlg;

  @Before public void setUp() throws Exception
  {
    System.setProperty("oracle.installer.inventory_loc", m_tmp.newFolder("inv").getPath());
    m_oh = new File(m_tmp.getRoot(), "oh");
  }

  private static String[] args(File oh, String... more)
  {
    List<String> all = new ArrayList<String>(Arrays.asList("FROM_LOCATION=../shiphome/stage/products.xml",
                                                           "ORACLE_HOME=" + oh));
    all.addAll(Arrays.asList(more));
    return all.toArray(new String[0]);
  }

  /** Starts the engine with windows and waits for the dialog with that title. */
  private void open(String... more) throws Exception
  {
    final String[] a = args(m_oh, more);
    m_rc = new int[] {99};
    // `runInstaller` does not return until the dialog is closed, so it runs on its own thread
    // while the test thread drives the window.
    m_run = new Thread(() -> m_rc[0] = OiicInstaller.runInstaller(a));
    m_run.start();
    m_dlg = dialog("Dependencies");
  }

  private static Window dialog(String sTitle) throws Exception
  {
    // Polls up to 100 times at 100 ms intervals, about ten seconds in all, before failing.
    for (int i = 0; i < 100; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing() && sTitle.equals(((JDialog) w).getTitle()))
          return w;
    throw new AssertionError("no dialog " + sTitle);
  }

  private static <T> T find(Container c, Class<T> type, String sText)
  {
    for (Component k : c.getComponents())
    {
      // The search is depth-first and returns the first match. A null `sText` matches any
      // component of the type; otherwise the component name or the button text must equal it.
      if (type.isInstance(k) && (sText == null || sText.equals(k.getName()) ||
          (k instanceof AbstractButton && sText.equals(((AbstractButton) k).getText()))))
        return type.cast(k);
      T f = (k instanceof Container) ? find((Container) k, type, sText) : null;
      if (f != null)
        return f;
    }
    return null;
  }

  private void click(Window w, String sText) throws Exception
  {
    final AbstractButton b = find(w, AbstractButton.class, sText);
    // `invokeAndWait` makes the click's handlers finish before the test goes on to read the rows.
    SwingUtilities.invokeAndWait(() -> b.doClick());
  }

  private String rows()
  {
    JTable tree = find(m_dlg, JTable.class, null);
    String s = "";
    for (int r = 0; r < tree.getRowCount(); r++)
      s += tree.getValueAt(r, 0).toString().replaceAll("\\s+", " ") + "\n";
    return s;
  }

  private int finish(String sButton) throws Exception
  {
    click(m_dlg, sButton);
    // The engine gets up to 20 seconds to end; if it has not, the method still returns 99.
    m_run.join(20000);
    return m_rc[0];
  }

  @Test public void promptNamesOneTopLevelComponentOrSaysComponents() throws Exception
  {
    open("TOPLEVEL_COMPONENT=j2ee");
    assertEquals("J2EE container needs the components below.", find(m_dlg, JTextArea.class, null).getText());
    boolean bSubtitle = false;
    // Walks to the first child of the first child of the content pane and casts every component
    // there to `JLabel`, looking for the subtitle text.
    for (Component c : ((Container) ((Container) ((JDialog) m_dlg).getContentPane().getComponent(0)).getComponent(0)).getComponents())
      bSubtitle |= "J2EE container".equals(((JLabel) c).getText());
    assertTrue(bSubtitle);
    // Cancelling the dialog makes the engine return -1.
    assertEquals(-1, finish("S_CANCEL"));
    open("TOPLEVEL_COMPONENT={\"j2ee\",\"toplink\"}");
    assertEquals("The selected components need the components below.", find(m_dlg, JTextArea.class, null).getText());
    assertEquals(-1, finish("S_CANCEL"));
  }

  @Test public void buttonsChangeRowsAndDeselectionLeavesOptionalOut() throws Exception
  {
    open("TOPLEVEL_COMPONENT=j2ee");
    // Three rows: `j2ee` and its two dependencies.
    assertEquals(3, rows().split("\n").length);
    click(m_dlg, "Collapse All");
    assertEquals("[x] J2EE container 10.1.3.0.0\n", rows());
    click(m_dlg, "Expand All");
    click(m_dlg, "Deselect All");
    // Deselect All unchecks the optional `toplink` row, but `jdk` stays checked.
    assertTrue(rows(), rows().contains("[ ] Object-relational mapping") && rows().contains("[x] Java Development Kit"));
    click(m_dlg, "Select All");
    assertTrue(rows(), rows().contains("[x] Object-relational mapping"));
    click(m_dlg, "Deselect All");
    // Going on after Deselect All installs `jdk` and leaves `toplink` out.
    assertEquals(0, finish("S_NEXT"));
    assertTrue(new File(m_oh, "jdk/readme.txt").exists());
    assertFalse(new File(m_oh, "toplink").exists());
  }

  @Test public void showAllRebuildsWithInstalledOnlyUnderCustom() throws Exception
  {
    // `jdk` is installed silently first, so the later dialog hides it until Show all is pressed.
    assertEquals(0, OiicInstaller.runInstaller(args(m_oh, "-silent", "TOPLEVEL_COMPONENT=jdk")));
    open("TOPLEVEL_COMPONENT=j2ee");
    assertFalse(rows(), rows().contains("Java Development Kit"));
    click(m_dlg, "Show all components, installed ones too");
    assertTrue(rows(), rows().contains("[x] Java Development Kit 1.4.2.0.0 (installed)"));
    click(m_dlg, "Deselect All");
    // An installed component stays checked after Deselect All.
    assertTrue(rows(), rows().contains("[x] Java Development Kit") && rows().contains("[ ] Object-relational"));
    assertEquals(-1, finish("S_CANCEL"));

    // Under Typical the Show all button is gone and Change Languages is shown, and Deselect All
    // does not keep `toplink` from being installed.
    open("TOPLEVEL_COMPONENT=j2ee", "INSTALL_TYPE=Typical");
    assertNull(find(m_dlg, AbstractButton.class, "Show all components, installed ones too"));
    assertNotNull(find(m_dlg, AbstractButton.class, "Change Languages..."));
    click(m_dlg, "Deselect All");
    assertEquals(0, finish("S_NEXT"));
    assertTrue(new File(m_oh, "toplink/readme.txt").exists());

    // On this third run into the same home, neither button is present.
    open("TOPLEVEL_COMPONENT=j2ee");
    assertNull(find(m_dlg, AbstractButton.class, "Show all components, installed ones too"));
    assertNull(find(m_dlg, AbstractButton.class, "Change Languages..."));
    assertEquals(-1, finish("S_CANCEL"));
  }

  @Test public void changeLanguagesSetsTheRecordedLanguages() throws Exception
  {
    open("TOPLEVEL_COMPONENT=j2ee");
    final AbstractButton lang = find(m_dlg, AbstractButton.class, "Change Languages...");
    // `invokeLater` frees the test thread to wait for the Languages dialog that the click opens.
    SwingUtilities.invokeLater(lang::doClick);
    Window langs = dialog("Languages");
    click(langs, "fr");
    click(langs, "OK");
    assertEquals(0, finish("S_NEXT"));
    String comps = new String(Files.readAllBytes(new File(m_oh, "inventory/ContentsXML/comps.xml").toPath()));
    // The `fr` checked in the sub-dialog is recorded with `en` in the `j2ee` entry's `LANGS`.
    assertTrue(comps, comps.contains("LANGS=\"en,fr\" LOC=\"" + m_oh.getCanonicalPath() + "/inventory/Components/j2ee"));
  }

  @Test public void componentWithoutDependenciesLeavesThePageEmpty() throws Exception
  {
    open("TOPLEVEL_COMPONENT=toplink");
    // A component with no dependencies gets a page with no table at all.
    assertNull(find(m_dlg, JTable.class, null));
    assertEquals(0, finish("S_NEXT"));
    assertTrue(new File(m_oh, "toplink/readme.txt").exists());
  }
}
