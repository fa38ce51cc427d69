/*
 * Checks the navigator trees that the console builds from a bar-separated target list. The first
 * tree is a top folder holding every Forms target. The second is a nodes folder in which each node
 * holds a folder of only its own targets. The repository URL points at a fresh in-memory H2
 * database for each run and is cleared afterwards.
 */
package oracle.sysman.vif;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.console.Console;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormsDataSourceTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  private DTreeItem[] m_roots;

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("vif.repository.url", "jdbc:h2:mem:" + UUID.randomUUID()
                       + ";MODE=Oracle;NON_KEYWORDS=VALUE");
    File targets = m_folder.newFile("targets.txt");
    // Each line gives type, name, node and a last field. There are two node targets, then four
    // Forms targets spread over the two nodes, and the node lines leave the last field empty.
    Files.write(targets.toPath(), Arrays.asList(
        "oracle_sysman_node|alpha|alpha|",
        "oracle_sysman_node|beta|beta|",
        "oracle_forms_listener|Listener_alpha{/oh/a}|alpha|1",
        "oracle_forms_listener|Listener_beta{/oh/b}|beta|3",
        "oracle_metrics_server|MetricsServer_alpha{/oh/a}|alpha|1",
        "oracle_metrics_client|MetricsClient_beta{/oh/b}|beta|1"));
    m_roots = new Console(new TargetManager(targets.toPath())).getNavigatorRoots();
  }

  @After
  public void tearDown()
  {
    System.clearProperty("vif.repository.url");
  }

  @Test
  public void topFolderListsAllTargetsAndANodesFolderOnlyThatNodes()
  {
    DTreeItem top = m_roots[0];
    assertEquals("Developer Servers", top.getLabel());
    // The top folder lists the Forms targets in file order and leaves out the node targets.
    assertEquals(Arrays.asList("Listener_alpha{/oh/a}", "Listener_beta{/oh/b}", "MetricsServer_alpha{/oh/a}",
                               "MetricsClient_beta{/oh/b}"), childLabels(top));

    DTreeItem nodes = m_roots[1];
    assertEquals(Arrays.asList("alpha", "beta"), childLabels(nodes));
    // beta is expanded before its first child is read, because its server folder is taken from
    // that child.
    DTreeItem beta = nodes.getItem(1);
    beta.setExpanded(true);
    DTreeItem betaServers = beta.getItem(0);
    assertEquals("Developer Servers", betaServers.getLabel());
    // Only beta's listener and metrics client appear, so the folder keeps just the targets whose
    // node column is beta.
    assertEquals(Arrays.asList("Listener_beta{/oh/b}", "MetricsClient_beta{/oh/b}"), childLabels(betaServers));
  }

  private static List<String> childLabels(DTreeItem parent)
  {
    // Children are read only after expanding, since the test relies on expansion to fill a folder.
    parent.setExpanded(true);
    String[] labels = new String[parent.getItemCount()];
    for (int i = 0; i < labels.length; i++)
      labels[i] = parent.getItem(i).getLabel();
    return Arrays.asList(labels);
  }
}
