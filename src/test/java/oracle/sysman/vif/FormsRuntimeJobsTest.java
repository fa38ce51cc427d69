/*
 * Drives the console's runtime process commands end to end against an in-memory repository and
 * real placeholder processes. runtime() starts a sleeping process and inserts its row into
 * smp_forms_runtime_instances. A test then opens the runtime list page or the listener instance's
 * Properties, and issue sends commands through the page's actionPerformed. The resulting dialogs
 * are answered by button clicks, and the grid cells and the repository's LOG column are checked.
 * All Swing reads and writes go through edt, which runs a Callable on the event thread and returns
 * its value. The static listener item, repository URL and instance id are set once per class.
 * cleanUp disposes dialogs, kills processes and empties the runtime table after each test.
 */
package oracle.sysman.vif;

import static oracle.sysman.vif.FormsTestSupport.awaitWindow;
import static oracle.sysman.vif.FormsTestSupport.child;
import static oracle.sysman.vif.FormsTestSupport.command;
import static oracle.sysman.vif.FormsTestSupport.press;
import static oracle.sysman.vif.FormsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The runtime process jobs: list and discover, refresh listeners, kill, log on/off, view log. */
public class FormsRuntimeJobsTest
{
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();

  /**
   * s_listener is the navigator's Listener_ node. s_instanceId is the id Listener1 holds after
   * addItem, and it fills the last column of every inserted runtime row.
   */
  private static DTreeItem s_listener;
  private static String s_url;
  private static long s_instanceId;

  /**
   * These are the processes this test started; cleanUp destroys them.
   */
  private final List<Process> m_processes = new ArrayList<Process>();

  /** One console and repository for the class: FormsBaseInstanceDataSource keeps its repository manager in a static. */
  @BeforeClass
  public static void startConsole() throws Exception
  {
    // child matches by label prefix, so this takes the first root's child whose label starts with
    // Listener_.
    s_listener = child(FormsTestSupport.startConsole(s_folder.getRoot())[0], "Listener_");
    // startConsole has just set this property to a fresh in-memory database, so it is read only
    // afterwards.
    s_url = System.getProperty("vif.repository.url");
    FormsListenerInstanceData data = new FormsListenerInstanceData();
    data.label = "Listener1";
    data.node = FormsTestSupport.NODE;
    data.param = "port=9000 mode=socket pool=0";
    data.version = "6.0";
    s_listener.setExpanded(true);
    // edt waits for addItem to finish, so data.id on the next line holds the value addItem left
    // there.
    edt(() -> ((FormsBaseInstanceDataSource)(Object)((DTreeDeferringParent)s_listener).getDataSource()).addItem(data));
    s_instanceId = data.id;
  }

  @After
  public void cleanUp() throws Exception
  {
    edt(() ->
    {
      // Any dialog still open is disposed, so the next test's awaitWindow and await cannot match a
      // leftover sheet.
      for (Window w : Window.getWindows())
        if (w instanceof Dialog)
          w.dispose();
      return null;
    });
    for (Process p : m_processes)
      p.destroyForcibly();
    // The console and repository live for the whole class, so runtime rows are cleared between
    // tests; the listener instance row stays.
    sql("DELETE FROM vif_developer.smp_forms_runtime_instances");
  }

  @Test
  public void listShowsTheNodesRuntimesAndRefreshRereadsThemAfterTheDiscoverJob() throws Exception
  {
    long first = runtime("127.0.0.1");
    FormsRuntimePageBase page = openList();
    Grid grid = find(page, Grid.class);
    assertEquals("Listener1", cell(grid, 0, 0));
    assertEquals(Long.toString(first), cell(grid, 0, FormsRuntimePage.PID_COLUMN));

    long second = runtime("127.0.0.2");
    // The second row was inserted after the list opened, so it can appear only once Refresh has
    // run the discover job and the list is reread.
    press(SwingUtilities.getWindowAncestor(page), "Refresh");
    press(awaitWindow(message(FormsMsgID.REFRESH_RTI_JOB_OK)), "OK");
    assertEquals(2, (int)edt(grid::getRowCount));
    assertEquals(Long.toString(second), cell(grid, 1, FormsRuntimePage.PID_COLUMN));
  }

