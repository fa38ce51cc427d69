/*
 * Tree node for a metrics client instance. It finds its owning data source through the parent of
 * the wrapped tree item and asks that source to refresh its own row.
 */
package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class FormsMetricsClientInstanceNode extends FormsBaseInstanceNode
{

  public FormsMetricsClientInstanceNode(TreeProxy proxy,
                                        String name)
  {
    super(proxy, name);
  }

  public FormsMetricsClientInstanceNode(TreeItem original_node)
  {
    super(original_node);
  }

  public FormsBaseInstanceDataSource  parentDS()
    {
      return getParentDS();
    }

  /**
   * Gets the parentDS attribute of the FormsMetricsClientInstanceNode object
   *
   * @return    The parentDS value
   */
  public FormsMetricsClientInstanceDataSource  getParentDS()
    {
      FormsMetricsClientInstanceDataSource parentDataSource = null;

      // The wrapped node must be a DTreeItem, or this cast throws ClassCastException.
      DTreeItem parentItem = ((DTreeItem)super.m_original_node).getParent();

      // Returns null unless the parent defers to a data source of the metrics-client type.
      if (parentItem instanceof DTreeDeferringParent)
        {
          OneDDataSource dataSource = ((DTreeDeferringParent)parentItem).getDataSource();

          if (dataSource instanceof FormsMetricsClientInstanceDataSource)
            {
              parentDataSource = (FormsMetricsClientInstanceDataSource)dataSource;
            }
        }

      return  parentDataSource;
    }

  public FormsMetricsClientInstanceData  getData()
    {
      // The cast throws ClassCastException if the node holds some other kind of instance data.
      return  (FormsMetricsClientInstanceData)data();
    }
  
  /**
   *  Refresh this node in its parent data source
   */
  public void  refresh()
    {
      final FormsBaseInstanceDataSource datasource = getParentDS();

      // With no matching parent source, refresh does nothing; otherwise only the one row at this
      // node's index is refreshed.
      if (datasource != null)
        {
          datasource.refreshNodes(getIndex(), 1);
        }
    }
  
}
