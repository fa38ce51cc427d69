/*
 * Tests that FormsJobManager.submitJob reports how each job ends through a FormsJobNotification. A
 * start job's output is a process id that arrives through jobCompleted on the event thread. A stop
 * job for a process that has already ended, and a job whose commit is refused, both reach
 * jobExceptionOccurred, each with its own position constant. Each test builds a job and hands it
 * to submit, which calls submitJob on the Swing event thread and then blocks on the Outcome latch
 * until a notification counts it down.
 */
package oracle.sysman.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.common.target.Target;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormsJobManagerTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  private FormsJobManager m_jobMgr;

  @Before
  public void setUp() throws Exception
  {
    // The stub agent directory is set before the client and manager are built, and tearDown clears
    // it again.
    System.setProperty("vif.agent.dir", new File("stubs/agent").getAbsolutePath());
    Client client = Client.getInstance(ClientRuntime.getDefault());
    // The client's job manager is published under this resource key before FormsJobManager is
    // created from the same client.
    ClientRuntime.getDefault().setResource("EMSDK_JOB_MGR_RSC", client.getJobManager());
    m_jobMgr = new FormsJobManager(client);
  }

  @After
  public void tearDown()
  {
    System.clearProperty("vif.agent.dir");
  }

  @Test
  public void startJobHandsThePidToJobCompleted() throws Exception
  {
    FormsListenerInstanceData data = new FormsListenerInstanceData();
    data.id = 42;
    FormsJobParameter param = parameter("Start:Listener1", data);
    param.connectStr = "vif_developer/changeme@vifrep";

    Outcome outcome = submit(m_jobMgr.createStartJob(param));

    assertNull(outcome.m_exception);
    assertTrue(outcome.m_onEventThread);
    // The output is the pid as text, trimmed of any line break. ProcessHandle.of yields an empty
    // Optional for a pid with no process, so get then fails the test.
    ProcessHandle process = ProcessHandle.of(Long.parseLong(outcome.m_output.trim())).get();
    try
    {
      assertTrue(process.isAlive());
    }
    finally
    {
      // The started process is destroyed in finally, so it does not outlive the test even when the
      // assertion fails.
      process.destroy();
    }
  }

  @Test
  public void stopJobForAPidNotRunningReachesJobExceptionOccurred() throws Exception
  {
    // true exits at once, and waitFor makes sure it has ended, so its pid names a process that is
    // no longer running.
    Process ended = new ProcessBuilder("true").start();
    ended.waitFor();
    FormsListenerInstanceData data = new FormsListenerInstanceData();
    data.pid = ended.pid();

    Outcome outcome = submit(m_jobMgr.createStopJob(parameter("Stop:Listener1", data)));

    assertNull(outcome.m_output);
    // The position tells a failure while the job executes apart from one at submission.
    assertEquals(FormsJobManager.EXEC_FAILURE_EXCEPTION, outcome.m_position);
    assertTrue(outcome.m_exception.getMessage(), outcome.m_exception.getMessage().contains("not running"));
  }

  @Test
  public void commitRefusedForABadAttributeReachesJobExceptionOccurred() throws Exception
  {
    // a job without a task: its commit throws BadAttributeException
    Job job = Client.getInstance(ClientRuntime.getDefault()).getJobManager().createNewJob();

    Outcome outcome = submit(job);

    // A refused commit is reported at the submission position, not the execution one.
    assertEquals(FormsJobManager.SUBMIT_FAILURE_EXCEPTION, outcome.m_position);
    assertTrue(outcome.m_exception instanceof BadAttributeException);
  }

  private FormsJobParameter parameter(String name, FormsBaseInstanceData data)
  {
    FormsJobParameter param = new FormsJobParameter();
    param.name = name;
    param.targetType = "oracle_forms_listener";
    param.targetList = new Target[] {
        new Target("node1_listener{" + m_folder.getRoot().getPath() + "}", "oracle_forms_listener") };
    param.info = data;
    return param;
  }

  private Outcome submit(final Job job) throws Exception
  {
    final Outcome outcome = new Outcome();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // submitJob is called on the event thread, as the console calls it.
        m_jobMgr.submitJob(job, outcome);
      }
    });
    // invokeAndWait can return before the job ends, so the latch is what waits for it, up to 20
    // seconds.
    assertTrue("no notification", outcome.m_done.await(20, TimeUnit.SECONDS));
    return outcome;
  }

  /**
   * Records whichever of jobCompleted or jobExceptionOccurred runs and releases the one-count
   * latch. jobStarted and jobDeleted are ignored.
   */
  private static class Outcome implements FormsJobNotification
  {
    final CountDownLatch m_done = new CountDownLatch(1);
    String m_output;
    Exception m_exception;
    int m_position;
    boolean m_onEventThread;

    public void jobExceptionOccurred(Job job, Exception jobException, int position)
    {
      m_exception = jobException;
      m_position = position;
      m_done.countDown();
    }

    public void jobStarted(Job job)
    {
    }

    public void jobDeleted(Job job)
    {
    }

    public void jobCompleted(Job job, String output)
    {
      m_output = output;
      // This is read at callback time, to prove the completion was delivered on the Swing event
      // thread.
      m_onEventThread = SwingUtilities.isEventDispatchThread();
      m_done.countDown();
    }
  }
}
