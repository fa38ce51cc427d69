// Stand-in for the job system's task (the Management Server is not available): a named unit of work
// that the agent runs.
package oracle.sysman.emSDK.common.tasks;

public abstract class Task
{
  private TaskName m_taskName;

  public void setTaskName(TaskName taskName)
  {
    m_taskName = taskName;
  }

  public TaskName getTaskName()
  {
    return m_taskName;
  }
}
