/*
 * Receives emSDK job notifications for one job and turns them into FormsJobNotification callbacks.
 * The job's ID is captured at construction, and each incoming notification with a different ID is
 * dropped. The status picks the callback; for success and failure the job output is fetched
 * through the owning FormsJobManager's client. Exceptions during handling are printed and never
 * passed back to the notifier.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;

class FormsJobNotificationListener extends JobNotificationListener {

	private FormsJobManager m_jobMgr;

	private Job m_job;

	/**
	 * Filter key for notifications; when job is null this is null, and since equals(null) is
	 * false, every notification is then discarded.
	 */
	private ObjectID m_objID;

	private FormsJobNotification m_jobNotfication;

	/*
	 * constructor
	 */
	public FormsJobNotificationListener(FormsJobManager jobMgr, Job job,
			FormsJobNotification jobNotfication) {
		m_jobMgr = jobMgr;
		m_job = job;
		if (m_job != null)
			m_objID = ((JobAndEventBase) job).getID();
		else
			m_objID = null;
		m_jobNotfication = jobNotfication;
	}

	/*
	 * get job manager
	 * 
	 * @return FormsJobManager
	 */
	public FormsJobManager getJobManager() {
		return m_jobMgr;
	}

	/*
	 * get job
	 * 
	 * @return job
	 */
	public Job getJob() {
		return m_job;
	}

	/*
	 * notify
	 * 
	 * @param JobNotification notification
	 */
	public void notify(JobNotification notification) {
		try {
			// A notification whose ID is null throws here, the exception is caught below, and the
			// notification is dropped.
			if (!(notification.getID().equals(m_objID))) {
				return;	// discard notification
			}
			
			// Statuses other than the four handled cases produce no callback.
			switch (notification.getStatus()) {
			case JobNotification.STARTED: // started
				getJobNotification().jobStarted(getJob());
				break;
			case JobNotification.SUCCEEDED: // succeeded
				// If fetching the output fails, the empty string is kept and completion is still
				// reported.
				String output = "";
				try {
					output = getJobManager().getClient().getJobManager().getJobOutput(
							notification);
				} catch (Exception e) {
				}
				getJobNotification().jobCompleted(getJob(),output);
				break;
			case 14: // deleted
				getJobNotification().jobDeleted(getJob());
				break;
			case JobNotification.FAILED: // failed execution
				String errorOutput = "";
				try {
					errorOutput = getJobManager().getClient().getJobManager().getJobOutput(
							notification);
				} catch (Exception e) {
				}
				// The failure output becomes the exception message, and EXEC_FAILURE_EXCEPTION
				// marks the failure as happening after submission.
				getJobNotification().jobExceptionOccurred(getJob(), new Exception(errorOutput), FormsJobManager.EXEC_FAILURE_EXCEPTION);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * notify
	 * 
	 * @param JobNotification[] notifications
	 */
	public void notify(JobNotification[] notifications) {
		int index = 0;

		// Each entry goes through the single-notification method, which catches its own
		// exceptions, so one bad entry does not stop the rest of the batch.
		while (index < notifications.length) {
			notify(notifications[index++]);
		}
	}

	/*
	 * get FormsJobNotification
	 */
	public FormsJobNotification getJobNotification() {
		return m_jobNotfication;
	}

}
