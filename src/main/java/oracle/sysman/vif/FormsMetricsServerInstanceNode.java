/*
 * Tree node for one metrics server instance. getParentDS finds the owning data source through the
 * node's tree parent, and refresh asks that source to reload only this node.
 */
package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class FormsMetricsServerInstanceNode extends FormsBaseInstanceNode
{
  public FormsMetricsServerInstanceNode(TreeProxy proxy, String nodeName)
  {
    super(proxy, nodeName);
  }

  public FormsMetricsServerInstanceNode(TreeItem item)
  {
    super(item);
  }

  public FormsBaseInstanceDataSource parentDS()
  {
    return getParentDS();
  }

  /**
   * Returns null when the parent item is not a deferring parent or its data source is not the
   * metrics server source.
   */
  public FormsMetricsServerInstanceDataSource getParentDS()
  {
    FormsMetricsServerInstanceDataSource dataSource = null;
    // The wrapped node must be a DTreeItem, or this cast throws ClassCastException.
    DTreeItem item = (DTreeItem) super.m_original_node;

    item = item.getParent();
    if (item instanceof DTreeDeferringParent)
    {
      OneDDataSource ds = ((DTreeDeferringParent) item).getDataSource();
      if (ds instanceof FormsMetricsServerInstanceDataSource)
      {
        dataSource = (FormsMetricsServerInstanceDataSource)ds;
      }
    }
    return dataSource;
  }

  public FormsMetricsServerInstanceData getData()
  {
    return (FormsMetricsServerInstanceData)super.data();
  }

  public void refresh()
  {
    FormsBaseInstanceDataSource parent = getParentDS();
    if (parent != null)
    {
      // Reloads one row at this node's index. When no data source is found, the refresh does
      // nothing.
      parent.refreshNodes(getIndex(), 1);
    }
  }
}
