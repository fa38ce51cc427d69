/*
 * Creates metrics server instances under a tree node. onCreateNew gets the node name and a numeric
 * flag from the target manager, then wraps them with a new FormsMetricsServerInstanceData in a
 * FormsClientObject. It shows a modal two-page property sheet in create mode. After the sheet
 * returns, it reads the name, parameters, version and environment that were stored as named
 * values. Only when both name and parameters are set does it fill the data and add it to the
 * node's data source. getTarget builds the target used for the manager lookups from the node's id
 * and type.
 */
package oracle.sysman.vif;

import java.awt.event.ActionEvent;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class FormsMetricsServerAdapter implements FormsConst
{
   
   /* ------------------------- MEMBER VARIABLES ------------------------ */

   private FormsMetricsServerTreeProxy m_proxy;
   /**
    * The tree node this adapter acts on; its data source receives new instances, and its id and
    * type define the target.
    */
   private TreeItem                    m_node;

   /* ---------------------------- CONSTRUCTOR -------------------------- */

   public FormsMetricsServerAdapter(FormsMetricsServerTreeProxy proxy,
                               TreeItem  node)  
   {
      m_proxy = proxy;
      m_node  = node;
   }

   /* ---------------------------- ACCESSORS ---------------------------- */

   public FormsMetricsServerTreeProxy getProxy() { return m_proxy; }
   public TreeItem                    getNode()  { return m_node;  }

   public FormsMetricsServerInstanceDataSource getDataSource() 
   {
      // Requires the node to be a DTreeDeferringParent whose data source is a
      // FormsMetricsServerInstanceDataSource; otherwise the cast throws ClassCastException.
      return (FormsMetricsServerInstanceDataSource)
             ((DTreeDeferringParent)getNode()).getDataSource();
   }

   public EMSelectionManager getSelectionMgr()
   {
      return getProxy().getTree().getSelectionManager();
   }

   /* -------------------------- ACTION HANDLING ------------------------ */

   public void actionPerformed(ActionEvent event)
   {
   }

   /* --------------------------- CONTROLLER ---------------------------- */

   public void onCreateNew()
   {
      FormsBaseInstanceData data = new FormsMetricsServerInstanceData();
      // Stays 0 if the lookup or the parse fails, and is still handed to the client object below.
      int vFlag = 0;

      try
      {
         TargetManager mgr = (TargetManager) ClientRuntime.getDefault().
                                      getResource("EMSDK_TGT_MGR_RSC");
         data.node = mgr.getNode( getTarget() ).name;
         // The user data is parsed as a decimal int, so "1" gives 1; text that is not a number
         // throws NumberFormatException, which is caught below after the node name may already be
         // set.
         vFlag = Integer.parseInt( mgr.getUserData( getTarget() ) );
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }

      FormsClientObject clientObj = new FormsClientObject(getProxy().getClient(),
                                     getNode()) ;
      clientObj.setTree( getProxy().getTree() );
      // This is the same data object that is filled in and added to the data source below, so only
      // one instance is used throughout.
      clientObj.setNamedValue("VIF_NODE_DATA", data);
      clientObj.setVFlag(vFlag);
      FormsMetricsServerGuiObject msGuiObject = new FormsMetricsServerGuiObject(clientObj);

      msGuiObject.setNumPages(2);
      msGuiObject.setMode(MODE_CREATE);

      PropertySheet sheet = new FormsPropertySheet(getProxy().getTree().
                                                      getImageLoader());

      // The named values are read right after this call, which relies on the modal sheet returning
      // only once it is closed.
      sheet.createModal(msGuiObject, getProxy().getTree().getFrame());

      // if successfully created an instance and name and parameters are not
      // null then add it to the data source
      String msName     = (String)clientObj.getNamedValue("VIF_INSTANCE_NAME");
      String msParams   = (String)clientObj.getNamedValue("VIF_INSTANCE_PARAM");
      String msVersion  = (String)clientObj.getNamedValue("VIF_INSTANCE_VERSION");
      
      // If either value is null nothing is added; version and environment may be null and are
      // copied as they are.
      if ((msName != null) && (msParams != null))
      {
         data.label   = msName;
         data.param   = msParams;
         data.version = msVersion;
         data.env     = (FormsEnvVariablesList)clientObj.getNamedValue("VIF_INSTANCE_ENV");
         getDataSource().addItem(data);
      }
   }

   private void onCreateLike()
   {
   }

   // build a target for the current node
   private Target getTarget()
   {
      // A new Target is built on each call from the node's current id and type.
      return new Target(getNode().getID(),getNode().getType()) ;
   }
}
