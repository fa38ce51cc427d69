// Stand-in for the console's display driver (the Enterprise Manager console is not available): what the
// console asks a plug-in for the labels and icons of the navigator rows of its types.
package oracle.sysman.emSDK.client.integration;

import java.awt.Image;

public interface DisplayDriver
{
  void setClientRuntime(ClientRuntime clientRuntime);

  String getLabel(String containerType, String containerName);

  Image getIcon(String type, String name, int state);
}
