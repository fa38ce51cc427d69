/*
 * Supplies the child items of one target node in a data-driven tree, one item per instance of the
 * kind chosen by the subclass, which also supplies the icons, type string and instance-type code.
 * Rows come from one database manager shared by every source of every subclass: the first
 * constructor creates it, and it is released by cleanup or when finalize brings the live count to
 * zero. fetchData rebuilds the Vector that the tree reads by index. refreshData clears, refetches
 * and then notifies the tree. addItem and removeItemAt write to the database first and change the
 * list and fire tree events only when the manager returns 1.
 */
package oracle.sysman.vif;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public abstract class FormsBaseInstanceDataSource extends TreeDataSource implements FormsConst {

    abstract public Image getIconUp();
    abstract public Image getIconDown();
    abstract public String getType();
    abstract public int getInstanceType();

    abstract public FormsBaseInstanceNode createNode(FormsBaseInstanceTreeProxy proxy, String type);
    abstract public FormsBaseInstanceData createInstanceData();

    private Image m_iconUp = null;
    private Image m_iconDown = null;
    private Vector m_data = null;
    /**
     * Stays true until the first successful refreshData; while true, internal_clearData does
     * nothing and refreshData collapses and re-expands the node instead of firing ITEMS_ADDED.
     */
    private boolean m_bInit = true;
    /**
     * Counts constructed sources across all subclasses; finalize decrements it to decide when the
     * shared manager is released.
     */
    private static long s_count = 0;

    /**
     * Static, so one manager is shared by every data source of every subclass.
     */
    private static FormsDBManager m_dbMgr = null;

   public FormsBaseInstanceDataSource(DataDrivenTree parent) {
      m_bInit = true;
      // The tree must be set before the cast below reads it back through getTree.
      if (parent!=null)
	 setTree(parent);

      m_iconUp = getIconUp();
      m_iconDown = getIconDown();

      // The manager is created only while none exists; if creation throws, the exception is
      // printed and the field stays null, so the next constructor tries again.
      if ( m_dbMgr == null ) {
	 try {
	    m_dbMgr = new FormsDBManager(((VtaEmTree)getTree()).getEMKey());
	 }
	 catch(Exception e) {e.printStackTrace();}
      }
      
      s_count++;
   }

   /**
    * When the last counted source is finalized, the shared manager is released through cleanup.
    */
   protected void finalize() throws Throwable {
      if ((--s_count) == 0) {
	 cleanup();
      } 
      super.finalize();
   }
   
   static FormsDBManager getDBMgr() {return m_dbMgr;}
   
   /**
    * Releases the shared manager for every source, not just this one; a later constructor creates
    * a new one.
    */
   public void cleanup() {
      if (m_dbMgr !=null) {
	 m_dbMgr.cleanup();
	 m_dbMgr = null;
      }
   }
   
   /**
    *  fetchData() retrieves all instances of the corresponding type
    *  for the current target and returns true if successful
    */

    protected boolean fetchData() {
        boolean fetched = true;

        // The Vector is reused and truncated, so stale rows disappear even if the fetch below then
        // fails.
        if(m_data == null) {
            m_data = new Vector();
        }
        else
            m_data.setSize(0);

        // Each row is read by column: 0 id, 1 label, 2 node, 3 param, 5 pid, 6 version; column 4
        // is not read.
        String instances[][] = m_dbMgr.getFormsInstances(getInstanceType(),getTargetNode());

        if(instances == null)
            return false;

        int numInstances = instances.length;

        for(int i = 0; i < numInstances; i++) {
            FormsBaseInstanceData data = createInstanceData();

            // The id parse is not guarded, so a non-numeric id throws out of fetchData.
            data.id = (Long.parseLong(instances[i][0]));
            data.label = instances[i][1];
            data.node = instances[i][2];
            data.param = instances[i][3];

            // A missing or non-numeric pid becomes INVALID_ID instead of aborting the row.
            try {
               data.pid = (Long.parseLong(instances[i][5]));
            }
            catch(Exception e) {data.pid = FormsBaseInstanceData.INVALID_ID;}

            data.version =  instances[i][6];

            // The up icon is used when the pid passes isValidPID, otherwise the down icon.
            if(FormsBaseInstanceData.isValidPID(data.pid))
                data.icon = m_iconUp;
            else
                data.icon = m_iconDown;

            m_data.addElement(data);
        }

        return fetched;
    }

    /**
     * The result of fetchData is ignored; after a failed fetch the list is empty, so nothing is
     * added. Each id becomes the item key as text, e.g. 42 becomes "42".
     */
    protected void populateData() {
        fetchData();
        for(int i = 0; i < m_data.size(); i++) {
            if(m_data.elementAt(i) instanceof FormsBaseInstanceData) {
                FormsBaseInstanceData data = (FormsBaseInstanceData) m_data.elementAt(i);
                addData(new TreeItemData(getType(), data.id + "",
                            data.label, data.icon));
            }
        }
    }

    /***********************************************
     * public TreeDataSource methods needing re-definition.
     **********************************************/

     public int addItem (Object data) {
        // Returns -1 both for data of the wrong class and when the database insert does not return
        // 1.
        if(!(data instanceof FormsBaseInstanceData))
            return -1;

        FormsBaseInstanceData newData = (FormsBaseInstanceData) data;

        // An item without an icon gets the down icon.
        if(newData.icon == null)
            newData.icon = m_iconDown;

        // addInstanceToDB assigns a new id first; the item is appended only on success, and its
        // index is the old size, e.g. 3 for a list of 3.
        if(addInstanceToDB(newData) == 1) {
            if(m_data == null)
               m_data = new Vector();
            m_data.addElement(data);

            int index = m_data.size()-1;

            notifyTree_itemsAdded(index, 1);

            return index;
        }

        return -1;
    }

    public int removeItemAt (int index) {
        // The database row is deleted first; the tree is told of the removal before the element
        // leaves the list, and the manager's result is returned unchanged.
        FormsBaseInstanceData data = (FormsBaseInstanceData)internal_getData(index);

        int retVal = removeInstanceFromDB(data);

        if(retVal == 1) {
            notifyTree_itemsRemoved(index, 1);
            m_data.removeElementAt(index);
        }

        return retVal;
    }

    /**
     * The arguments are ignored; collapsing and re-expanding makes the tree ask for its children
     * again.
     */
    public void refreshNodes(int index, int numItems) {
        // collapse this node and then expand it
        // to refresh the data
        ((DTreeItem) getNode()).setExpanded(false);
        ((DTreeItem) getNode()).setExpanded(true);
    }

    /******************************************
     * internal TreeDataSource methods needing re-definition.
     ******************************************/

    public void internal_clearData() {
        // Nothing is cleared before the first refresh or when no list exists yet.
        if(m_data == null || m_bInit)
            return;

        // 2002: items removed
        OneDDataSourceEvent evt = new OneDDataSourceEvent(this,
                                        OneDDataSourceEvent.ITEMS_REMOVED,
                                        0,
                                        m_data.size());
        // re-set size
        m_data.setSize(0);

        processEvent(evt);
    }

    public void refreshData() {
        // calls internal_clearData
        clearData();

        // On a failed fetch the list stays empty and m_bInit is unchanged, so the next refresh
        // takes the expand path again.
        if(!fetchData())
           return;

        if(m_bInit) {
            m_bInit = false;
            // collapse this node and then expand it
            // to refresh the data
            ((DTreeItem) getNode()).setExpanded(false);
            ((DTreeItem) getNode()).setExpanded(true);

        } else if(m_data.size() > 0) {
            // data has already been retrieved for the first time, notify
            // the tree that new data is available (2001: items added)
            processEvent(new OneDDataSourceEvent(this,
                                        OneDDataSourceEvent.ITEMS_ADDED,
                                        0,
                                        m_data.size()));
        }
    }

    public Object internal_getData(int index) {
        // Vector throws for an index outside 0 to size minus 1.
        return m_data.elementAt(index);
    }

    public void internal_setData (int index, Object o) {
        // Inserts and shifts later elements up, rather than replacing the element at index.
        m_data.insertElementAt(o, index);
    }


    /*****************************
     * private change notification methods.
     ****************************/

    private void notifyTree_itemsAdded(int index, int count) {
        // 2001: items added
        processEvent(new OneDDataSourceEvent(this,
                                        OneDDataSourceEvent.ITEMS_ADDED,
                                        index,
                                        count));
    }

    private void notifyTree_itemsRemoved(int index, int count) {
        // 2002: items removed
        processEvent(new OneDDataSourceEvent(this,
                                        OneDDataSourceEvent.ITEMS_REMOVED,
                                        index,
                                        count));
    }

    /**
     * A negative id from the manager counts as failure and returns 0, which addItem rejects;
     * otherwise the new id is stored in data before the insert.
     */
    private int addInstanceToDB(FormsBaseInstanceData data) {
        long nextID = m_dbMgr.getNextID();
        if(nextID < 0)
           return 0;
        data.id = nextID;

        return m_dbMgr.addInstance(data, getInstanceType());
    }

    private int removeInstanceFromDB(FormsBaseInstanceData data) {
        return m_dbMgr.removeInstance(data);
    }

    /**
     * Resolves the name of the target behind this tree node through the client runtime's target
     * manager; any exception is printed and null is returned.
     */
    private String getTargetNode() {
       String targetNode = null;
       try {
	  Target target = null;
	  DataDrivenTree tree = getTree();
              if (tree instanceof VtaEmTree) {
                     ((VtaEmTree)tree).getTargetManager();
                  }
              TargetManager sm = (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
              if(sm != null) target = sm.getNode(new Target(getNode().getID(),getNode().getType()));
          targetNode = target.name;
      }
      catch(Exception e) {e.printStackTrace();}

      return targetNode;

    }

    /**
     * Builds the tree node for the item at index; the node class is chosen by matching getType()
     * against three type strings.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
        FormsBaseInstanceTreeProxy proxy = new FormsBaseInstanceTreeProxy(getTree());
        FormsBaseInstanceNode node = null;
        TreeChildNode child = new TreeChildNode(proxy, getType());

        if(getType() == "oracle_forms_listener_instance")
            node = new FormsListenerInstanceNode(child);

        if(getType() == "oracle_metrics_server_instance")
            node = new FormsMetricsServerInstanceNode(child);

        if(getType() == "oracle_metrics_client_instance")
            node = new FormsMetricsClientInstanceNode(child);

        FormsBaseInstanceData data = (FormsBaseInstanceData) internal_getData(index);

        if (data instanceof FormsBaseInstanceData) {
            if (data.id != FormsBaseInstanceData.INVALID_ID)
               node.setID(Long.toString(data.id));
            if (data.label != null)
                node.setLabel(data.label);
            if (data.icon != null)
                node.setIcon(data.icon);
            if (data.stateIcon != null)
                node.setStateIcon(data.stateIcon);
	    // The node's data also records the type and id of the parent target node.
	    data.targetType = getNode().getType();
	    data.targetID   = getNode().getID();
            node.setData(data);
            return node;
       } else
            return null;
    }

}
