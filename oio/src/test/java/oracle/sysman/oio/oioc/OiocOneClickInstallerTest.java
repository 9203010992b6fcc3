/*
 * Tests the one-click install window in two ways. `child` starts a separate JVM running
 * `OiocWindowDriver`, steered by `drive.*` system properties, and checks its exit code and printed
 * output. `open` instead sets the window's static fields by reflection, builds and shows the
 * window in this JVM, and the test presses buttons through the `OiocWindowDriver` helpers before
 * calling `runInstaller`. Standard output is captured to see the argument list the window hands to
 * the engine. Other tests cover input checks, Browse, Help, the default home, install-type labels,
 * the locale, and the panel image.
 */
package oracle.sysman.oio.oioc;

import static oracle.sysman.oio.oioc.OiocWindowDriver.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ewt.alert.Alert;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiocOneClickInstallerTest
{
  private static final String STAGE = "../shiphome/stage/products.xml";
  @Rule public TemporaryFolder m_tmp = new TemporaryFolder();
  private File m_inv;
  private File m_oh;
  private OiocOneClickInstaller m_win;

  @Before public void setUp() throws Exception
  {
    m_inv = m_tmp.newFolder("inv");
    m_oh = new File(m_tmp.getRoot(), "oh");
    System.setProperty("oracle.installer.inventory_loc", m_inv.getPath());
  }

  @After public void tearDown()
  {
    if (m_win != null)
      m_win.dispose();
  }

  /**
   * Reflection writes a private static field; the null target works because the field is static.
   */
  private static void setStatic(String sName, Object value) throws Exception
  {
    Field f = OiocOneClickInstaller.class.getDeclaredField(sName);
    f.setAccessible(true);
    f.set(null, value);
  }

  /** Sets the window up as main does, with startLoc as oracle.installer.startup_location. */
  private OiocOneClickInstaller open(String sStartLoc, String... args) throws Exception
  {
    // These statics are set before the window is built.
    setStatic("s_startLocation", sStartLoc);
    setStatic("s_shiphomeLocation", STAGE);
    setStatic("_args", args);
    m_win = new OiocOneClickInstaller();
    m_win.createFrameElements();
    m_win.setFrameVisible();
    return m_win;
  }

  private int runCapturing(ByteArrayOutputStream buf)
  {
    PrintStream out = System.out;
    // `System.out` is swapped only for the call and restored in `finally`.
    System.setOut(new PrintStream(buf, true));
    try
    {
      return m_win.runInstaller();
    }
    finally
    {
      System.setOut(out);
    }
  }

  private static String child(String sStage, String... props) throws Exception
  {
    // The child uses the same Java, class path and inventory folder, with a fixed startup
    // location; `props` go before the main class name, so they become JVM options.
    List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
      "-Doracle.installer.inventory_loc=" + System.getProperty("oracle.installer.inventory_loc"),
      "-Doracle.installer.startup_location=../shiphome/install/", "-cp", System.getProperty("java.class.path")));
    cmd.addAll(Arrays.asList(props));
    cmd.addAll(Arrays.asList(OiocWindowDriver.class.getName(), "-sourceLoc", sStage));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    // The result is the exit code on its own line followed by the merged output, for example
    // `0\n...`, which the tests check with `startsWith`.
    return p.waitFor() + "\n" + out;
  }

  @Test public void basicInstallRunsTheEngineAndEnds() throws Exception
  {
    String r = child(STAGE, "-Ddrive.loc=" + m_oh, "-Ddrive.pw=secret1", "-Ddrive.button=Next");
    assertTrue(r, r.startsWith("0\n"));
    // The forwarded arguments show the password only as `****`, and the next check makes sure the
    // typed password appears nowhere in the output.
    assertTrue(r, r.contains("ORACLE_HOME=" + m_oh + "\nFROM_LOCATION=" + STAGE + "\ns_adminPassword={\"admin\",\"****\",\"****\"}"
                             + "\n-responseFile\n../shiphome/install//response/j2ee.rsp\nINSTALL_TYPE=Typical\n-silent"));
    assertFalse(r, r.contains("secret1"));
    assertTrue(new File(m_oh, "j2ee/readme.txt").exists());
    assertTrue(new String(Files.readAllBytes(new File(m_inv, "ContentsXML/inventory.xml").toPath())).contains("LOC=\"" + m_oh));
  }

  @Test public void cancelAndClosingEndTheProgram() throws Exception
  {
    assertTrue(child(STAGE, "-Ddrive.button=Cancel").startsWith("0\n"));
    assertTrue(child(STAGE, "-Ddrive.button=close").startsWith("0\n"));
  }

  @Test public void runsReturningMinusTwoOrThreeShowTheWindowAgain() throws Exception
  {
    // With an unreadable stage, the driver ends with code 42 and prints the run's return code of
    // -3.
    String r = child("/none/products.xml", "-Ddrive.loc=" + m_oh, "-Ddrive.pw=secret1", "-Ddrive.button=Next");
    assertTrue(r, r.startsWith("42\n") && r.contains("Return code: -3"));
    open("../shiphome/install/");
    click(m_win, "Advanced Installation");
    click(m_win, "Next");
    final int[] rc = {99};
    Thread t = new Thread(() -> rc[0] = m_win.runInstaller());
    t.start();
    // Back on the Dependencies page makes `runInstaller` return -2.
    click(showing(JDialog.class, "Dependencies"), "S_BACK");
    t.join(20000);
    assertEquals(-2, rc[0]);
  }

  @Test public void topLinkTypeNeedsNoPasswordAndForwardsArguments() throws Exception
  {
    // Arguments after the main class name are forwarded; the output shows `ORACLE_HOME_NAME=Named`
    // right after `-nosplash` and no blank argument.
    open("../shiphome/install/", "-sourceLoc", STAGE, "oracle.sysman.oii.oiic.OiicInstaller", " ", "ORACLE_HOME_NAME=Named");
    // Choosing the second install type disables the password field, and no `s_adminPassword`
    // argument is sent.
    SwingUtilities.invokeAndWait(() -> all(m_win, JComboBox.class, new ArrayList<JComboBox>()).get(0).setSelectedIndex(1));
    assertFalse(all(m_win, JPasswordField.class, new ArrayList<JPasswordField>()).get(0).isEnabled());
    fill(m_win, m_oh.getPath(), "");
    click(m_win, "Next");
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    assertEquals(0, runCapturing(buf));
    assertTrue(buf.toString(), buf.toString().startsWith("-nosplash\nORACLE_HOME_NAME=Named\nORACLE_HOME="));
    assertFalse(buf.toString(), buf.toString().contains("s_adminPassword"));
    assertTrue(new File(m_oh, "toplink/readme.txt").exists());
    assertFalse(new File(m_oh, "j2ee").exists());
    assertTrue(new String(Files.readAllBytes(new File(m_inv, "ContentsXML/inventory.xml").toPath())).contains("NAME=\"Named\""));
  }

  @Test public void advancedInstallRunsTheWizard() throws Exception
  {
    open("../shiphome/install");
    fill(m_win, m_oh.getPath(), "");
    click(m_win, "Advanced Installation");
    click(m_win, "Next");
    final ByteArrayOutputStream buf = new ByteArrayOutputStream();
    final int[] rc = {99};
    Thread t = new Thread(() -> rc[0] = runCapturing(buf));
    t.start();
    click(showing(JDialog.class, "Dependencies"), "S_NEXT");
    t.join(20000);
    assertEquals(0, rc[0]);
    // The stage path is the startup location plus `../stage/products.xml`, with a slash added when
    // needed: `../shiphome/install` becomes `../shiphome/install/../stage/products.xml`.
    assertTrue(buf.toString(), buf.toString().contains("FROM_LOCATION=../shiphome/install/../stage/products.xml\n-noWelcome"));
    assertTrue(new File(m_oh, "j2ee/readme.txt").exists());
  }

  private String alertFor(String sLoc, String sPw1, String sPw2) throws Exception
  {
    fill(m_win, sLoc, sPw1);
    // The confirmation field is set separately, so a mismatch can be tested.
    SwingUtilities.invokeAndWait(() -> all(m_win, JPasswordField.class, new ArrayList<JPasswordField>()).get(1).setText(sPw2));
    // `invokeLater` keeps the test thread free to wait for the alert.
    SwingUtilities.invokeLater(button(m_win, "Next")::doClick);
    Window alert = showing(Alert.class, null);
    String sMsg = all((JDialog) alert, JTextArea.class, new ArrayList<JTextArea>()).get(0).getText();
    click((JDialog) alert, "OK");
    return sMsg;
  }

  @Test public void checksShowTheirErrorAndRunNothing() throws Exception
  {
    open("../shiphome/install/");
    assertEquals("Please specify a valid Oracle Home location.", alertFor(" ", "a1b2c", "a1b2c"));
    assertEquals("Please specify valid passwords.", alertFor(m_oh.getPath(), " ", " "));
    assertEquals("Passwords do not match. Please reconfirm passwords.", alertFor(m_oh.getPath(), "a1b2c", "a1b2d"));
    // After each failed check the status stays `NOT_DONE` and the window stays up.
    assertEquals(OiocOneClickInstaller.NOT_DONE, m_win.getStatus());
    assertTrue(m_win.isShowing());
  }

  @Test public void browseFillsTheLocationAndHelpShowsTheTopic() throws Exception
  {
    open("../shiphome/install/");
    SwingUtilities.invokeLater(button(m_win, "Browse...")::doClick);
    JDialog dlg = (JDialog) showing(JDialog.class, "Choose Directory");
    JFileChooser chooser = all(dlg, JFileChooser.class, new ArrayList<JFileChooser>()).get(0);
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(m_tmp.getRoot());
      chooser.approveSelection();
    });
    // Waits up to five seconds for the chooser dialog to close.
    for (int i = 0; i < 50 && dlg.isShowing(); i++)
      Thread.sleep(100);
    SwingUtilities.invokeAndWait(() -> {}); // lets the Browse click finish on the event thread
    assertEquals(m_tmp.getRoot().getPath(), all(m_win, JTextField.class, new ArrayList<JTextField>()).get(0).getText());
    click(m_win, "Help");
    assertNotNull(showing(JFrame.class, "OiocOneClick"));
  }

  @Test public void defaultHomeTakesTheFirstFreeNumber() throws Exception
  {
    String sHome = System.getProperty("user.home");
    // Redirecting `user.home` makes the default home the first `OraHome_N` that does not exist
    // yet: with `OraHome_1` present, it is `OraHome_2`.
    System.setProperty("user.home", m_tmp.getRoot().getPath());
    try
    {
      new File(m_tmp.getRoot(), "OraHome_1").mkdir();
      open("../shiphome/install/");
      assertEquals(new File(m_tmp.getRoot(), "OraHome_2").getPath(),
                   all(m_win, JTextField.class, new ArrayList<JTextField>()).get(0).getText());
    }
    finally
    {
      System.setProperty("user.home", sHome);
    }
  }

  @Test public void installTypeSizesOnlyWhenTheCountsMatch() throws Exception
  {
    open("../shiphome/install/");
    // With matching counts, each type label shows its size in the parentheses.
    assertEquals("Oracle Containers for J2EE (1 KB)", all(m_win, JComboBox.class, new ArrayList<JComboBox>()).get(0).getItemAt(0));
    m_win.dispose();
    File start = m_tmp.newFolder("start");
    String props = new String(Files.readAllBytes(new File("../shiphome/install/oneclick.properties").toPath()));
    // Cutting the size list to one entry leaves the label's `{0}` placeholder unfilled.
    Files.write(new File(start, "oneclick.properties").toPath(),
                props.replace("installtypesize={\"1 KB\",\"1 KB\",\"2 KB\"}", "installtypesize={\"1 KB\"}").getBytes());
    open(start.getPath());
    assertEquals("Oracle Containers for J2EE ({0})", all(m_win, JComboBox.class, new ArrayList<JComboBox>()).get(0).getItemAt(0));
  }

  @Test public void windowSpeaksTheUsersLanguage() throws Exception
  {
    Locale def = Locale.getDefault();
    // With a German default locale, the window title comes out in German.
    Locale.setDefault(Locale.GERMAN);
    try
    {
      assertEquals("Installation von Oracle Database 10g", open("../shiphome/install/").getTitle());
    }
    finally
    {
      Locale.setDefault(def);
    }
  }

  @Test public void panelPaintsTheImageOfItsRelease() throws Exception
  {
    int[] widths = new int[2];
    String[] releases = {"9i", "10G"};
    for (int i = 0; i < 2; i++)
    {
      OiocOneClickPanel panel = new OiocOneClickPanel(releases[i]);
      panel.setSize(700, 600);
      BufferedImage img = new BufferedImage(700, 600, BufferedImage.TYPE_INT_ARGB);
      panel.paint(img.getGraphics());
      // Counts non-transparent pixels along row 10 from the left edge, giving the painted width of
      // each release's image: 560 for 9i and 647 for 10G.
      while (widths[i] < 700 && img.getRGB(widths[i], 10) != 0)
        widths[i]++;
    }
    assertEquals(560, widths[0]);
    assertEquals(647, widths[1]);
  }
}
