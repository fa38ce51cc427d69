// Stand-in for the console's trusted task interface (the Enterprise Manager console is not
// available): a task display that the console gives its client data.
package oracle.sysman.emSDK.client.omsClient;

public interface TrustedTaskInterface
{
  void setClientData(ClientData clientData);
}
