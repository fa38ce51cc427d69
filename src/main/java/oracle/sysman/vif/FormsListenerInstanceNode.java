package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * FormsListenerInstanceNode class
 * This class represents a listener.
 **/
public class FormsListenerInstanceNode extends FormsBaseInstanceNode{

    /**
     * This constructor is implemented for building the extendable tree,
     * hence It maintains void to make the parent node (generic one) do
     * the actual job.
     **/
    public FormsListenerInstanceNode( TreeProxy proxy, String objectName ) {
        super(proxy, objectName);
    }

    /**
     * This constructor leaves the actual job to the parent side
     **/
    public FormsListenerInstanceNode( TreeItem original_node ) {
        super(original_node);
    }


    /**
     * parentDS override to match the actual parent source type
     **/
    public FormsBaseInstanceDataSource parentDS() {
        return getParentDS();
    }

    /**
     * This function returns the listener data source of the parent node
     **/
    public FormsListenerInstanceDataSource getParentDS() {
        FormsListenerInstanceDataSource theResult = null;
        // Returns the parent's data source only when the parent is a deferring parent backed by a
        // listener data source; otherwise null.
        DTreeItem parent = (DTreeItem)((DTreeItem)m_original_node).getParent();
        if( parent instanceof DTreeDeferringParent ) {
            OneDDataSource dataSource = ((DTreeDeferringParent)parent).getDataSource();
            if( dataSource instanceof FormsListenerInstanceDataSource )
                theResult = (FormsListenerInstanceDataSource)dataSource;
        }
        return theResult;
    }

    public FormsListenerInstanceData getData() {
        // The cast holds only while the data was created as FormsListenerInstanceData.
        return(FormsListenerInstanceData)super.data();
    }

    /**
     * UI behavior
     **/
    public void refresh() {
        // Refreshes just this node's single row through the parent data source; does nothing when
        // there is none.
        FormsBaseInstanceDataSource owner = getParentDS();
        if( owner != null )
            owner.refreshNodes( getIndex(), 1 );
    }

}
