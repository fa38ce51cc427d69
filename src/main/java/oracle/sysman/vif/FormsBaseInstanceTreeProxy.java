package oracle.sysman.vif;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Tree proxy for Forms instance nodes. It gives access to the client, the message bundle and the
 * detail panel object.
 */
public class FormsBaseInstanceTreeProxy extends TreeProxy {

    /**
     * Internal informational variables.
     **/
    private static String imgStr = "/oracle/sysman/vif/images/root.jpeg";

    /**
     * Action identifiers. The *_INDEX values below give each action's position, starting with
     * START at 0. PROP has no index.
     */
    public final static String PROP = "VIF_PROP";
    public final static String START = "VIF_START";
    public final static String STOP = "VIF_STOP";
    public final static String MODIFY = "VIF_MODIFY";
    public final static String DELETE = "VIF_DELETE";
    public final static String CREATE_LIKE = "VIF_CREATE_LIKE";

    public static int START_INDEX = 0;
    public static int STOP_INDEX = 1;
    public static int MODIFY_INDEX = 2;
    public static int DELETE_INDEX = 3;
    public static int CREATE_LIKE_INDEX = 4;

    /**
     * Internal state variables.
     **/
    private String m_instanceName = "";
    private String m_nodeType = "";

 /**
  * Constructor.
  **/
    public FormsBaseInstanceTreeProxy(DataDrivenTree tree) {
        super(tree);
    }

    public FormsBaseInstanceTreeProxy() {
        super();
    }

 /**
  * Convenience method to cast our tree to our VtaEmTree
  *
  * @return VtaEmTree this Proxy is assigned to
  **/
    public VtaEmTree tree() {
        // Throws ClassCastException when the tree is not a VtaEmTree.
        return (VtaEmTree)getTree();
    }

 /**
  * Method to return the Client.
  *
  * @return Instance of the current Client
  **/
    public Client getClient() {
        return Client.getInstance(ClientRuntime.getDefault());
    }

 /**
  * Convenience method to access the message bundle.
  **/
    public MessageBundle msgBundle() {
        return FormsServices.getMsgBundle();
    }

 /**
  * Returns the Detail panel Object associated with "item".
  *
  * @param item Object to extract detail object from
  * @return Object to place in detail panel
  **/
    protected Object getDetailObject(TreeItem item) {
        // Every item gets a new detail object that uses the same root image path.
        return new FormsDetailObject(item, imgStr);
    }
}
