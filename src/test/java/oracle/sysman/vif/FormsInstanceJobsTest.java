/*
 * Drives each instance job from the popup menu to its stored result. One console is started for
 * the whole class, and the sheets and alerts are filled and answered from the test thread. Every
 * Swing access goes through onEdt, which runs the call on the event thread and waits for it.
 * Outcomes that arrive later are polled with waitFor, then read back from the repository over JDBC
 * and from the navigator. add writes instances straight into the repository, and tearDown closes
 * every dialog and kills any process recorded as running or started here.
 */
package oracle.sysman.vif;

import static oracle.sysman.vif.FormsTestSupport.NODE;
import static oracle.sysman.vif.FormsTestSupport.awaitWindow;
import static oracle.sysman.vif.FormsTestSupport.child;
import static oracle.sysman.vif.FormsTestSupport.command;
import static oracle.sysman.vif.FormsTestSupport.press;
import static oracle.sysman.vif.FormsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.TextComponent;
import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The instance jobs of the three kinds (Create New, Properties, Start, Stop, Modify, Delete, Create
 * Like), issued from the navigator's popup menus through FormsCommandHandler, their sheets and alerts
 * answered here; the repository and the navigator hold the results.
 */
public class FormsInstanceJobsTest
{
  /**
   * The target labels are built from the node name the support class uses.
   */
  private static final String LISTENER = "Listener_" + NODE;
  private static final String SERVER = "MetricsServer_" + NODE;
  private static final String CLIENT = "MetricsClient_" + NODE;

  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();

  private static DTreeItem s_servers;
  private static String s_url;

  private final List<Process> m_processes = new ArrayList<>();

  @BeforeClass
  public static void startConsole() throws Exception
  {
    s_servers = FormsTestSupport.startConsole(s_folder.getRoot())[0];
    // The same database the console uses, reached directly by query and execute.
    s_url = System.getProperty("vif.repository.url");
    // the targets' instance data sources sign the plug-in in to the repository
    for (String target : new String[] { LISTENER, SERVER, CLIENT })
      find(target, "");
  }

