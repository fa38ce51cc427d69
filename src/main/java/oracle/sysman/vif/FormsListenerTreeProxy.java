package oracle.sysman.vif;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * FormsListenerTreeProxy (TreeProxy) class
 *
 * This class represents the list of listeners as an extendable tree,
 * It maintends 2 levels of information :
 *
 * 1. the server node
 * 2. the forms listeners list
 *
 **/
public class FormsListenerTreeProxy extends TreeProxy {

    public static final String CREATE_FORMS_LISTENER_NEW = "VIF_CREATE_LISTENER_NEW";
    public static final String LIST_RUNTIME_INSTANCES = "VIF_LIST_RUNTIME_INSTANCES";


    private String m_nodeType = "";
    private Vector m_itemList = null;
    public static final String REFRESH_LISTENERS = "VIF_REFRESH_LISTENERS";
    /**
     * Image path given to every detail object this proxy creates.
     */
    private static String imgStr="/oracle/sysman/vif/images/root.jpeg";
 /**
  * Constructor
  */
    public FormsListenerTreeProxy( DataDrivenTree tree ) {
        super( tree );
    }

    /**
     * This constructor is not implemented, needless for our case
     **/
    public FormsListenerTreeProxy() {
    }

    /**
     * override the method and return VtaEmTree type
     */
    public VtaEmTree tree() {
        // The tree passed in must be a VtaEmTree, or this cast throws ClassCastException.
        return (VtaEmTree)super.getTree();
    }

    public Client getClient() {
        // Looks up the client of the default runtime on every call.
        return Client.getInstance(ClientRuntime.getDefault());
    }


    protected Object getDetailObject(TreeItem treeItem)
    {
        return new FormsDetailObject(treeItem, imgStr);
    }


}
