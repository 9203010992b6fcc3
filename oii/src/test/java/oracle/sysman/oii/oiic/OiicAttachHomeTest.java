/*
 * Tests the attach-home tool against an inventory in a temporary folder, both in a child JVM
 * started through main and by in-process calls. Child runs are checked by exit code, output and
 * inventory.xml, in-process runs by the inventory objects and this JVM's log; one test also covers
 * command-line parsing.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiicAttachHomeTest
{
  @Rule public TemporaryFolder m_tmp = new TemporaryFolder();
  private File m_inv;

  @Before public void setUp() throws Exception
  {
    m_inv = m_tmp.newFolder("inv");
    // The same folder goes to each child JVM as a -D option in attach.
    System.setProperty("oracle.installer.inventory_loc", m_inv.getPath());
  }

  /** Runs OiicAttachHome.main in a child JVM; returns {exit code, stdout, stderr}. */
  private String[] attach(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
      "-Doracle.installer.inventory_loc=" + m_inv, "-cp", System.getProperty("java.class.path")));
    // -D arguments must come before the class name to become JVM properties; the rest follow it as
    // program arguments.
    for (String a : args)
      if (a.startsWith("-D"))
        cmd.add(a);
    cmd.add("oracle.sysman.oii.oiic.OiicAttachHome");
    for (String a : args)
      if (!a.startsWith("-D"))
        cmd.add(a);
    File out = m_tmp.newFile(), err = m_tmp.newFile();
    // Output goes to files rather than pipes, so the child never blocks on a full pipe while
    // waitFor waits.
    Process p = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
    int rc = p.waitFor();
    return new String[] {"" + rc, new String(Files.readAllBytes(out.toPath())), new String(Files.readAllBytes(err.toPath()))};
  }

  private String inventory() throws Exception
  {
    return new String(Files.readAllBytes(new File(m_inv, "ContentsXML/inventory.xml").toPath()));
  }

  @Test public void attachesHomesThroughMain() throws Exception
  {
    String[] r = attach("-attachHome", "ORACLE_HOME=" + m_tmp.getRoot() + "/oh1", "ORACLE_HOME_NAME=Home1");
    assertEquals("0", r[0]);
    assertTrue(r[1].contains("'AttachHome' was successful."));
    r = attach("-attachHome", "ORACLE_HOME=" + m_tmp.getRoot() + "/oh2", "ORACLE_HOME_NAME=Home2");
    assertEquals("0", r[0]);
    String inv = inventory();
    // Two separate runs add to the same inventory, numbering the homes 1 and 2.
    assertTrue(inv, inv.contains("IDX=\"1\"") && inv.contains("NAME=\"Home1\""));
    assertTrue(inv, inv.contains("IDX=\"2\"") && inv.contains("NAME=\"Home2\""));
  }

  @Test public void failedSaveOrAttachEndsWithMinusOne() throws Exception
  {
    // A plain file where the ContentsXML folder belongs makes saving the inventory fail.
    new File(m_inv, "ContentsXML").createNewFile();
    String[] r = attach("-attachHome", "ORACLE_HOME=" + m_tmp.getRoot() + "/oh1", "ORACLE_HOME_NAME=Home1");
    // An exit status of -1 reads back as 255 on Unix-like systems, which keep only its low eight
    // bits.
    assertEquals("255", r[0]);
    assertTrue(r[2], r[2].contains("'AttachHome' failed."));
    new File(m_inv, "ContentsXML").delete();
    char[] name = new char[300];
    Arrays.fill(name, 'a');
    // A 300-character folder name is beyond the usual 255-byte limit for one name, so the attach
    // fails and Long is not recorded.
    r = attach("-attachHome", "ORACLE_HOME=" + m_tmp.getRoot() + "/" + new String(name) + "/oh", "ORACLE_HOME_NAME=Long");
    assertEquals("255", r[0]);
    assertFalse(inventory().contains("Long"));
  }

  @Test public void missingArgumentsWriteNothing() throws Exception
  {
    String[] r = attach("-attachHome", "ORACLE_HOME_NAME=Home1");
    assertTrue(r[2].contains("ORACLE_HOME is not given"));
    r = attach("-attachHome", "ORACLE_HOME=/x");
    assertTrue(r[2].contains("ORACLE_HOME_NAME is not given"));
    assertFalse(new File(m_inv, "ContentsXML/inventory.xml").exists());
    r = attach("-help");
    assertTrue(r[1].contains("Usage:"));
    assertFalse(r[1].contains("successful"));
  }

  private OiiiInstallAreaControl open()
  {
    return OiiiInstallAreaControl.openInstallAreaControl();
  }

  @Test public void secondCrsHomeIsAttachedPlain() throws Exception
  {
    OiiiInstallAreaControl aic = open();
    // Both homes are attached with true as the last argument; the first stays the CRS home and the
    // second is logged with the S_CRS_INSTALLED_ATTACHHOME_ERROR text.
    new OiicAttachHome().attachHome(aic, m_tmp.getRoot() + "/crs", "Crs", null, null, true);
    new OiicAttachHome().attachHome(aic, m_tmp.getRoot() + "/db", "Db", null, null, true);
    OiiiInstallInventory inv = OiiiInstallAreaControl.openInstallAreaControl().getInstallInventory();
    assertEquals("Crs", inv.getCRSHomeInfo().getName());
    assertTrue(log().contains("Home Db is attached as a plain home: Crs is the CRS home already."));
  }

  @Test public void clusterNodesGetTheAttachCommandOnlyWithClusterNodes() throws Exception
  {
    attach("-Doracle.installer.clusterNodes=n1,n2", "-attachHome", "ORACLE_HOME=/u/loc", "ORACLE_HOME_NAME=Loc");
    attach("-Doracle.installer.clusterNodes=n1,n2", "-attachHome", "ORACLE_HOME=/u/cls", "ORACLE_HOME_NAME=Cls",
           "CLUSTER_NODES=n1,n2", "CRS=true");
    String log = "";
    // Each child JVM opens its own installActions<time>.log, or appends to a shared one when
    // started within the same second, so all .log files are read together.
    for (File f : new File(m_inv, "logs").listFiles())
      if (f.getName().endsWith(".log"))
        log += new String(Files.readAllBytes(f.toPath()));
    // Only the run that names CLUSTER_NODES logs the command for node n2, with -noClusterEnabled
    // added, and records n2 in the inventory.
    assertTrue(log, log.contains("n2: -attachHome -noClusterEnabled ORACLE_HOME=/u/cls ORACLE_HOME_NAME=Cls"
                                 + " CLUSTER_NODES=n1,n2 CRS=true"));
    assertFalse(log, log.contains("ORACLE_HOME_NAME=Loc"));
    assertTrue(inventory().contains("<NODE NAME=\"n2\"/>"));
  }

  @Test public void unknownDependeeIndexIsRefused() throws Exception
  {
    OiiiInstallInventory inv = open().getInstallInventory();
    // A null name gets the default OraHome_1.
    inv.attachHome(null, m_tmp.getRoot() + "/a", 0, new int[] {0}, null, false);
    assertEquals("OraHome_1", inv.getHomeWithLocation(m_tmp.getRoot() + "/a").getName());
    inv.attachHome("B", m_tmp.getRoot() + "/b", 0, new int[] {1}, null, false);
    try
    {
      // Dependee index 5 matches no home, so the call throws and home c is not added.
      inv.attachHome("C", m_tmp.getRoot() + "/c", 0, new int[] {5}, null, false);
      fail();
    }
    catch (OiiiMissingDependeeException e)
    {
      assertNull(inv.getHomeWithLocation(m_tmp.getRoot() + "/c"));
    }
  }

  @Test public void commandLineAndResponseFile() throws Exception
  {
    File rsp = m_tmp.newFile("a.rsp");
    FileWriter w = new FileWriter(rsp);
    w.write("# comment\nORACLE_HOME=/from/file\nFROM_LOCATION=\"/stage/products.xml\"\n");
    w.close();
    OiicOUIEntryPoint.processCommandLine(new String[] {"-responseFile", rsp.getPath(), "ORACLE_HOME=/cmd",
                                                        "TOPLEVEL_COMPONENT={\"a\",\"b\"}", "-local"});
    Hashtable t = OiicOUIEntryPoint.getCommandLineArgsTable();
    assertEquals("/cmd", t.get("ORACLE_HOME"));
    assertEquals("/stage/products.xml", t.get("FROM_LOCATION"));
    assertEquals("{\"a\",\"b\"}", t.get("TOPLEVEL_COMPONENT"));
    assertEquals(3, t.size());
    assertTrue(Boolean.getBoolean("oracle.installer.local"));
    // Cleared so the flag doesn't reach other tests; an empty command line then empties the table.
    System.clearProperty("oracle.installer.local");
    OiicOUIEntryPoint.processCommandLine(new String[0]);
    assertTrue(OiicOUIEntryPoint.getCommandLineArgsTable().isEmpty());
  }

  private String log() throws Exception
  {
    // Valid only after this JVM has logged something, since the file name is null before the first
    // write.
    return new String(Files.readAllBytes(new File(OiiolTextLogger.getCurLogFileName()).toPath()));
  }
}
