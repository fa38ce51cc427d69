// Stand-in for the console's parent node (the Enterprise Manager console is not available): a navigator
// node whose children its TreeDataSource makes when it expands; a child made without label, ID or icon
// takes them from its row.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

public class TreeParentNode extends DTreeDeferringParent implements TreeItem
{
  private final TreeProxy m_proxy;
  private final String m_type;
  private String m_ID;

  public TreeParentNode(TreeDataSource dataSource, TreeProxy proxy, String type)
  {
    super(dataSource, dataSource);
    dataSource.setNode(this);
    m_proxy = proxy;
    m_type = type;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getType()
  {
    return m_type;
  }

  public String getID()
  {
    return m_ID;
  }

  public void setID(String id)
  {
    m_ID = id;
  }

  public Image getStateIcon()
  {
    return null;
  }

  protected void makeChildren()
  {
    ((TreeDataSource)getDataSource()).populate();
    super.makeChildren();
  }

  protected DTreeItem createChild(int row)
  {
    DTreeItem item = super.createChild(row);
    Object data = getDataSource().getData(row);
    if (data instanceof TreeItemData)
    {
      if (item instanceof TreeParentNode)
        ((TreeParentNode)item).takeRow((TreeItemData)data);
      else if (item instanceof TreeChildNode)
        ((TreeChildNode)item).takeRow((TreeItemData)data);
    }
    return item;
  }

  void takeRow(TreeItemData data)
  {
    if (getLabel() == null)
      setLabel(data.label);
    if (m_ID == null)
      m_ID = data.ID;
    if (getIcon() == null)
      setIcon(data.icon);
  }
}
