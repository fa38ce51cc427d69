// Stand-in for the job system's notification listener (the Management Server is not available):
// added with Client.addNotificationListener, told of every job's notifications on the AWT event thread.
package oracle.sysman.emSDK.client.omsClient;

public abstract class JobNotificationListener
{
  public abstract void notify(JobNotification notification);
}
