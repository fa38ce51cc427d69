// Stand-in for the console's data-driven tree item (the Enterprise Manager console is not available): a
// navigator node with its label, icon, ID, type and the proxy that serves it.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

public interface TreeItem
{
  String getLabel();

  Image getIcon();

  String getID();

  String getType();

  TreeProxy getProxy();
}
