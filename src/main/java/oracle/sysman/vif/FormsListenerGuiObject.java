package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * FormsListenerGuiObject class
 * This is the GUI object class for a listener. It creates the
 * pages of the listener property sheet.
 *
 * @see FormsConst
 **/
public class FormsListenerGuiObject extends GuiObject implements FormsConst {

    /**
     * Set true nowhere in this class; pages get their read-only state from the mode instead.
     */
    private boolean m_bReadOnly = false;
    /**
     * Two pages unless the adapter raises it; only show mode adds the runtime page as a third.
     */
    private int m_numPages = 2;
    private int m_mode = MODE_SHOW;

    /**
     * This is the constructor, nothing more than dummy
     **/
    public FormsListenerGuiObject( FormsClientObject clientObject ) {
        super(clientObject);
    }

    /*
     * Method getClientObj
     *
     * @return FormsClientObject the client object of this GUI object
     */
    public FormsClientObject getClientObj() {
        return(FormsClientObject)super.getClientObject();
    }

    /**
     * This method sets the mode of the forms gui object.
     * 0 : normal mode, 1 : simple mode, 3 : edit mode
     *
     * @param mode : one of the enumerated modes
     */
    public void setMode(int mode) { m_mode = mode; }

    /**
     * This method returns the mode of this object
     *
     * @return int type the mode of this object
     */
    int getMode() { return m_mode; }

