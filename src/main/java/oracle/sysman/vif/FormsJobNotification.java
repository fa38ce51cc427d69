/*
 * Callback interface through which submission and notification code reports a job's start,
 * deletion, completion output or failure.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.omsClient.Job;

public interface FormsJobNotification {
	public void jobExceptionOccurred(Job job, Exception jobException, int position);
	public void jobStarted(Job job);
	public void jobDeleted(Job job);
	public void jobCompleted(Job job,String str);
}
