// Stand-in for the console's tree row (the Enterprise Manager console is not available): the type, ID,
// label and icon of the item that a TreeDataSource row makes.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

public class TreeItemData
{
  public String type;
  public String ID;
  public String label;
  public Image icon;

  public TreeItemData(String type, String id, String label, Image icon)
  {
    this.type = type;
    this.ID = id;
    this.label = label;
    this.icon = icon;
  }
}