  @Test
  public void refreshListenersRunsTheRefreshJobThenTellsItsOutcome()
  {
    command(s_listener, FormsConst.REFRESH_LISTENERS);
    press(awaitWindow(message(FormsMsgID.REFRESH_LIS_JOB_OK)), "OK");
  }

  @Test
  public void killEndsTheProcessAndRemovesItsRowFromTableAndRepository() throws Exception
  {
    long pid = runtime("127.0.0.1");
    FormsRuntimePageBase page = openList();
    // This selects row 0 and sends the kill command; the confirmation and result dialogs are then
    // answered in turn.
    issue(page, 0, FormsRuntimePageBase.KILL_RUNTIME);
    press(awaitWindow(message(FormsMsgID.KILL_RTI_CONFIRM)), "Yes");
    press(awaitWindow(message(FormsMsgID.KILL_RTI_JOB_OK)), "OK");

    // The placeholder process must end within 20 seconds, which shows the kill job reached it.
    assertTrue(m_processes.get(0).waitFor(20, TimeUnit.SECONDS));
    assertEquals(0, (int)edt(find(page, Grid.class)::getRowCount));
    // log returns null when no row has the pid, so this checks the row left the repository.
    assertNull(log(pid));
  }

  @Test
  public void killRemovesTheKilledRowThoughAnotherRowIsSelectedWhileTheJobRuns() throws Exception
  {
    long killed = runtime("127.0.0.1");
    long other = runtime("127.0.0.2");
    FormsRuntimePageBase page = openList();
    Grid grid = find(page, Grid.class);
    issue(page, 0, FormsRuntimePageBase.KILL_RUNTIME);
    press(awaitWindow(message(FormsMsgID.KILL_RTI_CONFIRM)), "Yes");
    // once the kill job runs (its wait cursor is on), the user selects the other row
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (SwingUtilities.getWindowAncestor(page).getCursor().getType() == Cursor.WAIT_CURSOR)
          grid.setRowSelectionInterval(1, 1);
        else
          SwingUtilities.invokeLater(this);
      }
    });
    press(awaitWindow(message(FormsMsgID.KILL_RTI_JOB_OK)), "OK");

    assertTrue(m_processes.get(0).waitFor(20, TimeUnit.SECONDS));
    // The row removal is polled for, since it need not have happened by the time the OK dialog is
    // pressed.
    waitFor(() -> edt(grid::getRowCount) == 1);
    assertEquals(Long.toString(other), cell(grid, 0, FormsRuntimePage.PID_COLUMN));
    assertNull(log(killed));
    // The other runtime's row keeps its OFF log state, so the kill touched only its own row.
    assertEquals("OFF", log(other));
  }

  @Test
  public void removingSeveralRowsAtOnceRemovesEachFromTableAndRepository() throws Exception
  {
    runtime("127.0.0.1");
    runtime("127.0.0.2");
    runtime("127.0.0.3");
    FormsRuntimePageBase list = openList();
    removeTwoOfThreeRows(find(list, Grid.class), FormsRuntimePage.PID_COLUMN);
    edt(() ->
    {
      // The list window is closed before the listener instance's Properties dialog is opened.
      SwingUtilities.getWindowAncestor(list).dispose();
      return null;
    });

    // the listener instance's Properties, third page
    runtime("127.0.0.4");
    // Row .3 survived the first removal, so these two more make three rows again, as
    // removeTwoOfThreeRows requires.
    runtime("127.0.0.5");
    command(child(s_listener, "Listener1"), FormsConst.PROP);
    JTabbedPane tabs = await(JTabbedPane.class);
    edt(() ->
    {
      tabs.setSelectedIndex(2);
      return null;
    });
    removeTwoOfThreeRows(find(find(tabs, FormsListenerRuntimePage.class), Grid.class), FormsListenerRuntimePage.PID_COLUMN);
  }

  /** Removes the first two of grid's three rows with the repository: one row stays, in both. */
  private static void removeTwoOfThreeRows(Grid grid, int pidColumn) throws Exception
  {
    // The helper requires exactly three rows: removing two of them must leave one.
    assertEquals(3, (int)edt(grid::getRowCount));
    edt(() ->
    {
      ((FormsDBTableData)grid.getDataSource()).removeRows(0, 2, true);
      return null;
    });
    assertEquals(1, (int)edt(grid::getRowCount));
    // The surviving row's pid still reads OFF in the repository. count covers the whole table, so
    // 1 proves only the two removed rows were deleted there.
    assertEquals("OFF", log(Long.parseLong(cell(grid, 0, pidColumn))));
    assertEquals(1, count());
  }

  @Test
  public void logOnAndOffSetTheLogColumnAndRepositoryAndAProcessWithoutConnectionIsRefused() throws Exception
  {
    long pid = runtime("127.0.0.1");
    // A row with a null ipaddress stands for a process without connection; log on for it must end
    // in the no-connection error.
    long bare = runtime(null);
    FormsRuntimePageBase page = openList();
    Grid grid = find(page, Grid.class);

    issue(page, 0, FormsRuntimePageBase.LOGON_RUNTIME);
    press(awaitWindow(message(FormsMsgID.LOGON_RTI_JOB_OK)), "OK");
    // The grid updates after the job, so its LOG cell is polled until it reads ON.
    waitFor(() -> "ON".equals(cell(grid, 0, FormsRuntimePage.LOG_COLUMN)));
    assertEquals("ON", log(pid));

    issue(page, 0, FormsRuntimePageBase.LOGOFF_RUNTIME);
    press(awaitWindow(message(FormsMsgID.LOGOFF_RTI_JOB_OK)), "OK");
    waitFor(() -> "OFF".equals(cell(grid, 0, FormsRuntimePage.LOG_COLUMN)));
    assertEquals("OFF", log(pid));

    // Row 1 is the bare runtime, inserted second.
    issue(page, 1, FormsRuntimePageBase.LOGON_RUNTIME);
    press(awaitWindow(message(FormsMsgID.LOG_RTI_NO_CONNECTION_ERROR)), "OK");
    // The refused log on leaves the bare row's LOG at OFF.
    assertEquals("OFF", log(bare));
  }

  @Test
  public void viewLogShowsTheViewJobsOutputAndRefreshRunsItAgain() throws Exception
  {
    long pid = runtime("127.0.0.1");
    // startConsole places the listener's home at oracle_home under the class folder, so the view
    // job reads oracle_home/log/<pid>.log.
    File logFile = new File(s_folder.getRoot(), "oracle_home/log/" + pid + ".log");
    logFile.getParentFile().mkdirs();
    Files.write(logFile.toPath(), "first line\n".getBytes());
    FormsRuntimePageBase page = openList();
    issue(page, 0, FormsRuntimePageBase.VIEWLOG_RUNTIME);
    // awaitWindow also matches text components, so the sheet is found by the log text it shows.
    Window sheet = awaitWindow("first line");

    // The appended line shows only after Refresh runs the view job again, so both lines must
    // appear together.
    Files.write(logFile.toPath(), "second line\n".getBytes(), StandardOpenOption.APPEND);
    press(sheet, "Refresh");
    LWTextArea text = find(sheet, LWTextArea.class);
    waitFor(() -> edt(text::getText).contains("first line\nsecond line"));
  }

  @Test
  public void logOnFromTheListenerInstancePropertiesSetsTheRepository() throws Exception
  {
    long pid = runtime("127.0.0.1");
    command(child(s_listener, "Listener1"), FormsConst.PROP);
    JTabbedPane tabs = await(JTabbedPane.class);
    edt(() ->
    {
      tabs.setSelectedIndex(2);
      return null;
    });
    // Index 2 selected the runtime page of the Properties tabs; it is used like the list page.
    FormsRuntimePageBase page = find(tabs, FormsListenerRuntimePage.class);
    issue(page, 0, FormsRuntimePageBase.LOGON_RUNTIME);
    press(awaitWindow(message(FormsMsgID.LOGON_RTI_JOB_OK)), "OK");

    // The page's grid is looked up on each poll, and its LOG cell must read ON.
    waitFor(() -> "ON".equals(cell(find(page, Grid.class), 0, FormsListenerRuntimePage.LOG_COLUMN)));
    assertEquals("ON", log(pid));
  }

  /** Starts a placeholder runtime process (vif_runtime) and adds its row, with ipaddress ip, for the instance. */
  private long runtime(String ip) throws Exception
  {
    // exec -a replaces bash with sleep under the argv[0] name vif_runtime, so the pid started here
    // becomes the placeholder runtime itself.
    Process p = new ProcessBuilder("bash", "-c", "exec -a vif_runtime sleep 100000").start();
    m_processes.add(p);
    // Until exec has happened, the process still reports bash as its command, so this waits until
    // it reports sleep.
    waitFor(() -> p.info().command().orElse("").endsWith("sleep"));
    // The binds fill node, pid and ipaddress in order, then the fixed columns with LOG 'OFF', and
    // last the listener instance id.
    sql("INSERT INTO vif_developer.smp_forms_runtime_instances VALUES (?, ?, ?, 'scott', '10-DEC-2026 10:00', 'OFF', 1024, 0, ?)",
        FormsTestSupport.NODE, p.pid(), ip, s_instanceId);
    return p.pid();
  }

  private static FormsRuntimePageBase openList()
  {
    // command does not wait, so await polls until a showing dialog holds the runtime page.
    command(s_listener, FormsConst.LIST_RUNTIME_INSTANCES);
    return await(FormsRuntimePage.class);
  }

  /** Selects row of page's table and chooses command from the row's popup menu. */
  private static void issue(FormsRuntimePageBase page, int row, String command) throws Exception
  {
    edt(() ->
    {
      find(page, Grid.class).setRowSelectionInterval(row, row);
      return null;
    });
    SwingUtilities.invokeLater(() -> page.actionPerformed(new ActionEvent(page, ActionEvent.ACTION_PERFORMED, command)));
  }

  /** The LOG of the runtime row with pid in the repository, null without such a row. */
  private static String log(long pid) throws Exception
  {
    // The H2 repository is opened as sa with an empty password, like every helper here.
    try (Connection c = DriverManager.getConnection(s_url, "sa", "");
         PreparedStatement ps = c.prepareStatement("SELECT log FROM vif_developer.smp_forms_runtime_instances WHERE pid = ?"))
    {
      ps.setLong(1, pid);
      ResultSet rs = ps.executeQuery();
      // Only the first matching row is read.
      return rs.next() ? rs.getString(1) : null;
    }
  }

  private static int count() throws Exception
  {
    try (Connection c = DriverManager.getConnection(s_url, "sa", "");
         ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM vif_developer.smp_forms_runtime_instances"))
    {
      rs.next();
      return rs.getInt(1);
    }
  }

  /**
   * Binds are placed at 1-based positions in order of the varargs.
   */
  private static void sql(String statement, Object... binds) throws Exception
  {
    try (Connection c = DriverManager.getConnection(s_url, "sa", ""); PreparedStatement ps = c.prepareStatement(statement))
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      ps.executeUpdate();
    }
  }

  private static String message(String id)
  {
    // This is the same message text the console shows, so awaitWindow can match the dialog by it.
    return FormsServices.getMsgBundle().getMessage(id, false);
  }

  private static String cell(Grid grid, int row, int column)
  {
    // String.valueOf turns a null cell into "null", and trim drops the cell's padding before
    // comparison.
    return String.valueOf(edt(() -> grid.getValueAt(row, column))).trim();
  }

  /** Waits for a showing dialog holding a component of type, and returns that component. */
  private static <T> T await(Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    waitFor(() ->
    {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && find(w, type) != null)
          return found.add(find(w, type));
      return false;
    });
    return found.get(0);
  }

  /**
   * This is a depth-first search returning the first match, c itself included. Unlike
   * FormsTasksTest's find, it does not ask whether the component is showing.
   */
  private static <T> T find(Component c, Class<T> type)
  {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
      {
        T t = find(child, type);
        if (t != null)
          return t;
      }
    return null;
  }

  /**
   * Any failure, including an exception thrown by call, comes back wrapped in a RuntimeException.
   * invokeAndWait refuses to be called from the event thread, so only test threads call this.
   */
  private static <T> T edt(Callable<T> call)
  {
    try
    {
      FutureTask<T> task = new FutureTask<T>(call);
      SwingUtilities.invokeAndWait(task);
      return task.get();
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
}
