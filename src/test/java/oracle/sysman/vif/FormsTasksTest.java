/*
 * Tests the registered task and event test definitions through the real console's Jobs and Events
 * tab. The start service task and the CPU test are submitted from their panels and judged by the
 * outcome text area. Every definition from FormsTestsDataSource is checked against its RULES row
 * for target type, state round trip, task class, backend script and V1 parameters. openTheStart
 * runs Console.main once per class on a fresh H2 in-memory repository and the stub agent
 * directory, then selects the tab; all tests share that frame. Panel states come from state(),
 * which serializes values in order.
 */
package oracle.sysman.vif;

import static oracle.sysman.vif.FormsTestSupport.press;
import static oracle.sysman.vif.FormsTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.console.Console;
import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.VxxOEMKey;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The registered tasks and event tests, through the start's Jobs and Events tab. */
public class FormsTasksTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  /**
   * s_frame is the last window in getWindows order that is showing and holds a JTabbedPane;
   * closeTheStart disposes it.
   */
  private static Window s_frame;

  @BeforeClass
  public static void openTheStart() throws Exception
  {
    // A random database name gives each class a new repository. DB_CLOSE_DELAY=-1 keeps the
    // in-memory database alive while no connection is open.
    System.setProperty("vif.repository.url", "jdbc:h2:mem:" + UUID.randomUUID() + ";MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
    System.setProperty("vif.agent.dir", "stubs/agent");
    Console.main(new String[0]);
    // Console.main returns before its window need show, so the frame is polled for.
    waitFor(() ->
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && find(w, JTabbedPane.class) != null)
          s_frame = w;
      return s_frame != null;
    });
    JTabbedPane tabs = find(s_frame, JTabbedPane.class);
    SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("Jobs and Events")));
  }

  @AfterClass
  public static void closeTheStart()
  {
    s_frame.dispose();
  }

  @Test
  public void startServiceRunsFromItsStateToTheJobsPid() throws Exception
  {
    File home = m_folder.newFolder("oracle_home");
    FormsStartServiceTaskPanel panel = choose("(FormsStartServiceTask)", FormsStartServiceTaskPanel.class);

    // a fresh display's Instance ID is empty, no number: the display validates, its task reads it as -1
    VtkBaseTaskDisplay fresh = new FormsStartServiceTaskDisplay();
    SwingUtilities.invokeAndWait(() ->
    {
      fresh.doValidation();
      assertEquals(-1L, ((FormsStartServiceTask)fresh.getTask()).getInstanceID());
    });

    // The start panel's state is a connect string, then instance id 7 written as a long, then the
    // home path.
    byte[] state = state("vif_developer/x@vifrep", 7L, home.getPath());
    SwingUtilities.invokeAndWait(() ->
    {
      assertTrue(panel.setState(state));
      // getState must hand back exactly the bytes setState accepted.
      assertArrayEquals(state, (byte[])panel.getState());
    });
    press(s_frame, "Submit");
    // The outcome area reads "Succeeded (0)" on its first line and the job's pid on the second.
    waitFor(() -> outcome().startsWith("Succeeded (0)\n"));
    long pid = Long.parseLong(outcome().split("\n")[1].trim());
    try
    {
      // The job's log is expected at home/log/<pid>.log and must name instance 7 and that pid.
      String log = new String(Files.readAllBytes(new File(home, "log/" + pid + ".log").toPath()));
      assertTrue(log, log.contains("instance 7 started, process " + pid));
    }
    finally
    {
      // ifPresent does nothing when the process has already ended.
      ProcessHandle.of(pid).ifPresent(ProcessHandle::destroy);
    }
  }

  @Test
  public void cpuTestShowsItsDescriptorsResultString() throws Exception
  {
    FormsCpuTestPanel panel = choose("(FormsCpuTest)", FormsCpuTestPanel.class);
    // alert at -1 CPU seconds: the agent's test always alerts (result code 2) and gives the seconds
    SwingUtilities.invokeAndWait(() -> assertTrue(panel.setState(state("1", "-1", ""))));
    press(s_frame, "Submit");
    waitFor(() -> outcome().startsWith("Failed"));
    // The whole outcome must be "Failed (2)", a line break and digits only.
    assertTrue(outcome(), outcome().matches("Failed \\(2\\)\n\\d+"));
  }

  // What each registered task or test runs on and the V1 parameters its task builds when the display's
  // fields read "11", "12", "13" in order (CS: the repository connect string from the client data).
  private static final String L = "oracle_forms_listener", MS = "oracle_metrics_server", MC = "oracle_metrics_client";
  /**
   * There is one row per definition, registered tasks first, then tests, in the order the data
   * source returns them. Column 0 is the script name and column 1 the target type; the rest are
   * expected parameters, with "" an empty value and "CS" the repository connect string. For
   * frmstart the fields 11, 12, 13 become 12, 11, 13.
   */
  private static final Object[][] RULES = {
    { "frmclnup", L, "11" }, { "frmlnfix", L, "CS", "11" }, { "frmlnref", L, "11" },
    { "frmmsfix", MS, "CS", "11" }, { "frmmcfix", MC, "CS", "11" }, { "frmstart", L, "12", "11", "13" },
    { "frmstop", L, "11" }, { "frmkill", L, "" }, { "frmrti", L, "", "11" }, { "frmlog", L, "", "", "11" },
    { "frmview", L, "", "11" },
    { "frmcpu", L, "11", "12", "13" }, { "frmmsupd", MS, "CS" }, { "frmmcupd", MC, "CS" }, { "frmlnupd", L, "CS" },
    { "frmmem", L, "11", "12", "13" } };

  @Test
  public void eachRegisteredDefinitionResolvesRoundTripsItsStateAndBuildsItsV1Parameters() throws Exception
  {
    FormsTestsDataSource source = new FormsTestsDataSource();
    // tasks marks where the tests begin in definitions, so index i >= tasks must be an event test.
    List<TaskDefinition> definitions = new ArrayList<TaskDefinition>(List.of(source.getRegisteredTasks()));
    int tasks = definitions.size();
    definitions.addAll(List.of(source.getRegisteredTests()));
    // Each definition needs its own RULES row, matched by position.
    assertEquals(RULES.length, definitions.size());
    // The expected connect string is read once from a manager built with key "sa", which is then
    // cleaned up.
    FormsDBManager db = new FormsDBManager(new VxxOEMKey("sa"));
    String cs = db.getRepositoryConnectString();
    db.cleanup();
    for (int i = 0; i < RULES.length; i++)
    {
      // row is an effectively final copy of i, so the lambda can read it.
      int row = i;
      String rule = (String)RULES[i][0];
      TaskDefinition definition = definitions.get(i);
      BaseTaskDescriptor descriptor = (BaseTaskDescriptor)newInstance(definition.getDescriptorClassName());
      assertEquals(rule, i >= tasks, descriptor instanceof EventTestDescriptor);
      assertArrayEquals(rule, new String[] { (String)RULES[i][1] }, definition.getTargetTypes());
      SwingUtilities.invokeAndWait(() ->
      {
        VtkBaseTaskDisplay display = display(descriptor);
        List<LWTextField> fields = new ArrayList<LWTextField>();
        // The text fields are filled in depth-first order with 11, 12 and so on, so RULES can name
        // each field by its number.
        collect(display.display, fields);
        for (int f = 0; f < fields.size(); f++)
          fields.get(f).setText(Integer.toString(11 + f));
        Object state = display.getState();
        // A second display built from the same descriptor takes the state, and must return the
        // same bytes and build the task from it.
        VtkBaseTaskDisplay other = display(descriptor);
        assertTrue(rule, setState(other, state));
        assertArrayEquals(rule, (byte[])state, (byte[])other.getState());

        Task task = other.getTask();
        assertEquals(rule, descriptor.taskClassName, task.getClass().getName());
        String script = V1TranslatorHelper.getBackendScript(task.getTaskName());
        // The backend script must exist and be named after the rule, for example frmstop.sh.
        assertTrue(rule, script.endsWith(File.separator + rule + ".sh") && new File(script).isFile());
        // Tests and tasks expose their V1 parameters through different interfaces.
        String[] parameters = task instanceof V1TestTranslator ? ((V1TestTranslator)task).getV1TestParameters()
                                                               : ((V1TaskTranslator)task).getV1TaskParameters();
        // The first two RULES columns are not parameters, so the expected array is two shorter.
        String[] expected = new String[RULES[row].length - 2];
        for (int p = 0; p < expected.length; p++)
          expected[p] = "CS".equals(RULES[row][p + 2]) ? cs : (String)RULES[row][p + 2];
        assertArrayEquals(rule, expected, parameters);
      });
    }
  }

  // Chooses the entry that holds name in the Jobs and Events list and returns its display's panel.
  private static <T extends Component> T choose(String name, Class<T> panelClass) throws Exception
  {
    // Every entry whose text contains name gets selected in turn, so the last one stays selected.
    // find then takes the panel only once it is showing.
    JList<?> list = find(s_frame, JList.class);
    SwingUtilities.invokeAndWait(() ->
    {
      for (int i = 0; i < list.getModel().getSize(); i++)
        if (list.getModel().getElementAt(i).toString().contains(name))
          list.setSelectedIndex(i);
    });
    return find(s_frame, panelClass);
  }

  private static String outcome()
  {
    // This is the first showing JTextArea, which holds the submitted job's outcome.
    return find(s_frame, JTextArea.class).getText();
  }

  // The display as the console makes it: from the descriptor, with the client data for trusted ones.
  private static VtkBaseTaskDisplay display(BaseTaskDescriptor descriptor)
  {
    // A trusted display gets client data made with key "sa" before use.
    VtkBaseTaskDisplay display = (VtkBaseTaskDisplay)newInstance(descriptor.className);
    if (display instanceof TrustedTaskInterface)
      ((TrustedTaskInterface)display).setClientData(new ClientData(new VxxOEMKey("sa")));
    return display;
  }

  private static boolean setState(VtkBaseTaskDisplay display, Object state)
  {
    try
    {
      // setState(Object) is looked up on the display's runtime class. A failure inside it arrives
      // as InvocationTargetException and is rethrown as AssertionError.
      return (Boolean)display.getClass().getMethod("setState", Object.class).invoke(display, state);
    }
    catch (ReflectiveOperationException e)
    {
      throw new AssertionError(e);
    }
  }

  private static Object newInstance(String className)
  {
    try
    {
      // The class needs a no-argument constructor, or the test fails naming the class.
      return Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new AssertionError(className, e);
    }
  }

  // A panel's state: its values serialized in order, longs as longs.
  private static byte[] state(Object... values)
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      // A Long writes 8 raw bytes through writeLong, not a serialized Long object. So state(…, 7L,
      // …) puts the id in as a primitive, while state("1", "-1", "") writes three string objects.
      for (Object value : values)
        if (value instanceof Long)
          out.writeLong((Long)value);
        else
          out.writeObject(value);
      // ObjectOutputStream buffers block data, so it is flushed before the bytes are taken.
      out.flush();
      return bytes.toByteArray();
    }
    catch (java.io.IOException e)
    {
      throw new AssertionError(e);
    }
  }

  /**
   * This collects every LWTextField under c, showing or not, in depth-first order.
   */
  private static void collect(Component c, List<LWTextField> fields)
  {
    if (c instanceof LWTextField)
      fields.add((LWTextField)c);
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        collect(child, fields);
  }

  private static <T> T find(Component c, Class<T> type)
  {
    // Only showing components match, so panels of unselected entries are skipped, though the
    // search still descends into their children.
    if (type.isInstance(c) && c.isShowing())
      return type.cast(c);
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
      {
        T found = find(child, type);
        if (found != null)
          return found;
      }
    return null;
  }
}
