// Stand-in for the Management Server's job manager and the Intelligent Agent (neither is available):
// a committed job's tasks run here, off the UI thread, as their V1 scripts with their V1 parameters,
// one after the other until one fails; the client's listeners get notifications 4, then 9 or 11.
package oracle.sysman.emSDK.client.omsClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class JobManager
{
  private final Client m_client;
  private final Hashtable m_outputs = new Hashtable();

  JobManager(Client client)
  {
    m_client = client;
  }

  public Job createNewJob()
  {
    return new Job(this);
  }

  public String getJobOutput(JobNotification notification)
  {
    return (String)m_outputs.get(notification.getID());
  }

  void release(JobAndEventBase job)
  {
    m_outputs.remove(job.getID());
  }

  void submit(final Job job)
  {
    new Thread(new Runnable()
    {
      public void run()
      {
        runOnAgent(job);
      }
    }, "agent: " + job.getName()).start();
  }

  private void runOnAgent(Job job)
  {
    m_client.post(new JobNotification(job.getID(), JobNotification.STARTED, 0));
    StringBuilder output = new StringBuilder();
    int exitCode = 0;
    Task[] tasks = job.getTasks();
    for (int i = 0; i < tasks.length && exitCode == 0; i++)
      exitCode = runScript(tasks[i], output);
    m_outputs.put(job.getID(), output.toString());
    m_client.post(new JobNotification(job.getID(),
        exitCode == 0 ? JobNotification.SUCCEEDED : JobNotification.FAILED, exitCode));
  }

  private static int runScript(Task task, StringBuilder output)
  {
    List command = new ArrayList();
    command.add("bash");
    String[] parameters;
    if (task instanceof V1TaskTranslator)
    {
      command.add(((V1TaskTranslator)task).getV1TaskScript());
      parameters = ((V1TaskTranslator)task).getV1TaskParameters();
    }
    else if (task instanceof V1TestTranslator)
    {
      command.add(((V1TestTranslator)task).getV1TaskScript());
      parameters = ((V1TestTranslator)task).getV1TestParameters();
    }
    else
    {
      output.append(task.getClass().getName()).append(" has no V1 script\n");
      return 1;
    }
    for (int i = 0; parameters != null && i < parameters.length; i++)
      command.add(parameters[i] == null ? "" : parameters[i]);
    try
    {
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      process.getOutputStream().close();
      InputStream in = process.getInputStream();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      in.transferTo(bytes);
      int exitCode = process.waitFor();
      output.append(bytes.toString());
      return exitCode;
    }
    catch (Exception e)
    {
      output.append(e.toString()).append('\n');
      return 1;
    }
  }
}
