// Stand-in for the Management Server's object ID (the Management Server is not available): the
// number that the stand-in job system gives each job, and that its notifications carry.
package oracle.sysman.emSDK.client.omsClient;

public class ObjectID
{
  private final long m_id;

  ObjectID(long id)
  {
    m_id = id;
  }

  public boolean equals(Object other)
  {
    return other instanceof ObjectID && ((ObjectID)other).m_id == m_id;
  }

  public int hashCode()
  {
    return Long.hashCode(m_id);
  }

  public String toString()
  {
    return Long.toString(m_id);
  }
}
