/*
 * Builds emSDK jobs that act on Forms services and runtime processes, then commits them and routes
 * their outcome to a caller-supplied FormsJobNotification. Each create method that builds a job
 * calls prepareJob for a new job carrying name, target type, targets and a single-task dependency,
 * then attaches one task filled from the parameter object. submitJob commits the job and, when a
 * Client is present, registers a FormsJobNotificationListener that reports later status changes,
 * while submit errors go straight to the callback. A job must come from a create method before it
 * is passed to submitJob.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;

public class FormsJobManager {

	/**
	 * Passed as the position argument of jobExceptionOccurred when commit or listener registration
	 * in submitJob throws.
	 */
	public static final int SUBMIT_FAILURE_EXCEPTION = 1;
	/**
	 * Passed by FormsJobNotificationListener when a notification reports FAILED; that exception
	 * then carries the job output as its message.
	 */
	public static final int EXEC_FAILURE_EXCEPTION = 2;

	/**
	 * Job factory fetched from the client runtime resource in the constructor; prepareJob calls
	 * createNewJob on it for each job built here.
	 */
	private JobManager m_jobMgr = null;
	/**
	 * Used by submitJob to register the notification listener, and through getClient by that
	 * listener to fetch job output; when null, submitJob registers no listener.
	 */
	private Client m_client;

	/*
	 * constructor
	 */

	public FormsJobManager(Client client) throws InitException {
		m_client = client;
		// An InitException from this lookup propagates out of the constructor, so no instance is
		// created without the job manager resource.
		m_jobMgr = (JobManager) ClientRuntime.getDefault().getResource(
				"EMSDK_JOB_MGR_RSC");
	}

	/**
	 * FormsJobNotificationListener reaches the client's job manager through this to read job
	 * output.
	 */
	public Client getClient() {
		return m_client;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createDiscoverRtiJob() -Create a DiscoverRti job
	//
	// throw AuthorizationException
	// InternalException
	// AttrNotModifyableException
	// NotYetSupportedException
	// SecureCommException
	// BadParameterException
	//
	// return job
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createDiscoverRtiJob(FormsListenerJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			SecureCommException, BadParameterException {
		Job job = null;
		// A one-element array, because setTasks takes the job's task list and each job built here
		// runs a single task.
		FormsDiscoverRuntimeTask[] task = new FormsDiscoverRuntimeTask[1];
		job = prepareJob(jobParam);
		task[0] = new FormsDiscoverRuntimeTask();
		task[0].setConnectString(jobParam.connectStr);
		// Each target whose name contains '{' sets the home again, so with several targets the
		// last matching one wins; for "lsnr{/u01/app}" the text between the last '{' and the final
		// character gives "/u01/app". If no name has '{', no home is set.
		for (int i = 0; i < jobParam.targetList.length; i++) {
			int nameLength = jobParam.targetList[i].name.length();
			int braceIndex = jobParam.targetList[i].name.lastIndexOf("{");
			// The end index drops the last character whatever it is, so the name is expected to
			// end with '}'.
			if ((nameLength >= 0) && (braceIndex >= 0))
				task[0].setOracleHome(jobParam.targetList[i].name.substring(
						braceIndex + 1, nameLength - 1));
		}
		((JobAndEventBase) job).setTasks(task);
		return job;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createStartJob() -Create a Start job
	//
	// throw AuthorizationException
	// InternalException
	// AttrNotModifyableException
	// NotYetSupportedException
	// SecureCommException
	// BadParameterException
	//
	// return job
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createStartJob(FormsJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			SecureCommException, BadParameterException {
		Job job = null;
		FormsStartServiceTask[] task = new FormsStartServiceTask[1];
		job = prepareJob(jobParam);
		task[0] = new FormsStartServiceTask();
		task[0].setConnectString(jobParam.connectStr);
		{
			// info must hold a FormsBaseInstanceData or a subtype; anything else throws
			// ClassCastException after prepareJob has already built the job shell.
			FormsBaseInstanceData iData = (FormsBaseInstanceData) jobParam.info;
			// The start task identifies the instance by its id, while the stop and runtime tasks
			// use the process id.
			task[0].setInstanceID(iData.id);
		}
		for (int i = 0; i < jobParam.targetList.length; i++) {
			int nameLength = jobParam.targetList[i].name.length();
			int braceIndex = jobParam.targetList[i].name.lastIndexOf("{");
			if ((nameLength >= 0) && (braceIndex >= 0))
				task[0].setOracleHome(jobParam.targetList[i].name.substring(
						braceIndex + 1, nameLength - 1));
		}
		((JobAndEventBase) job).setTasks(task);
		return job;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createStopJob() -Create a Stop job
	//
	// throw AuthorizationException
	// InternalException
	// AttrNotModifyableException
	// NotYetSupportedException
	// SecureCommException
	// BadParameterException
	//
	// return job
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createStopJob(FormsJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			SecureCommException, BadParameterException {
		Job job = null;
		FormsStopServiceTask[] task = new FormsStopServiceTask[1];
		job = prepareJob(jobParam);
		task[0] = new FormsStopServiceTask();
		{
			FormsBaseInstanceData iData = (FormsBaseInstanceData) jobParam.info;
			// The pid is passed as decimal text, e.g. 4312 becomes "4312"; no connect string or
			// home is set for this job.
			task[0].setPID(Long.toString(iData.pid));
		}
		((JobAndEventBase) job).setTasks(task);
		return job;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createViewLogJob() -Create a ViewLog job
	//
	// throw AuthorizationException
	// InternalException
	// AttrNotModifyableException
	// NotYetSupportedException
	// SecureCommException
	// BadParameterException
	//
	// return job
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createViewLogJob(FormsListenerJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			SecureCommException, BadParameterException {
		Job job = null;
		FormsViewLogTask[] task = new FormsViewLogTask[1];
		job = prepareJob(jobParam);
		task[0] = new FormsViewLogTask();
		{
			// Here info must be a FormsListenerInstanceData, a narrower cast than the start and
			// stop jobs need.
			FormsBaseInstanceData iData = (FormsListenerInstanceData) jobParam.info;
			task[0].setPID(Long.toString(iData.pid));
		}
		for (int i = 0; i < jobParam.targetList.length; i++) {
			int nameLength = jobParam.targetList[i].name.length();
			int braceIndex = jobParam.targetList[i].name.lastIndexOf("{");
			if ((nameLength >= 0) && (braceIndex >= 0))
				task[0].setOracleHome(jobParam.targetList[i].name.substring(
						braceIndex + 1, nameLength - 1));
		}
		((JobAndEventBase) job).setTasks(task);
		return job;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createLogRuntimeJob() -Create a log runtime job
	//
	// throw AuthorizationException
	// InternalException
	// AttrNotModifyableException
	// NotYetSupportedException
	// SecureCommException
	// BadParameterException
	//
	// return job
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createLogRuntimeJob(FormsListenerJobParameter jobParam, int flag)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			SecureCommException, BadParameterException {
		Job job = null;
		FormsLogRuntimeTask[] task = new FormsLogRuntimeTask[1];
		job = prepareJob(jobParam);
		task[0] = new FormsLogRuntimeTask();
		{
			FormsBaseInstanceData iData = (FormsListenerInstanceData) jobParam.info;
			task[0].setPID(Long.toString(iData.pid));
		}
		// The caller's flag is passed unchanged as decimal text, e.g. 1 becomes "1".
		task[0].setState(Integer.toString(flag));
		for (int i = 0; i < jobParam.targetList.length; i++) {
			int nameLength = jobParam.targetList[i].name.length();
			int braceIndex = jobParam.targetList[i].name.lastIndexOf("{");
			if ((nameLength >= 0) && (braceIndex >= 0))
				task[0].setOracleHome(jobParam.targetList[i].name.substring(
						braceIndex + 1, nameLength - 1));
		}
		((JobAndEventBase) job).setTasks(task);
		return job;

	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createStopRuntimeJob() -Create a stop runtime job
	//
	// throw AuthorizationException
	// InternalException
	// AttrNotModifyableException
	// NotYetSupportedException
	// SecureCommException
	// BadParameterException
	//
	// return job
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createStopRuntimeJob(FormsListenerJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			SecureCommException, BadParameterException {
		Job job = null;
		FormsStopRuntimeTask[] task = new FormsStopRuntimeTask[1];
		job = prepareJob(jobParam);
		task[0] = new FormsStopRuntimeTask();
		{
			FormsBaseInstanceData iData = (FormsListenerInstanceData) jobParam.info;
			// As with the stop job, only the pid is set; the targets still come from prepareJob.
			task[0].setPID(Long.toString(iData.pid));
		}
		((JobAndEventBase) job).setTasks(task);
		return job;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createModifyJob() -Modify job, not implemented
	//
	// return null
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createModifyJob(FormsListenerJobParameter jobParam) {

		return null;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createRefreshListenerJob() -Create a refresh Listener job
	//
	// throw AuthorizationException
	// InternalException
	// AttrNotModifyableException
	// NotYetSupportedException
	// SecureCommException
	// BadParameterException
	//
	// return job
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createRefreshListenerJob(FormsJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			SecureCommException, BadParameterException {
		Job job = null;
		FormsRefreshServiceTask[] task = new FormsRefreshServiceTask[1];
		job = prepareJob(jobParam);
		task[0] = new FormsRefreshServiceTask();
		// Only the repository connect string is set; target names are not parsed for a home.
		task[0].setConnectString(jobParam.connectStr);
		((JobAndEventBase) job).setTasks(task);
		return job;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// createDeleteJob() -Delete job, not implemented
	//
	// return null
	// /////////////////////////////////////////////////////////////////////////////////
	public Job createDeleteJob(FormsListenerJobParameter jobParam) {

		return null;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// submitJob() -Commit a job and register for its notifications
	// param Job job - job to submit
	// param FormsJobNotification jobNotification
	// /////////////////////////////////////////////////////////////////////////////////
	public void submitJob(Job job, FormsJobNotification jobNotification) {
		// Failures in commit or listener registration are reported through jobNotification and not
		// rethrown, so callers learn of submit errors only through the callback.
		try {
			// commit the job
			((JobAndEventBase) job).setCommitMode(true);
			job.commit();
			// The listener captures the job's ID when it is constructed, here after commit;
			// without a client no listener exists and this class delivers no later status
			// callbacks.
			if (getClient() != null) {
				getClient().addNotificationListener(
						new FormsJobNotificationListener(this, job,
								jobNotification));
			}
		} catch (BadAttributeException e) {
			System.err.println("BadAttributeException : " + e.toString());
			// This branch differs from the general one only in printing no stack trace; both
			// report SUBMIT_FAILURE_EXCEPTION.
			jobNotification.jobExceptionOccurred(job, e, SUBMIT_FAILURE_EXCEPTION);
		} catch (Exception e1) {
			System.err.println("Exception : " + e1.toString());
			e1.printStackTrace();
			jobNotification.jobExceptionOccurred(job, e1, SUBMIT_FAILURE_EXCEPTION);
		}
	}

	/**
	 * Creates an empty job, copies name, target type and targets from the parameter and sets a
	 * single-task dependency; the caller still has to attach the task with setTasks before
	 * submitting.
	 */
	private Job prepareJob(FormsListenerJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			BadParameterException {
		Job job = m_jobMgr.createNewJob();

		// set name (label)
		((JobAndEventBase) job).setName(jobParam.name);

		// set target type
		((JobAndEventBase) job).setTargetType(jobParam.targetType);

		// set target list
		((JobAndEventBase) job).setTargets(jobParam.targetList);

		// set create task
		SingleTaskDependency std = new SingleTaskDependency();
		((JobAndEventBase) job).setTaskDependencies(new TaskDependencies(std));
		return job;
	}

	/**
	 * Same steps as the other overload, for FormsJobParameter callers such as the start, stop and
	 * refresh jobs.
	 */
	private Job prepareJob(FormsJobParameter jobParam)
			throws AuthorizationException, InternalException,
			AttrNotModifyableException, NotYetSupportedException,
			BadParameterException {
		Job job = m_jobMgr.createNewJob();

		// set name (label)
		((JobAndEventBase) job).setName(jobParam.name);

		// set target type
		((JobAndEventBase) job).setTargetType(jobParam.targetType);

		// set target list
		((JobAndEventBase) job).setTargets(jobParam.targetList);

		// set create task
		SingleTaskDependency std = new SingleTaskDependency();
		((JobAndEventBase) job).setTaskDependencies(new TaskDependencies(std));
		return job;
	}
}
