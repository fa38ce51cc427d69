// Stand-in for the console's client runtime (the Enterprise Manager console is not available):
// the registry of the console's resources, which the start fills before it creates any plug-in class.
package oracle.sysman.emSDK.client.integration;

import java.util.Hashtable;

public class ClientRuntime
{
  private static final ClientRuntime s_default = new ClientRuntime();

  private final Hashtable m_resources = new Hashtable();

  public static ClientRuntime getDefault()
  {
    return s_default;
  }

  public Object getResource(String key)
  {
    return m_resources.get(key);
  }

  public void setResource(String key, Object resource)
  {
    m_resources.put(key, resource);
  }
}
