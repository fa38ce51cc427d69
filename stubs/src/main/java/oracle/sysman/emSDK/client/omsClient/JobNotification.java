// Stand-in for the job system's notification (the Management Server is not available): the status
// of a job (4 started, 9 succeeded, 11 failed) and, once it has ended, its last script's exit code.
package oracle.sysman.emSDK.client.omsClient;

public class JobNotification
{
  public static final int STARTED = 4;
  public static final int SUCCEEDED = 9;
  public static final int FAILED = 11;

  private final ObjectID m_id;
  private final int m_status;
  private final int m_resultCode;

  JobNotification(ObjectID id, int status, int resultCode)
  {
    m_id = id;
    m_status = status;
    m_resultCode = resultCode;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public int getStatus()
  {
    return m_status;
  }

  public int getResultCode()
  {
    return m_resultCode;
  }
}
