// Stand-in for the console's client data (the Enterprise Manager console is not available): what
// the console hands a trusted task display, the repository sign-in key.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vxx.VxxOEMKey;

public class ClientData
{
  public VxxOEMKey sessionKey;

  public ClientData(VxxOEMKey key)
  {
    sessionKey = key;
  }
}
