// Stand-in for the job system's task dependencies (the Management Server is not available): the
// order in which the job's tasks run; the stand-in agent knows only the single dependency.
package oracle.sysman.emSDK.client.omsClient;

public class TaskDependencies
{
  private final SingleTaskDependency m_dependency;

  public TaskDependencies(SingleTaskDependency dependency)
  {
    m_dependency = dependency;
  }
}
