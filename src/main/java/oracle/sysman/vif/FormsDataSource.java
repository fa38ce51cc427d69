/*
 * Fills a tree node with the Forms listener, metrics server and metrics client targets known to
 * the target manager, and builds a child node for each. populateData adds one TreeItemData row per
 * target, listeners first, then metrics servers, then metrics clients, so row indexes follow that
 * order. createItem later turns each row back into a TreeParentNode whose data source and proxy
 * are chosen by the row's registered type. When the node is a "Developer Servers" folder under a
 * host node, only targets whose names contain that host's label are listed.
 */
package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// datasource for listener, metrics server and metrics client
public class FormsDataSource extends TreeDataSource implements FormsConst
{
  private ImageBundle m_imgBundle = null;

  public FormsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  public FormsDataSource()
  {
  }

  protected void populateData()
  {
    String parentLabel = null;
    String grandparentType = null;
    // Stays false unless this node is labelled "Developer Servers" and its grandparent has the
    // registered node container type; while false, every target of the three types is listed.
    boolean underNode = false;

    TargetManager targetManager = 
        TargetManager.getInstance(getTree().getClientRuntime());
    // A missing parent or grandparent, an ancestor that is not a TreeItem, or a rejected type name
    // ends in one of the catch blocks below, leaving underNode false so the node falls back to
    // listing all targets.
    try
    {
      if (getNode().getLabel().equals("Developer Servers"))
      {
        parentLabel = 
            ((TreeItem)((DTreeItem)this.getNode()).getParent()).getLabel();
        grandparentType = ((TreeItem)((DTreeItem)this.getNode()).getParent().getParent()).getType();
        if ((grandparentType.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_node"))))
          underNode = true;
      }
    }
    catch (IllegalArgumentException e)
    {
    }
    catch (NullPointerException e)
    {
    }
    catch (ClassCastException e)
    {
    }

    // One try covers all three target lists, so an exception from any lookup stops the remaining
    // ones; rows already added stay in place and the error only goes to the trace output.
    try
    {
      Target[] targets = targetManager.getTargets("oracle_forms_listener");
      for (int i = 0; i < targets.length; i++)
      {
        if (underNode)
        {
          // Plain substring test: with parent label "host1", a target named "listener_host1" is
          // kept and one named "listener_host2" is dropped.
          if ((targets[i].name.indexOf(parentLabel)) != -1)
          {
            addData(new TreeItemData(Registration.getContainerType("oracle_forms_listener"),
                targets[i].name, targets[i].name, FormsIconStore.getIcon("0100")));
          }
        }
        else
        {
          addData(new TreeItemData(Registration.getContainerType("oracle_forms_listener"),
              targets[i].name, targets[i].name, FormsIconStore.getIcon("0100"))); 
        }
      }

      targets = targetManager.getTargets("oracle_metrics_server");
      for (int i = 0; i < targets.length; i++)
      {
        if (underNode)
        {
          if ((targets[i].name.indexOf(parentLabel)) != -1)
          {
            addData(new TreeItemData(Registration.getContainerType("oracle_metrics_server"),
                targets[i].name, targets[i].name, FormsIconStore.getIcon("0104")));
          }
        }
        else
        {
          addData(new TreeItemData(Registration.getContainerType("oracle_metrics_server"),
              targets[i].name, targets[i].name, FormsIconStore.getIcon("0104"))); 
        }
      }

      targets = targetManager.getTargets("oracle_metrics_client");

      for (int i = 0; i < targets.length; i++)
      {
        if (underNode)
        {
          if ((targets[i].name.indexOf(parentLabel)) != -1)
          {
            addData(new TreeItemData(Registration.getContainerType("oracle_metrics_client"),
                targets[i].name, targets[i].name, FormsIconStore.getIcon("0108")));
          }
        }
        else
        {
          addData(new TreeItemData(Registration.getContainerType("oracle_metrics_client"),
              targets[i].name, targets[i].name, FormsIconStore.getIcon("0108"))); 
        }          
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Exception" + e.toString());
    }
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int row)
  {
    FormsBaseInstanceDataSource src = null;
    TreeItemData data = (TreeItemData)getData(row);

    String type = data.type;

    TreeProxy proxy = null;
    // The three checks compare one instance type string with three different names, so at most one
    // branch sets src and proxy.
    if ((Registration.getInstanceType(type)).equalsIgnoreCase("oracle_forms_listener"))
    {
      src = new FormsListenerInstanceDataSource(getTree());
      proxy = new FormsListenerTreeProxy(getTree());
    }
    if ((Registration.getInstanceType(type)).equalsIgnoreCase("oracle_metrics_server"))
    {
      src = new FormsMetricsServerInstanceDataSource(getTree());
      proxy = new FormsMetricsServerTreeProxy(getTree());
    }
    if ((Registration.getInstanceType(type)).equalsIgnoreCase("oracle_metrics_client"))
    {
      src = new FormsMetricsClientInstanceDataSource(getTree());
      proxy = new FormsMetricsClientTreeProxy(getTree());
    }

    return new TreeParentNode(src, proxy, 
        Registration.getInstanceType(type));
  }
}
