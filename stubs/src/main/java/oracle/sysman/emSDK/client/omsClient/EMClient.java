// Stand-in for the console's client of the Management Server (the Management Server is not
// available): gives the repository access.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vbo.VboDBServer;

public class EMClient
{
  private static final VboDBServer s_dbServer = new VboDBServer();

  public static VboDBServer getBackendVboDBServer()
  {
    return s_dbServer;
  }
}
