// Stand-in for the console's target NLS driver (the Enterprise Manager console is not available): what
// the console asks a plug-in for the translated names of its target types.
package oracle.sysman.emSDK.common.target;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

public interface TargetNLSDriver
{
  void setClientRuntime(ClientRuntime cr);

  String getLabel(String type);
}