  @After
  public void tearDown() throws Exception
  {
    // Disposes dialogs left open by a failed test, so the next test's lookups by title find only
    // fresh windows.
    SwingUtilities.invokeAndWait(() ->
    {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog)
          w.dispose();
    });
    // Kills every instance still stored with a positive pid, such as the one the Start test
    // launched. ProcessHandle.of gives nothing for a pid no longer alive, so such pids are
    // skipped.
    for (String pid : query("select pid from vif_developer.smp_forms_instances where pid > 0"))
      ProcessHandle.of(Long.parseLong(pid)).ifPresent(ProcessHandle::destroy);
    // Placeholders made in this test are destroyed too, whether or not a job already stopped them.
    for (Process p : m_processes)
      p.destroy();
  }

  @Test
  public void listenerCreateNewRefusesNonIntegerPortAndPoolThenAddsTheInstance() throws Exception
  {
    // Create New is issued on the target item itself, not on an instance.
    command(target(LISTENER), FormsConst.CREATE_FORMS_LISTENER_NEW);
    Window sheet = sheet(FormsMsgID.LISTENER_PROP_SHEET_TITLE);
    List<Component> f = fields(sheet); // name, port, log, pool, other
    setText(f.get(0), "lis_new");
    // Each bad value is refused in turn, and the test checks that the sheet stays open. The value
    // is then corrected before the next field is tried.
    setText(f.get(1), "90x1");
    refused(sheet, FormsMsgID.LIS_PARAM_INPUT_PORT_ERROR);
    setText(f.get(1), "9001");
    setText(f.get(3), "two");
    refused(sheet, FormsMsgID.LIS_PARAM_INPUT_POOL_ERROR);
    setText(f.get(3), "2");
    // Tab 1 is the environment page, and its row 0 takes the new variable.
    tab(sheet, 1);
    setCell(sheet, 0, "FORMS_PATH", "/tmp/forms");
    press(sheet, "OK");

    // The job ends asynchronously, so the navigator is polled first. The stored parameters show
    // the port, mode=socket and pool=2, while the empty log and other fields add nothing.
    waitFor(() -> find(LISTENER, "lis_new") != null);
    assertEquals(Arrays.asList("port=9001 mode=socket pool=2|0|6.0"),
                 query("select parameters, type, version from vif_developer.smp_forms_instances where name = 'lis_new'"));
    assertEquals(Arrays.asList("FORMS_PATH|/tmp/forms"), env("lis_new"));
  }

  @Test
  public void metricsServerCreateNewRefusesNonIntegerClientNumberAndTraceLevel() throws Exception
  {
    command(target(SERVER), FormsConst.CREATE_METRICS_SERVER_NEW);
    Window sheet = sheet(FormsMsgID.METRICS_SERVER_PROP_SHEET_TITLE);
    List<Component> f = fields(sheet); // name, data port, request port, clients, trace level, other
    setText(f.get(0), "ms_new");
    // Clients is the fourth field and trace level the fifth. The name is set, and the two ports
    // are left untouched.
    setText(f.get(3), "ten");
    refused(sheet, FormsMsgID.MS_PARAM_INPUT_CLIENTNUM_ERROR);
    setText(f.get(3), "10");
    setText(f.get(4), "high");
    refused(sheet, FormsMsgID.MS_PARAM_INPUT_TRACE_ERROR);
    setText(f.get(4), "3");
    press(sheet, "OK");

    waitFor(() -> find(SERVER, "ms_new") != null);
    // The untouched ports are stored as 9020 and 9021, so the sheet supplies those values. Type 1
    // marks a metrics server.
    assertEquals(Arrays.asList("9020 9021 10 3|1"),
                 query("select parameters, type from vif_developer.smp_forms_instances where name = 'ms_new'"));
  }

  @Test
  public void metricsClientCreateNewRefusesNonIntegerScaleFactor() throws Exception
  {
    command(target(CLIENT), FormsConst.CREATE_METRICS_CLIENT_NEW);
    Window sheet = sheet(FormsMsgID.METRICS_CLIENT_PROP_SHEET_TITLE);
    List<Component> f = fields(sheet); // name, server host, remote port, local port, scale factor, other
    setText(f.get(0), "mc_new");
    setText(f.get(1), "localhost");
    // 1.5 is refused, so the scale factor must be a whole number, not merely numeric.
    setText(f.get(4), "1.5");
    refused(sheet, FormsMsgID.MC_PARAM_INPUT_SCALE_ERROR);
    setText(f.get(4), "2");
    press(sheet, "OK");

    waitFor(() -> find(CLIENT, "mc_new") != null);
    // Ports 9020 and 9022 come from the untouched fields, and type 2 marks a metrics client.
    assertEquals(Arrays.asList("localhost 9020 9022 2|2"),
                 query("select parameters, type from vif_developer.smp_forms_instances where name = 'mc_new'"));
  }

  @Test
  public void listenerPropertiesShowReadOnlyPagesAndTheRuntimeProcesses() throws Exception
  {
    // The instance has one variable and no pid. The next line adds a runtime-process row pointing
    // at its id straight into the runtime table.
    long id = add(LISTENER, new FormsListenerInstanceData(), 0, "lis_props", "port=9001 mode=socket", -1, "FORMS_PATH", "/tmp/forms");
    execute("insert into vif_developer.smp_forms_runtime_instances values ('" + NODE + "', 4242, '127.0.0.1', 'scott', '10-DEC-2026 10:00', 'OFF', 1024, 0, " + id + ")");

    command(find(LISTENER, "lis_props"), FormsConst.PROP);
    Window sheet = sheet(FormsMsgID.LISTENER_PROP_SHEET_TITLE);
    // Three tabs are expected: General, then the environment page and the runtime page used below.
    assertEquals(3, onEdt(() -> all(sheet, JTabbedPane.class).get(0).getTabCount()).intValue());
    // In Properties mode the General page shows no text inputs, so fields returns an empty list.
    assertTrue("the General page has no inputs", fields(sheet).isEmpty());
    tab(sheet, 1);
    JTable env = showing(sheet);
    // The stored variable sits in the last row, and its value cell cannot be edited.
    assertFalse(env.isCellEditable(env.getRowCount() - 1, 1));
    assertEquals("FORMS_PATH", env.getValueAt(env.getRowCount() - 1, 0));
    tab(sheet, 2);
    JTable runtime = showing(sheet);
    assertEquals(1, runtime.getRowCount());
    // The cell is turned into a trimmed string, so the check does not depend on the column's value
    // type.
    assertEquals("4242", String.valueOf(runtime.getValueAt(0, FormsListenerRuntimePage.PID_COLUMN)).trim());
  }

  @Test
  public void metricsServerStartStoresThePidAndRaisesTheIcon() throws Exception
  {
    add(SERVER, new FormsMetricsServerInstanceData(), 1, "ms_start", "9020 9021", -1);
    // assertSame works because FormsIconStore caches one image per id. 2015 is expected while the
    // pid is -1, and 2010 after the start.
    assertSame(FormsIconStore.getIcon("2015"), find(SERVER, "ms_start").getIcon());

    command(find(SERVER, "ms_start"), FormsConst.START);
    // Start asks nothing first and reports with a single alert.
    answer(FormsMsgID.START_MS_JOB_OK, "OK");

    // The stored pid must name a live process. Its positive pid also makes tearDown kill it.
    long pid = Long.parseLong(query("select pid from vif_developer.smp_forms_instances where name = 'ms_start'").get(0));
    assertTrue(ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false));
    assertSame(FormsIconStore.getIcon("2010"), find(SERVER, "ms_start").getIcon());
  }

  @Test
  public void metricsClientStopClearsThePidAndLowersTheIcon() throws Exception
  {
    // A live process whose pid is stored gives the Stop job something to end.
    Process process = placeholder();
    add(CLIENT, new FormsMetricsClientInstanceData(), 2, "mc_stop", "localhost 9020 9022", process.pid());
    assertSame(FormsIconStore.getIcon("2020"), find(CLIENT, "mc_stop").getIcon());

    command(find(CLIENT, "mc_stop"), FormsConst.STOP);
    // Stop asks for confirmation, then reports success.
    answer(FormsMsgID.STOP_MC_CONFIRM, "Yes");
    answer(FormsMsgID.STOP_MC_JOB_OK, "OK");

    // The placeholder must actually exit within ten seconds. Only then are the cleared pid and the
    // icon moving from 2020 to 2025 checked.
    assertTrue(process.waitFor(10, TimeUnit.SECONDS));
    assertEquals(Arrays.asList("-1"), query("select pid from vif_developer.smp_forms_instances where name = 'mc_stop'"));
    assertSame(FormsIconStore.getIcon("2025"), find(CLIENT, "mc_stop").getIcon());
  }

  @Test
  public void metricsServerModifySavesNameParametersAndEnvironment() throws Exception
  {
    add(SERVER, new FormsMetricsServerInstanceData(), 1, "ms_mod", "9020 9021 10", -1, "FORMS_PATH", "/a");

    command(find(SERVER, "ms_mod"), FormsConst.MODIFY);
    Window sheet = sheet(FormsMsgID.METRICS_SERVER_PROP_SHEET_TITLE);
    List<Component> f = fields(sheet);
    setText(f.get(0), "ms_modified");
    // Field 1 is the first port, and only it changes: 9020 9021 10 becomes 9030 9021 10.
    setText(f.get(1), "9030");
    tab(sheet, 1);
    JTable env = showing(sheet);
    // The stored variable in the last row is overwritten, and a new one is typed into row 0.
    setCell(sheet, env.getRowCount() - 1, "FORMS_PATH", "/b");
    setCell(sheet, 0, "TNS_ADMIN", "/t");
    press(sheet, "OK");

    waitFor(() -> find(SERVER, "ms_modified") != null);
    // The rename replaces the old item in the navigator rather than adding a second one.
    assertNull(find(SERVER, "ms_mod"));
    assertEquals(Arrays.asList("9030 9021 10"),
                 query("select parameters from vif_developer.smp_forms_instances where name = 'ms_modified'"));
    // Both the changed and the added variable are stored, shown in name order.
    assertEquals(Arrays.asList("FORMS_PATH|/b", "TNS_ADMIN|/t"), env("ms_modified"));
  }

  @Test
  public void metricsServerDeleteAsksThenRemovesTheInstance() throws Exception
  {
    add(SERVER, new FormsMetricsServerInstanceData(), 1, "ms_del", "9020 9021", -1);

    command(find(SERVER, "ms_del"), FormsConst.DELETE);
    // No cancels: nothing more is asked and the instance stays. The same command is then issued
    // again and confirmed.
    answer(FormsMsgID.DELETE_MS_CONFIRM, "No");
    assertNoAlert();
    assertNotNull(find(SERVER, "ms_del"));

    command(find(SERVER, "ms_del"), FormsConst.DELETE);
    answer(FormsMsgID.DELETE_MS_CONFIRM, "Yes");
    // After Yes the test waits for the item to go, then checks that the row is gone too.
    waitFor(() -> find(SERVER, "ms_del") == null);
    assertEquals(0, query("select name from vif_developer.smp_forms_instances where name = 'ms_del'").size());
  }

  @Test
  public void listenerDeleteStopsARunningInstanceFirstThenRemovesIt() throws Exception
  {
    Process process = placeholder();
    // Stored as running, with a live placeholder pid, so Delete must deal with a running listener.
    add(LISTENER, new FormsListenerInstanceData(), 0, "lis_del", "port=9001 mode=socket", process.pid(), "FORMS_PATH", "/a");

    command(find(LISTENER, "lis_del"), FormsConst.DELETE);
    answer(FormsMsgID.DELETE_LIS_CONFIRM, "Yes");
    // After confirmation the success alert is answered. Then the placeholder must exit, and the
    // item and row must be gone.
    answer(FormsMsgID.DELETE_LIS_JOB_OK, "OK");

    assertTrue(process.waitFor(10, TimeUnit.SECONDS));
    assertNull(find(LISTENER, "lis_del"));
    assertEquals(0, query("select name from vif_developer.smp_forms_instances where name = 'lis_del'").size());
  }

  @Test
  public void listenerWithRuntimeProcessesIsNotDeleted() throws Exception
  {
    long id = add(LISTENER, new FormsListenerInstanceData(), 0, "lis_busy", "port=9001 mode=socket", -1);
    // A runtime-process row tied to this listener's id.
    execute("insert into vif_developer.smp_forms_runtime_instances values ('" + NODE + "', 4243, '127.0.0.1', 'scott', '10-DEC-2026 10:00', 'OFF', 1024, 0, " + id + ")");

    command(find(LISTENER, "lis_busy"), FormsConst.DELETE);
    // This alert is answered Yes, yet nothing more is asked, and both the item and its row stay.
    answer(FormsMsgID.DELETE_LIS_RTI_EXIST, "Yes");
    assertNoAlert();

    assertNotNull(find(LISTENER, "lis_busy"));
    assertEquals(1, query("select name from vif_developer.smp_forms_instances where name = 'lis_busy'").size());
  }

  @Test
  public void metricsClientCreateLikeMakesANewInstanceFromTheSelectedOne() throws Exception
  {
    // The source instance has four parameters and one variable, which the copy is checked against.
    add(CLIENT, new FormsMetricsClientInstanceData(), 2, "mc_orig", "localhost 9020 9022 1", -1, "FORMS_PATH", "/a");

    command(find(CLIENT, "mc_orig"), FormsConst.CREATE_LIKE);
    Window sheet = sheet(FormsMsgID.METRICS_CLIENT_PROP_SHEET_TITLE);
    List<Component> f = fields(sheet);
    // The Create Like sheet opens with the source's name already filled in.
    assertEquals("mc_orig", onEdt(() -> ((TextComponent)f.get(0)).getText()));
    setText(f.get(0), "mc_copy");
    press(sheet, "OK");

    waitFor(() -> find(CLIENT, "mc_copy") != null);
    assertNotNull(find(CLIENT, "mc_orig"));
    List<String> copy = query("select instance_id, parameters, type, version from vif_developer.smp_forms_instances where name = 'mc_copy'");
    List<String> orig = query("select instance_id, parameters, type, version from vif_developer.smp_forms_instances where name = 'mc_orig'");
    // The id, the first column, must differ, while everything after the first bar (parameters,
    // type and version) must match.
    assertNotEquals(orig.get(0).split("\\|")[0], copy.get(0).split("\\|")[0]);
    assertEquals(orig.get(0).substring(orig.get(0).indexOf('|')), copy.get(0).substring(copy.get(0).indexOf('|')));
    // The variable is copied to the new instance as well.
    assertEquals(Arrays.asList("FORMS_PATH|/a"), env("mc_copy"));
  }

  // --- the navigator

  private static DTreeItem target(String label)
  {
    return child(s_servers, label);
  }

  // the instance labelled exactly name under the target, or null
  private static DTreeItem find(String target, String name)
  {
    // Expanding inside the event-thread call makes the target list its instances before they are
    // scanned, and a label must match exactly.
    return onEdt(() ->
    {
      DTreeItem t = target(target);
      t.setExpanded(true);
      for (int i = 0; i < t.getItemCount(); i++)
        if (name.equals(t.getItem(i).getLabel()))
          return t.getItem(i);
      return null;
    });
  }

  // an instance put in the repository and shown under its target (the target re-read)
  private static long add(String target, FormsBaseInstanceData data, int type, String name, String param, long pid,
                          String... env) throws Exception
  {
    // The instance is written through the manager from FormsServices, without going through any
    // sheet.
    FormsDBManager db = FormsServices.getDBMgr();
    data.id = db.getNextID();
    data.label = name;
    data.node = NODE;
    data.param = param;
    data.pid = pid;
    data.version = "6.0";
    // Only the first name/value pair is stored, and with no pairs env is left unset.
    if (env.length > 0)
    {
      data.env = new FormsEnvVariablesList();
      data.env.addElement(new FormsEnvVariable(env[0], env[1]));
    }
    // The type code follows the callers: 0 for listener, 1 for metrics server, 2 for metrics
    // client, as the later queries show.
    assertEquals(1, db.addInstance(data, type));
    onEdt(() ->
    {
      // find expands the target again right after this, and that expansion is what makes the new
      // instance appear.
      target(target).setExpanded(false);
      return null;
    });
    assertNotNull(find(target, name));
    return data.id;
  }

  // a process that the agent's stop script takes for a Forms server (vif_*)
  private Process placeholder() throws Exception
  {
    // exec -a gives the sleep process a command name starting with vif_, and sleep 600 keeps it
    // alive well past any test. It is kept for tearDown.
    Process p = new ProcessBuilder("bash", "-c", "exec -a vif_test_instance sleep 600").start();
    m_processes.add(p);
    return p;
  }

  // --- the sheets and alerts

  private static Window sheet(String titleId)
  {
    // The one-element array lets the polling lambda hand the matching window back.
    String title = message(titleId);
    Window[] found = new Window[1];
    waitFor(() ->
    {
      // Only a showing dialog with exactly this title counts.
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof Dialog && title.equals(((Dialog)w).getTitle()))
          found[0] = w;
      return found[0] != null;
    });
    return found[0];
  }

  // OK on the sheet is refused with the message, which is answered; the sheet stays open
  private static void refused(Window sheet, String messageId)
  {
    // OK runs the page's validation, which shows the message as an alert instead of closing the
    // sheet.
    press(sheet, "OK");
    answer(messageId, "OK");
    assertTrue(sheet.isShowing());
  }

  private static void answer(String messageId, String button)
  {
    Window alert = awaitWindow(message(messageId));
    press(alert, button);
    // Waiting until the alert is gone keeps the next step from pressing the same window again.
    waitFor(() -> !alert.isShowing());
  }

  // the command has ended without asking anything more
  private static void assertNoAlert()
  {
    // Any showing dialog fails the check, whether it is a sheet or an alert of any kind.
    assertFalse(onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing())));
  }

  private static String message(String id)
  {
    return FormsServices.getMsgBundle().getMessage(id, false);
  }

  // the text inputs of the sheet's shown page, in order
  private static List<Component> fields(Container c)
  {
    // all walks the whole tree, hidden pages included, so isShowing keeps only the current page.
    // AWT and Swing text inputs both count, kept in tree order.
    List<Component> list = all(c, Component.class);
    list.removeIf(f -> !f.isShowing() || !(f instanceof TextComponent || f instanceof JTextField));
    return list;
  }

  private static void setText(Component field, String text)
  {
    onEdt(() ->
    {
      // AWT and Swing text fields share no setText type, hence the two branches.
      if (field instanceof TextComponent)
        ((TextComponent)field).setText(text);
      else
        ((JTextField)field).setText(text);
      return null;
    });
  }

  private static void tab(Window sheet, int index)
  {
    onEdt(() ->
    {
      // The first tabbed pane found is taken as the sheet's page tabs.
      all(sheet, JTabbedPane.class).get(0).setSelectedIndex(index);
      return null;
    });
  }

  private static JTable showing(Container c)
  {
    return onEdt(() ->
    {
      // Each page may hold a table, and only the one on the selected tab is showing. null comes
      // back when none is.
      for (JTable t : all(c, JTable.class))
        if (t.isShowing())
          return t;
      return null;
    });
  }

  private static void setCell(Window sheet, int row, String name, String value)
  {
    JTable table = showing(sheet);
    onEdt(() ->
    {
      // The name goes in column 0 and the value in column 1. setValueAt stores into the model
      // without opening a cell editor.
      table.setValueAt(name, row, 0);
      table.setValueAt(value, row, 1);
      return null;
    });
  }

  private static <T> List<T> all(Container c, Class<T> type)
  {
    // Depth-first with a parent before its children, so results follow the component tree's order,
    // and a matching container is both added and searched.
    List<T> list = new ArrayList<>();
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        list.add(type.cast(child));
      if (child instanceof Container)
        list.addAll(all((Container)child, type));
    }
    return list;
  }

  private static <T> T onEdt(Callable<T> call)
  {
    // The list carries the result out of the lambda. An exception inside is wrapped, and the
    // failure from invokeAndWait is wrapped again, so it surfaces on the test thread as a
    // RuntimeException.
    List<T> result = new ArrayList<>();
    try
    {
      SwingUtilities.invokeAndWait(() ->
      {
        try
        {
          result.add(call.call());
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      });
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
    // Holds exactly one element once the call returned, even when the result is null.
    return result.get(0);
  }

  // --- the repository

  // the rows of the query, their columns joined with '|'
  private static List<String> query(String sql) throws Exception
  {
    List<String> rows = new ArrayList<>();
    // A new connection is opened for each query, as user sa, on the console's database.
    try (Connection c = DriverManager.getConnection(s_url, "sa", ""); ResultSet rs = c.createStatement().executeQuery(sql))
    {
      while (rs.next())
      {
        StringBuilder row = new StringBuilder(rs.getString(1));
        // Columns after the first are joined with '|', so a row of parameters and type reads like
        // 9020 9021 10 3|1, and a pid of -1 compares as "-1".
        for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++)
          row.append('|').append(rs.getString(i));
        rows.add(row.toString());
      }
    }
    return rows;
  }

  private static void execute(String sql) throws Exception
  {
    try (Connection c = DriverManager.getConnection(s_url, "sa", ""))
    {
      // JDBC connections start in auto-commit mode, so the change is visible to the console's own
      // connection once this returns.
      c.createStatement().executeUpdate(sql);
    }
  }

  private static List<String> env(String instance) throws Exception
  {
    // The instance's variables as name|value, sorted by name.
    return query("select e.name, e.value from vif_developer.smp_forms_envvar e join vif_developer.smp_forms_instances i"
                 + " on e.instance_id = i.instance_id where i.name = '" + instance + "' order by e.name");
  }
}
