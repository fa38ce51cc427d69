/*
 * Binds a metrics-client tree proxy to one tree node and runs the create-new flow for that node.
 * onCreateNew seeds new instance data with the target's node name and a numeric flag taken from
 * the target's user data. It then shows a two-page property sheet in create mode over a
 * FormsClientObject and reads the entered name, parameters, version and environment back out of
 * that object. The new instance is added to the node's data source only when both name and
 * parameters were supplied.
 */
package oracle.sysman.vif;

import java.awt.event.ActionEvent;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class FormsMetricsClientAdapter implements FormsConst
{


  private FormsMetricsClientTreeProxy m_proxy;
  
  private TreeItem m_node;

  public FormsMetricsClientAdapter (FormsMetricsClientTreeProxy  inTreeProxy, TreeItem inNode) {
      m_proxy = inTreeProxy;
      m_node = inNode;
  }

  public FormsMetricsClientTreeProxy getProxy() 
  {
    return m_proxy;
  }

  public TreeItem getNode() 
  {
    return m_node;
  }

  /**
   * Casts the node to DTreeDeferringParent and its data source to the metrics-client type. Either
   * cast throws ClassCastException if the node is of another kind.
   */
  public FormsMetricsClientInstanceDataSource getDataSource()
  {
    return ((FormsMetricsClientInstanceDataSource) 
            ((DTreeDeferringParent) getNode()).getDataSource());
  }

  public EMSelectionManager getSelectionMgr() 
  {
    return getProxy().getTree().getSelectionManager();
  }

  public void actionPerformed(ActionEvent inAE) 
  {
  }

  public void onCreateNew()
  {
    FormsBaseInstanceData fid = new FormsMetricsClientInstanceData();
    int vflag = 0;

    try {

      // Both lookups share one try block and a failure is only printed. If getNode fails, fid.node
      // stays unset and vflag stays 0. If the user data is not an integer, for example "abc", the
      // node name is already set but vflag remains 0.
      TargetManager mgr = (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");

      fid.node = mgr.getNode(getTarget()).name;
      vflag = Integer.parseInt(mgr.getUserData(getTarget()));
    }
    catch(Exception ex) {ex.printStackTrace();}

    // The client object carries values both ways: this method stores the seed data under
    // "VIF_NODE_DATA", and the property sheet leaves the entered values under the names read
    // below.
    FormsClientObject foco = new FormsClientObject(getProxy().getClient(), 
                                                   getNode());

    foco.setTree(getProxy().getTree());
    foco.setNamedValue("VIF_NODE_DATA", fid);
    foco.setVFlag(vflag);
    FormsMetricsClientGuiObject guiObject = new FormsMetricsClientGuiObject(foco);

    // Two pages in create mode tell the GUI object to present the instance as new rather than for
    // editing.
    guiObject.setNumPages(2);

    guiObject.setMode(MODE_CREATE);

    // This shows the modal dialog.
    FormsPropertySheet props = new FormsPropertySheet(getProxy().getTree().getImageLoader());
    props.createModal(guiObject, getProxy().getTree().getFrame());


    // Now, add the created instance to the data source.
    String instName  =   (String) foco.getNamedValue("VIF_INSTANCE_NAME");
    String params    =   (String) foco.getNamedValue("VIF_INSTANCE_PARAM");
    String version   =   (String) foco.getNamedValue("VIF_INSTANCE_VERSION");

    // A missing name or parameter string skips the add entirely. Version and env may still be null
    // when the add happens.
    if ((instName != null) && (params != null))
    {
       fid.label = instName;
       fid.param = params;
       fid.version = version;
       fid.env = (FormsEnvVariablesList)foco.getNamedValue("VIF_INSTANCE_ENV");
       getDataSource().addItem(fid);
    }
    else
       return;

  }


  private void onCreateLike()
  {
  }

  /**
   * A new Target is built on every call from the node's id and type, so it always reflects the
   * current node.
   */
  private Target getTarget() {
    return new Target(getNode().getID(), getNode().getType());
  }


}
