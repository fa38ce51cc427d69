// Stand-in for the console's leaf node (the Enterprise Manager console is not available): a navigator
// node without children.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;

public class TreeChildNode extends DTreeDeferredChild implements TreeItem
{
  private final TreeProxy m_proxy;
  private final String m_type;
  private String m_ID;

  public TreeChildNode(TreeProxy proxy, String type)
  {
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

  public Image getStateIcon()
  {
    return null;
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
