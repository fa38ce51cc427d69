// Stand-in for the job system's job (the Management Server is not available): commit() hands the
// job to the agent stand-in when it is in commit mode.
package oracle.sysman.emSDK.client.omsClient;

public class Job extends JobAndEventBase
{
  Job(JobManager jobManager)
  {
    super(jobManager);
  }

  public void commit() throws BadAttributeException
  {
    if (getTasks() == null || getTasks().length == 0)
      throw new BadAttributeException("job " + getName() + " has no task");
    if (isCommitMode())
      getJobManager().submit(this);
  }
}
