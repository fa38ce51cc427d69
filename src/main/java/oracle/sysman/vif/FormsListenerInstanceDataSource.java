package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * FormsListenerInstanceDataSource class
 * This class is the data source of the Forms listener nodes.
 *
 * @see oracle.sysman.vif.FormsBaseInstanceDataSource
 *
 **/
public class FormsListenerInstanceDataSource extends FormsBaseInstanceDataSource  {

    /**
     * This constructor is implemented for extending
     **/
    public FormsListenerInstanceDataSource(DataDrivenTree dataDrivenTree) {
        super(dataDrivenTree);
    }

    /**
     * Same icon ids as the listener adapter; change both together.
     */
    public Image getIconUp() {
        return FormsIconStore.getIcon("2000");
    }

    public Image getIconDown() {
        return FormsIconStore.getIcon("2005");
    }

    /**
     * Type code that marks the nodes of this source as listeners.
     */
    public int getInstanceType() {
        return FORMS_LISTENER_TYPECODE;
    }

    /**
     * This function creates the original node against to a forms listener
     **/
    public FormsBaseInstanceNode createNode(FormsBaseInstanceTreeProxy proxy, String objectName) {
        return new FormsListenerInstanceNode(proxy, objectName);
    }

    /**
    * override
    */
    public String getType() {
        return "oracle_forms_listener_instance";
    }

    /**
    * override
    */
    public FormsBaseInstanceData createInstanceData() {
        // Nodes of this source carry FormsListenerInstanceData, which the node's getData() casts
        // to.
        return new FormsListenerInstanceData();
    }

}
