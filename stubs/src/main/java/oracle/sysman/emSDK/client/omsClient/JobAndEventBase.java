// Stand-in for the job system's common part of jobs and events (the Management Server is not
// available): a job's ID, name, description, targets and tasks.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;

public class JobAndEventBase
{
  private static long s_lastID = 0;

  private final ObjectID m_id;
  private final JobManager m_jobManager;
  private String m_name;
  private String m_description;
  private String m_targetType;
  private Target[] m_targets;
  private TaskDependencies m_dependencies;
  private Task[] m_tasks;
  private boolean m_commitMode;

  JobAndEventBase(JobManager jobManager)
  {
    synchronized (JobAndEventBase.class)
    {
      m_id = new ObjectID(++s_lastID);
    }
    m_jobManager = jobManager;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  String getName()
  {
    return m_name;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setTargets(Target[] targets)
  {
    m_targets = targets;
  }

  public void setTaskDependencies(TaskDependencies dependencies)
  {
    m_dependencies = dependencies;
  }

  public void setTasks(Task[] tasks)
  {
    m_tasks = tasks;
  }

  Task[] getTasks()
  {
    return m_tasks;
  }

  public void setCommitMode(boolean commitMode)
  {
    m_commitMode = commitMode;
  }

  boolean isCommitMode()
  {
    return m_commitMode;
  }

  JobManager getJobManager()
  {
    return m_jobManager;
  }

  public void release()
  {
    m_jobManager.release(this);
  }
}
