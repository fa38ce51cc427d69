/*
 * Checks the repository manager against a fresh in-memory H2 database for each test. One test
 * writes an instance with its environment and reads both back. The others build the connect string
 * from a tnsnames.ora entry, or a minimal descriptor when no entry is found. Every setting the
 * manager reads comes from system properties that are set before it is created and cleared again
 * in tearDown, so no value carries over to the next test.
 */
package oracle.sysman.vif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.util.UUID;

import oracle.sysman.vxx.VxxOEMKey;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormsDBManagerTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  private FormsDBManager m_mgr;

  @Before
  public void setUp() throws Exception
  {
    // A random database name gives each test an empty database. The URL flags put H2 in a
    // compatibility mode for the repository's SQL and let a column be named VALUE.
    System.setProperty("vif.repository.url", "jdbc:h2:mem:" + UUID.randomUUID()
                       + ";MODE=Oracle;NON_KEYWORDS=VALUE");
    System.setProperty("vif.repository.service", "vifrep");
    // The home is the temporary folder, so a tnsnames.ora written under its network/admin
    // directory is the file the connect-string test expects to be read.
    System.setProperty("ORACLE_HOME", m_folder.getRoot().getPath());
    m_mgr = new FormsDBManager(new VxxOEMKey("sa"));
  }

  @After
  public void tearDown()
  {
    m_mgr.cleanup();
    System.clearProperty("vif.repository.url");
    System.clearProperty("vif.repository.service");
    System.clearProperty("ORACLE_HOME");
    // Cleared here even though only one test sets it, so the password never reaches another test.
    System.clearProperty("vif.forms.password");
  }

  @Test
  public void instanceAndEnvironmentRoundTrip()
  {
    FormsListenerInstanceData data = new FormsListenerInstanceData();
    data.id = m_mgr.getNextID();
    data.label = "Listener1";
    data.node = "node1.example.com";
    data.param = "port=9001 mode=socket";
    data.version = "6.0";
    data.env = new FormsEnvVariablesList();
    data.env.addElement(new FormsEnvVariable("TNS_ADMIN", "/oh/network/admin"));
    data.env.addElement(new FormsEnvVariable("FORMS60_PATH", "/apps/forms"));
    data.env.addElement(new FormsEnvVariable("ORACLE_SID", "ORCL"));

    assertEquals(1, m_mgr.addInstance(data));

    // The query uses type 0 and the short node name, yet it finds the instance stored with a
    // domain-qualified node, and the row reports only the part before the domain.
    String[][] rows = m_mgr.getFormsInstances(0, "node1");
    assertEquals(1, rows.length);
    // Columns in order: id, label, node, parameters, type 0, pid -1 for the pid that was never
    // set, and version.
    assertArrayEquals(new String[] { Long.toString(data.id), "Listener1", "node1",
                                     "port=9001 mode=socket", "0", "-1", "6.0" }, rows[0]);
    // The variables come back sorted by name, not in the order added: TNS_ADMIN was added first
    // but is last.
    assertArrayEquals(new String[][] { { "FORMS60_PATH", "/apps/forms" }, { "ORACLE_SID", "ORCL" },
                                       { "TNS_ADMIN", "/oh/network/admin" } },
                      m_mgr.getEnvList(data.id));
  }

  @Test
  public void connectDescriptorFromTnsnamesEntry() throws Exception
  {
    File admin = new File(m_folder.getRoot(), "network/admin");
    admin.mkdirs();
    try (FileWriter w = new FileWriter(new File(admin, "tnsnames.ora")))
    {
      // The entry's key carries a domain suffix and upper case, and the test expects it to match
      // the service vifrep.
      w.write("# repository\n"
              + "VIFREP.WORLD =\n"
              + "  (DESCRIPTION =\n"
              + "    (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1526))\n"
              + "    (CONNECT_DATA = (SID = VIF))\n"
              + "  )\n");
    }

    // the account's password comes from its setting
    System.setProperty("vif.forms.password", "s3cret");
    // The expected value is the account, the password from the setting, then the descriptor with
    // every space and line break of the entry removed.
    assertEquals("vif_developer/s3cret@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)"
                 + "(PORT=1526))(CONNECT_DATA=(SID=VIF)))", m_mgr.getRepositoryConnectString());
  }

  @Test
  public void minimalConnectDescriptorWithoutTnsnamesEntry() throws Exception
  {
    // With no tnsnames.ora in the home, the descriptor falls back to this host's address, port
    // 1521 and SID ORCL. Host and Port are spelled in mixed case here, unlike the form taken from
    // the file.
    assertEquals("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host="
                 + InetAddress.getLocalHost().getHostAddress()
                 + ")(Port=1521))(CONNECT_DATA=(SID=ORCL)))",
                 m_mgr.getRepositoryConnectDescriptor());
  }
}
