/*
 * Connects the data-driven tree of metrics clients to the console. It exposes the tree as a
 * VtaEmTree and fetches the client singleton for the default runtime. It also wraps each selected
 * tree item in a FormsDetailObject that carries a fixed root image path.
 */
package oracle.sysman.vif;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class FormsMetricsClientTreeProxy extends TreeProxy
{
   /**
    * Resource path of the image given to every detail object this proxy creates.
    */
   private static String imgStr = "/oracle/sysman/vif/images/root.jpeg" ;
   public static final String  CREATE_METRICS_SERVER_NEW = "VIF_CREATE_METRICS_SERVER_NEW";
   public static final String  CREATE_METRICS_SERVER_LIKE= "VIF_CREATE_METRICS_SERVER_LIKE";

   private String m_nodeType="";
   private Vector m_itemList=null;

   public FormsMetricsClientTreeProxy(DataDrivenTree tree)
   {
      super(tree);
   }
   public FormsMetricsClientTreeProxy ()
   {
   }

   public VtaEmTree tree() 
   {
      // The cast requires the tree held by the base class to be a VtaEmTree; any other type throws
      // ClassCastException.
      return (VtaEmTree)super.getTree();
   }

   public Client getClient()
   {
      // Looks the client up through the default runtime on each call instead of keeping it in a
      // field.
      return Client.getInstance(ClientRuntime.getDefault());
   }
   
   /**
   * Get the details object for the selected tree item.
   * @param c     The selected item in the tree.
   * @return      The detail object.
   */
   protected Object getDetailObject(TreeItem c)
   {
      return new FormsDetailObject(c, imgStr);
   }

}
