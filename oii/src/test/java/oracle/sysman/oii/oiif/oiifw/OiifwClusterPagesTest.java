/*
 * Tests the installer's cluster handling by faking a cluster through system properties:
 * `oracle.installer.clusterNodes` lists the nodes and `localNode` names this machine. After each
 * run, the tests check the `clusterswitch` and `clusterlist` properties the installer sets, the
 * `NODE` entries in `inventory.xml`, and log lines that show which page was taken and which
 * commands went to remote nodes. Windowed tests run the engine on a thread and press node-page
 * buttons. `tearDown` clears every cluster property so no test inherits another's cluster.
 */
package oracle.sysman.oii.oiif.oiifw;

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
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiifwClusterPagesTest
{
  @Rule public TemporaryFolder m_tmp = new TemporaryFolder();
  private File m_inv;
  private File m_oh;

  @Before public void setUp() throws Exception
  {
    m_inv = m_tmp.newFolder("inv");
    m_oh = new File(m_tmp.getRoot(), "oh");
    System.setProperty("oracle.installer.inventory_loc", m_inv.getPath());
    // Every test treats `n1` as the local node, so only other nodes should receive remote
    // commands.
    System.setProperty("oracle.installer.localNode", "n1");
  }

  @After public void tearDown()
  {
    for (String p : new String[] {"clusterNodes", "localNode", "clusterswitch", "clusterlist"})
      System.clearProperty("oracle.installer." + p);
  }

  private int run(String... args)
  {
    // Caller arguments come first; the stage, home and `TOPLEVEL_COMPONENT=toplink` are always
    // appended.
    List<String> all = new ArrayList<String>(Arrays.asList(args));
    all.addAll(Arrays.asList("FROM_LOCATION=../shiphome/stage/products.xml", "ORACLE_HOME=" + m_oh,
                             "TOPLEVEL_COMPONENT=toplink"));
    return OiicInstaller.runInstaller(all.toArray(new String[0]));
  }

  private String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()));
  }

  private String inventory() throws Exception
  {
    return read(new File(m_inv, "ContentsXML/inventory.xml"));
  }

  private String log() throws Exception
  {
    return read(new File(OiiolTextLogger.getCurLogFileName()));
  }

  @Test public void silentClusterInstallHandsTheHomeToRemoteNodes() throws Exception
  {
    // Listing two nodes makes the system a cluster; `CLUSTER_NODES` then chooses the nodes for the
    // silent run.
    System.setProperty("oracle.installer.clusterNodes", "n1,n2");
    assertEquals(0, run("-silent", "CLUSTER_NODES={\"n1\",\"n2\"}"));
    assertEquals("ON", System.getProperty("oracle.installer.clusterswitch"));
    // The chosen nodes are published joined by `|`.
    assertEquals("n1|n2", System.getProperty("oracle.installer.clusterlist"));
    assertTrue(inventory(), inventory().contains("<NODE NAME=\"n2\"/>"));
    String log = log();
    assertTrue(log, log.contains("A new home on a cluster: going to the node selection page."));
    // The remote node gets `-copyHome` with the home as given and `-attachHome` with its canonical
    // path; the local `n1` gets no command.
    assertTrue(log, log.contains("n2: -copyHome ORACLE_HOME=" + m_oh));
    assertTrue(log, log.contains("n2: -attachHome -noClusterEnabled ORACLE_HOME=" + m_oh.getCanonicalPath()));
    assertFalse(log, log.contains("n1: -"));
  }

  @Test public void notAClusterInstallsLocally() throws Exception
  {
    // With no `clusterNodes` property, the run is not a cluster install, and the home is installed
    // locally.
    assertEquals(0, run("-silent"));
    assertEquals("OFF", System.getProperty("oracle.installer.clusterswitch"));
    assertTrue(log(), log().contains("This is not a cluster system.\nNot a cluster install: cluster mode is off."));
    assertFalse(inventory().contains("NODE_LIST"));
    assertTrue(new File(m_oh, "toplink/readme.txt").exists());
  }

  @Test public void existingClusterHomeTakesItsSelectedNodes() throws Exception
  {
    System.setProperty("oracle.installer.clusterNodes", "n1,n2");
    OiiiInstallAreaControl aic = OiiiInstallAreaControl.openInstallAreaControl();
    // The home is first registered as a cluster home on `n1` and `n2` and saved, so the run takes
    // the existing-home branch.
    aic.getInstallInventory().attachHome("Cls", m_oh.getPath(), 0, new int[] {0}, new String[] {"n1", "n2"}, false);
    aic.saveInstallInventory(null);
    assertEquals(0, run("-silent"));
    assertTrue(log(), log().contains("An existing cluster home: going to its selected nodes."));
    assertTrue(inventory().contains("<NODE NAME=\"n2\"/>"));
  }

  @Test public void nodePageWithoutNodesTurnsClusterModeOff() throws Exception
  {
    System.setProperty("oracle.installer.clusterNodes", "n1,n2");
    // A silent run on a cluster without `CLUSTER_NODES` turns cluster mode off and leaves the node
    // list empty.
    assertEquals(0, run("-silent"));
    assertTrue(log(), log().contains("A new home on a cluster"));
    assertEquals("OFF", System.getProperty("oracle.installer.clusterswitch"));
    assertEquals("", System.getProperty("oracle.installer.clusterlist"));
    assertFalse(inventory().contains("NODE_LIST"));
  }

  private static Component find(Container c, String sName, String sText)
  {
    for (Component k : c.getComponents())
    {
      // Returns the first component, depth-first, whose name equals `sName` or whose button text
      // equals `sText`; callers pass `""` for the one they don't use.
      if (sName.equals(k.getName()) || (k instanceof AbstractButton && sText.equals(((AbstractButton) k).getText())))
        return k;
      Component f = (k instanceof Container) ? find((Container) k, sName, sText) : null;
      if (f != null)
        return f;
    }
    return null;
  }

  private static Window showing(Class<?> type) throws Exception
  {
    // Polls about ten seconds for any showing window of the type.
    for (int i = 0; i < 100; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing())
          return w;
    throw new AssertionError("no window");
  }

  private static void click(Window w, String sName, String sText) throws Exception
  {
    final AbstractButton b = (AbstractButton) find(w, sName, sText);
    SwingUtilities.invokeAndWait(() -> b.doClick());
  }

  /** Runs the engine in a thread; returns its exit code once the buttons named have been clicked. */
  private int interact(String... buttons) throws Exception
  {
    // Three nodes, so the node page appears in windowed mode.
    System.setProperty("oracle.installer.clusterNodes", "n1,n2,n3");
    final int[] rc = {99};
    Thread t = new Thread(() -> rc[0] = run());
    t.start();
    Window dlg = showing(JDialog.class);
    for (String b : buttons)
      click(dlg, b.startsWith("S_") ? b : "", b);
    t.join(20000);
    return rc[0];
  }

  @Test public void nodePageLeavesOutUncheckedNodesAndShowsHelp() throws Exception
  {
    System.setProperty("oracle.installer.clusterNodes", "n1,n2,n3");
    final int[] rc = {99};
    Thread t = new Thread(() -> rc[0] = run());
    t.start();
    Window dlg = showing(JDialog.class);
    click(dlg, "S_HELP", "");
    // Help opens a frame titled with the node page's help topic.
    assertEquals("OiifwNodeSelWCDE", ((JFrame) showing(JFrame.class)).getTitle());
    // Clicking `n3` leaves it unchecked, so only `n1` and `n2` reach the list and the inventory.
    click(dlg, "", "n3");
    click(dlg, "S_NEXT", "");
    // The node page's Next leads to a second dialog, which needs its own Next.
    click(showing(JDialog.class), "S_NEXT", "");
    t.join(20000);
    assertEquals(0, rc[0]);
    assertEquals("n1|n2", System.getProperty("oracle.installer.clusterlist"));
    assertTrue(inventory(), inventory().contains("<NODE NAME=\"n2\"/>") && !inventory().contains("n3"));
  }

  @Test public void backOnTheFirstPageEndsWithMinusTwoAndCancelWithMinusOne() throws Exception
  {
    // Back on the first page ends the run with -2 and cluster mode off; Cancel ends it with -1,
    // and no home is created.
    assertEquals(-2, interact("S_BACK"));
    assertEquals("OFF", System.getProperty("oracle.installer.clusterswitch"));
    assertEquals("", System.getProperty("oracle.installer.clusterlist"));
    assertEquals(-1, interact("S_CANCEL"));
    assertFalse(m_oh.exists());
  }
}
