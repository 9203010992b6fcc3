/*
 * Runs the installer end to end in silent mode against the shared stage and checks what it writes
 * back. Each test points the inventory at its own temporary folder and uses an Oracle home under
 * that folder. `run` calls `OiicInstaller.runInstaller`, and the assertions then read back
 * `comps.xml`, the component `context.xml`, `inventory.xml` and the log. The last tests skip
 * `runInstaller`: they build an `OiicInstallSession` by hand to query the dependency engine and
 * plan, and they drive `OiifbCondIterator` with scripted `Step` operations.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiicInstallerTest
{
  /**
   * The path is relative, so the tests only find the stage when run from a directory that has
   * `../shiphome/stage` beside it.
   */
  private static final String STAGE = "FROM_LOCATION=../shiphome/stage/products.xml";
  @Rule public TemporaryFolder m_tmp = new TemporaryFolder();
  private File m_oh;

  @Before public void setUp() throws Exception
  {
    // This is set before every test so each run writes `inventory.xml` into a fresh folder, and
    // later assertions read that file back through the same property.
    System.setProperty("oracle.installer.inventory_loc", m_tmp.newFolder("inv").getPath());
    // The home folder is only named here, not created; the installer creates it, and
    // `unreadableStageGivesMinusThree` relies on it staying absent.
    m_oh = new File(m_tmp.getRoot(), "oh");
  }

  private int run(String... args)
  {
    // `-silent` and `ORACLE_HOME` always come first, and the caller's arguments follow them.
    List<String> all = new ArrayList<String>(Arrays.asList("-silent", "ORACLE_HOME=" + m_oh));
    all.addAll(Arrays.asList(args));
    return OiicInstaller.runInstaller(all.toArray(new String[0]));
  }

  private String read(String sPath) throws Exception
  {
    return new String(Files.readAllBytes(new File(m_oh, sPath).toPath()));
  }

  private String comps() throws Exception
  {
    return read("inventory/ContentsXML/comps.xml");
  }

  @Test public void installsWithDependenciesAndReinstalls() throws Exception
  {
    assertEquals(0, run(STAGE, "SELECTED_LANGUAGES={\"en\",\"fr\"}", "j2ee:s_adminName=admin1"));
    String comps = comps();
    // Checks that `jdk`, `toplink` and `j2ee` appear in that order in `comps.xml`, with each
    // dependency written before the component that needs it.
    assertTrue(comps, comps.indexOf("NAME=\"jdk\"") < comps.indexOf("NAME=\"toplink\"") &&
                      comps.indexOf("NAME=\"toplink\"") < comps.indexOf("NAME=\"j2ee\""));
    // `(?s)` lets `.*` span line breaks; the pattern requires the attribute order `LANGS`, `LOC`,
    // `NAME` on the `j2ee` entry, followed later by its file entry.
    assertTrue(comps, comps.matches("(?s).*LANGS=\"en,fr\" LOC=\"[^\"]*\" NAME=\"j2ee\".*<FILE PATH=\"j2ee/readme.txt\"/>.*"));
    assertTrue(read("inventory/Components/j2ee/10.1.3.0.0/context.xml").contains("key=\"s_adminName\">admin1<"));
    assertTrue(new File(m_oh, "jlib").isDirectory());
    String inv = new String(Files.readAllBytes(new File(System.getProperty("oracle.installer.inventory_loc"),
                                                        "ContentsXML/inventory.xml").toPath()));
    assertTrue(inv, inv.contains("NAME=\"OraHome_1\""));

    // Deleting an installed file and running again must restore it without adding entries:
    // splitting on `"<COMP "` gives one more piece than there are entries, so 4 pieces mean 3
    // components.
    assertTrue(new File(m_oh, "j2ee/readme.txt").delete());
    assertEquals(0, run(STAGE, "SELECTED_LANGUAGES={\"en\",\"fr\"}"));
    assertTrue(new File(m_oh, "j2ee/readme.txt").exists());
    assertEquals(3, comps().split("<COMP ").length - 1);
  }

  @Test public void patchTakesBaseFromHomeContext() throws Exception
  {
    assertEquals(0, run(STAGE, "TOPLEVEL_COMPONENT=j2ee", "SELECTED_LANGUAGES={\"en\",\"de\"}", "j2ee:s_adminName=admin1"));
    // The patch run passes its own languages, but the assertion requires the recorded patch
    // `LANGS` to be exactly `en`, with `BASE_VER` taken from the first install.
    assertEquals(0, run(STAGE, "TOPLEVEL_COMPONENT=j2ee.patch", "SELECTED_LANGUAGES={\"en\",\"fr\"}"));
    assertTrue(comps(), comps().contains("<PATCH BASE=\"j2ee\" BASE_VER=\"10.1.3.0.0\" LANGS=\"en\""));
    assertTrue(new File(m_oh, "j2ee/patch-10.1.3.1.0.txt").exists());
    // `s_adminName` was only given on the first run, so `admin1` here must come from the base
    // component's stored context.
    assertTrue(read("inventory/Components/j2ee.patch/10.1.3.1.0/context.xml").contains(">admin1<"));

    // An entry without XML_LOC falls back to <LOC>/context.properties.
    m_oh = new File(m_tmp.getRoot(), "oh2");
    assertEquals(0, run(STAGE, "TOPLEVEL_COMPONENT=j2ee", "j2ee:s_adminName=admin1"));
    // Stripping `XML_LOC` from `comps.xml` and writing `context.properties` under the entry's
    // location leaves the patch only the properties file to read `fromProps` from.
    Files.write(new File(m_oh, "inventory/ContentsXML/comps.xml").toPath(),
                comps().replace("XML_LOC=\"Components/j2ee/10.1.3.0.0\"", "").getBytes());
    Files.write(new File(m_oh, "inventory/Components/j2ee/10.1.3.0.0/context.properties").toPath(),
                "s_adminName=fromProps\n".getBytes());
    assertEquals(0, run(STAGE, "TOPLEVEL_COMPONENT=j2ee.patch"));
    assertTrue(read("inventory/Components/j2ee.patch/10.1.3.1.0/context.xml").contains(">fromProps<"));
  }

  @Test public void patchWithItsBaseTakesTheRunningContext() throws Exception
  {
    // Base and patch are installed in one run, so the patch context takes `a2` from the running
    // session rather than from a stored base context.
    assertEquals(0, run(STAGE, "TOPLEVEL_COMPONENT={\"j2ee\",\"j2ee.patch\"}", "j2ee:s_adminName=a2"));
    assertTrue(read("inventory/Components/j2ee.patch/10.1.3.1.0/context.xml").contains(">a2<"));
    String log = new String(Files.readAllBytes(new File(OiiolTextLogger.getCurLogFileName()).toPath()));
    assertTrue(log, log.contains("Setting the languages [en] of the patch j2ee.patch 10.1.3.1.0"));
  }

  @Test public void upgradeRemovesOldFilesAndSplitsProgress() throws Exception
  {
    assertEquals(0, run(STAGE, "TOPLEVEL_COMPONENT=j2ee"));
    // Builds a second stage whose `products.xml` differs only in the `j2ee` version, and gives the
    // new version one 100-byte data file.
    File stage = m_tmp.newFolder("stage");
    String products = new String(Files.readAllBytes(new File("../shiphome/stage/products.xml").toPath()));
    Files.write(new File(stage, "products.xml").toPath(),
                products.replace("\"j2ee\" VER=\"10.1.3.0.0\"", "\"j2ee\" VER=\"10.2.0.0.0\"").getBytes());
    File data = new File(stage, "Components/j2ee/10.2.0.0.0/DataFiles/j2ee");
    data.mkdirs();
    char[] hundred = new char[100];
    Arrays.fill(hundred, 'x');
    Files.write(new File(data, "readme.txt").toPath(), new String(hundred).getBytes());

    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Progress goes to standard output, so it is captured here; the `finally` restores
    // `System.out` even when the run fails.
    System.setOut(new PrintStream(buf, true));
    try
    {
      assertEquals(0, run("FROM_LOCATION=" + stage + "/products.xml", "TOPLEVEL_COMPONENT=j2ee"));
    }
    finally
    {
      System.setOut(out);
    }
    // One remove against one addition of 100 bytes: the deinstall counts as half the progress.
    assertTrue(buf.toString(), buf.toString().contains("50%"));
    assertFalse(new File(m_oh, "j2ee/server.properties").exists());
    // After the upgrade exactly one `j2ee` entry remains; it carries the new version and the
    // canonical home path.
    assertTrue(comps().contains("NAME=\"j2ee\" PROD_HOME=\"" + m_oh.getCanonicalPath() + "\" VER=\"10.2.0.0.0\""));
    assertEquals(1, comps().split("NAME=\"j2ee\"").length - 1);
    // Takes the first file in the log directory whose name starts with `deinstall` and expects it
    // to name the old file removed by the upgrade.
    File[] logs = new File(OiiolTextLogger.getLogDir()).listFiles((d, n) -> n.startsWith("deinstall"));
    assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("j2ee/server.properties"));
  }

  @Test public void deinstallRemovesTheHome() throws Exception
  {
    assertEquals(0, run(STAGE, "TOPLEVEL_COMPONENT=toplink"));
    // This call bypasses `run`, so no `ORACLE_HOME` is passed; the home to remove comes only from
    // the `REMOVE_HOMES` list.
    assertEquals(0, OiicInstaller.runInstaller(new String[] {"-silent", "-deinstall", "REMOVE_HOMES={\"" + m_oh + "\"}"}));
    assertFalse(m_oh.exists());
    String inv = new String(Files.readAllBytes(new File(System.getProperty("oracle.installer.inventory_loc"),
                                                        "ContentsXML/inventory.xml").toPath()));
    assertFalse(inv, inv.contains("<HOME "));
  }

  @Test public void unreadableStageGivesMinusThree() throws Exception
  {
    // An unreadable stage must make the installer return -3, log that the stage can not be read,
    // and leave the home uncreated.
    assertEquals(-3, run("FROM_LOCATION=" + m_tmp.getRoot() + "/none/products.xml"));
    String log = new String(Files.readAllBytes(new File(OiiolTextLogger.getCurLogFileName()).toPath()));
    assertTrue(log, log.contains("can not be read"));
    assertFalse(m_oh.exists());
  }

  /**
   * Builds a session without running the installer: it parses the arguments, reads the session
   * context, opens the stage, and attaches the home to the inventory as the target home.
   */
  private OiicInstallSession session(String... args) throws Exception
  {
    OiicOUIEntryPoint.processCommandLine(args);
    OiicInstallSession s = new OiicInstallSession();
    s.getSessionContext().readContext();
    s.openStage("../shiphome/stage/products.xml");
    s.setTargetHome(oracle.sysman.oii.oiii.OiiiInstallAreaControl.openInstallAreaControl().getInstallInventory()
                      .attachHome(null, m_oh.getPath(), 0, new int[] {0}, null, false));
    return s;
  }

  @Test public void onlyCustomInstallsLeaveOutOptionalDependencies() throws Exception
  {
    OiiiCompInstallID toplink = new OiiiCompInstallID("toplink", "10.1.3.0.0");
    OiiiCompInstallID jdk = new OiiiCompInstallID("jdk", "1.4.2.0.0");
    OiicInstallSession s = session("TOPLEVEL_COMPONENT=j2ee");
    OiiodDepEngine dep = s.getDepEngine();
    // Both dependencies are deselected before the plan is read; the plan still holds two
    // additions, and `jdk` comes first, so `jdk` cannot be left out.
    dep.setSelected(toplink, false);
    dep.setSelected(jdk, false);
    assertFalse(dep.isPatchSetReinstall());
    Vector additions = OiicSessionPlan.readPlan(s).getSuccessfulAdditions(5);
    assertEquals(2, additions.size());
    assertEquals(jdk, ((OiiiInstallCompInvEntry) additions.elementAt(0)).getCompInstallID());

    // With `INSTALL_TYPE=Typical`, deselecting `toplink` has no effect, and it stays in the
    // selected IDs.
    s = session("TOPLEVEL_COMPONENT=j2ee", "INSTALL_TYPE=Typical");
    s.getDepEngine().setSelected(toplink, false);
    assertTrue(s.getDepEngine().getSelectedCompIDs().contains(toplink));
  }

  /** A step that answers Back at the given visits and jumps to m_iNext. */
  private static class Step implements OiifbCondWizOperation
  {
    /**
     * `m_iVisits` counts calls to `doOperation`, `m_backAt` lists the visit numbers that answer 1,
     * and `m_iInits` counts calls to `initialize`.
     */
    String m_sName; int m_iNext; List<String> m_trace; int m_iVisits; int[] m_backAt; int m_iInits;
    Step(String sName, int iNext, List<String> trace, int... backAt)
    {
      m_sName = sName; m_iNext = iNext; m_trace = trace; m_backAt = backAt;
    }
    public void initialize() { m_iInits++; }
    public int doOperation(boolean bBack)
    {
      // Each call appends the step name, followed by `>` for a forward visit or `<` for a visit
      // with `bBack` set.
      m_trace.add(m_sName + (bBack ? "<" : ">"));
      // The visit number is read before the increment, so a `backAt` value of 0 means the first
      // visit.
      int iVisit = m_iVisits++;
      for (int b : m_backAt)
        if (b == iVisit)
          return 1;
      return 0;
    }
    public int getNext() { return m_iNext; }
    public void dispose() { }
  }

  @Test public void iteratorFollowsGetNextAndBackHistory() throws Exception
  {
    List<String> trace = new ArrayList<String>();
    // `a` jumps to index 2 (`c`); `c` answers Back on its first visit, which returns to `a` as
    // `a<`; `a` then goes forward to `c` again, and `c` now answers 0 with next -1, so the
    // iteration ends with 0.
    Step a = new Step("a", 2, trace), b = new Step("b", -1, trace), c = new Step("c", -1, trace, 0);
    OiifbCondIterator iter = new OiifbCondIterator(new Vector(Arrays.asList(a, b, c)));
    assertEquals(0, iter.iterate(false));
    assertEquals(Arrays.asList("a>", "c>", "a<", "c>"), trace);
    // `a` was visited twice but initialized only once.
    assertEquals(1, a.m_iInits);
    trace.clear();
    // A lone step that answers Back on its first visit has nowhere to go back to, so `iterate`
    // returns 1.
    Step first = new Step("f", -1, trace, 0);
    assertEquals(1, new OiifbCondIterator(new Vector(Arrays.asList(first))).iterate(false));
  }
}
