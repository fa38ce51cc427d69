// Stand-in for the Management Server's client (the Management Server is not available): one for each
// client runtime, with its job manager, and the listeners that get job notifications on the AWT event thread.
package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class Client
{
  private static final Hashtable s_clients = new Hashtable();

  private final Vector m_listeners = new Vector();
  private final JobManager m_jobManager = new JobManager(this);

  public static synchronized Client getInstance(ClientRuntime runtime)
  {
    Client client = (Client)s_clients.get(runtime);
    if (client == null)
    {
      client = new Client();
      s_clients.put(runtime, client);
    }
    return client;
  }

  public void addNotificationListener(JobNotificationListener listener)
  {
    m_listeners.addElement(listener);
  }

  public JobManager getJobManager()
  {
    return m_jobManager;
  }

  void post(final JobNotification notification)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        Object[] listeners = m_listeners.toArray();
        for (int i = 0; i < listeners.length; i++)
          ((JobNotificationListener)listeners[i]).notify(notification);
      }
    });
  }
}