    /**
     * Get the full display name of this object.<br>
     * Used to create title of property window.
     * @return dispaly name
     */
    public String getFullDisplayName() {
        return FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_PROP_SHEET_TITLE, false);
    }

    /**
     * Get the display name of this object. Used to create default nickname
     * for new object.
     * @return the default name (can return null)
     */
    public String getDisplayName() {
        return null;
    }

    protected void setNumPages(int numPages) {
        m_numPages = numPages;
    }

    public int getNumPages() {
        return m_numPages;
    }

    /**
     * override createPageAt for sub-class
     * @param pageIndex index of the page to create (0 to 2)
     * @return the newly created page
     */
    public PropertyPage createPageAt(int pageIndex) {

        // Page 0 is the general page, page 1 the environment page, page 2 the runtime instance
        // table. Every page is given this object's mode before it is returned.
        FormsClientObject clientObject = (FormsClientObject)getClientObject();
        FormsPropPageBase forms_page = null;
        switch(pageIndex) {
        case 0:
            // Show mode gets the display-only details page; every other mode gets the editable
            // general page.
            if(getMode() == MODE_SHOW) {
                forms_page = new FormsListenerPropPage(clientObject);
            }
            else {
                forms_page = new FormsListenerGeneralPage(clientObject);
            }
            break;

        case 1:
            forms_page = new FormsEnvPage(clientObject);
            // Show reads environment settings from the database as read-only, modify reads them
            // from the database as editable, and any other mode starts editable without reading
            // the database.
            if(getMode() == MODE_SHOW) {
                ((FormsEnvPage)forms_page).setIsReadOnly(true);
                ((FormsEnvPage)forms_page).setDataSrcToDB(true);
            }
            else if(getMode() == MODE_MODIFY) {
                ((FormsEnvPage)forms_page).setIsReadOnly(false);
                ((FormsEnvPage)forms_page).setDataSrcToDB(true);
            }
            else {
                ((FormsEnvPage)forms_page).setIsReadOnly(false);
                ((FormsEnvPage)forms_page).setDataSrcToDB(false);
            }
            break;

        case 2:
            // The table starts with no rows; the RTITableData constructor fills it from the
            // database.
            RTITableData tableData = new RTITableData(this, FormsListenerRuntimePage.COLUMN_NUM, 0);
            forms_page = new FormsListenerRuntimePage(clientObject, tableData);
            break;

        default:
            ;
        }
        forms_page.setMode(getMode());

        return forms_page;
    }

    /**
     * @return <code>true</code>, the pages are resizable.
     */
    protected boolean arePagesResizable() {
        return true;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(400, 450);
    }

    /**
     * Runtime instances of the listener that the owner's client object points at, one row per
     * instance.
     */
    static class RTITableData extends FormsDBTableData {
        public RTITableData( FormsListenerGuiObject owner, int cols, int lines ) {
            super(cols, 0);
            m_owner = owner;
            FormsDBManager mgr = FormsServices.getDBMgr();
            FormsBaseInstanceData instanceData = getInstanceData();
            // Without a database manager, or when the node is not an instance node, the table
            // stays empty.
            if(mgr != null && instanceData != null) {
                String[][] data = mgr.getRuntimeInstances(instanceData.id);
                copyFrom(data);
            }
        }

        public Object getDataForNamedColumn(int column,
                                        int row) {
            return getData(column, row);
        }

        /**
         * Replaces every row with a fresh copy from the database.
         */
        public void refresh() {
            FormsDBManager mgr = FormsServices.getDBMgr();
            FormsBaseInstanceData instanceData = getInstanceData();
            if(mgr != null && instanceData != null) {
                String[][] data = mgr.getRuntimeInstances(instanceData.id);
                copyFrom(data);
            }
        }

        public FormsBaseInstanceData getInstanceData() {
            TreeItem item = m_owner.getClientObj().getNode();
            // Only instance nodes carry instance data; any other tree item gives null.
            if(item instanceof FormsBaseInstanceNode) {
                return ((FormsBaseInstanceNode)item).data();
            }
            return null;
        }

        /**
         * All rows belong to the same listener, so the row index does not matter.
         */
        public FormsBaseInstanceData getInstanceData(int row) {
            return getInstanceData();
        }

        /**
         * With writeToDatabase false only the table changes. Otherwise each row is removed in the
         * database first, and only rows the manager reports as removed (return 1) leave the table.
         */
        public void removeRows( int row, int count, boolean writeToDatabase) {
            if(!writeToDatabase) {
                super.removeRows(row, count);
                return ;
            }

            FormsDBManager mgr = FormsServices.getDBMgr();
            FormsBaseInstanceData instanceData = null;
            String pidString = null;
            long pid = FormsBaseInstanceData.INVALID_ID;
            if(mgr == null)
                return ;
            // Walks from the last row back so that removing row + i does not shift rows still to
            // be visited.
            for(int i = count - 1; i >= 0; i--) {
                instanceData = getInstanceData(row + i);
                if(instanceData == null)
                    continue;
                // Rows with no pid or a pid that is not a number are skipped and stay in the
                // table; " 42 " is trimmed and parsed as 42.
                pidString = (String)super.getData(FormsListenerRuntimePage.PID_COLUMN, row + i);
                if(pidString == null)
                    continue;
                pidString = pidString.trim();
                try { pid = Long.parseLong(pidString); } catch(Exception ex) { continue; }
                if(mgr.removeRuntimeInstance(instanceData.id, pid) == 1) {
                    super.removeRows(row + i, 1);
                }
            }
        }

        public void addRows(int index, int count, boolean writeToDatabase) {
            //This method is not implemented
        }

        /**
         * Only changes to the log column reach the database, keyed by the listener id and the
         * row's IP column value. The cell changes only when the manager returns 1.
         */
        public void setData(int column, int row, Object data, boolean writeToDatabase) {
            if(!writeToDatabase) {
                super.setData(column, row, data);
                return ;
            }
            FormsDBManager mgr = FormsServices.getDBMgr();
            FormsBaseInstanceData instanceData = null;
            if(mgr == null)
                return ;
            instanceData = getInstanceData(row);
            if(instanceData == null)
                return;
            int ret = 0;
            if(column == FormsListenerRuntimePage.LOG_COLUMN) {
                String userString = (String)super.getData(FormsListenerRuntimePage.IP_COLUMN, row);
                userString = userString.trim();
                ret = mgr.setRtiLogStatus(instanceData.id, userString, (String)data);
            }
            if(ret == 1) {
                super.setData(column, row, data);
            }
        }

        /**
         * Clears the table, then adds one row per array entry; a null array leaves it empty. Each
         * row must hold at least getColumnCount() values.
         */
        private void copyFrom(String[][] data) {
            removeRows(0, getRowCount());
            int lines = 0;
            if(data != null) {
                lines = data.length;
            }
            addRows(0, lines);
            int cols = getColumnCount();
            for(int i = 0; i < lines; i++) {
                for(int j = 0; j < cols; j++) {
                    setData(j, i, data[i][j]);
                }
            }
        }

        private final FormsListenerGuiObject m_owner;
    }

}
