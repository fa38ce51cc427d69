/*
 * Shows a listener's runtime instances as an eight-column table whose model is the RTITableData
 * built in FormsListenerGuiObject. The column constants must follow the order of each row returned
 * by the database manager, since copyFrom copies row values by position. The PID, IP and log
 * indexes are handed to the base page. RTITableData also uses them to remove a process by its pid
 * and to set log status for the IP column value.
 */
package oracle.sysman.vif;

/**
 * FormsListenerRuntimePage (FormsRuntimePageBase) class
 * This class represents the page where the runtime instances of a listener are displayed
 *
 */
public class FormsListenerRuntimePage extends FormsRuntimePageBase {
    static final int NODE_COLUMN =  0;
    static final int PID_COLUMN =   1;
    static final int IP_COLUMN =    2;
    static final int USR_COLUMN =   3;
    static final int TIME_COLUMN =  4;
    static final int LOG_COLUMN =   5;
    static final int MEM_COLUMN =   6;
    static final int CPU_COLUMN =   7;

    /**
     * COLUMN_NUM sizes both the table data built in FormsListenerGuiObject and the header names
     * here, while the width array in createTable holds exactly eight entries, so adding a column
     * means changing all three.
     */
    static int COLUMN_NUM =  8;

    public FormsListenerRuntimePage(FormsClientObject clientObject, FormsDBTableData tableModel) {
        super(clientObject, tableModel);
    }

    /**
     * Function to get column number
     */
    protected int getColumnNumber() { return COLUMN_NUM; }

    protected int getPIDColumnIndex() { return PID_COLUMN; }
    protected int getIPColumnIndex() { return IP_COLUMN; }
    protected int getLogColumnIndex() { return LOG_COLUMN; }

    /**
     * Function to create the table
     */
    protected FormsSpreadTable createTable(FormsDBTableData tableModel) {
        String[] nameVector = new String[COLUMN_NUM];
        /**
         * columns width in char number
         */
        int[] widthVector = {0,0,0,0,0,0,0,0};

        nameVector[NODE_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_NODE_LABEL, false);
        nameVector[PID_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_PID_LABEL, false);
        nameVector[IP_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_IP_LABEL, false);
        nameVector[USR_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_USR_LABEL, false);
        nameVector[TIME_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_TIME_LABEL, false);
        nameVector[LOG_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_LOG_LABEL, false);
        nameVector[MEM_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_MEM_LABEL, false);
        nameVector[CPU_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_CPU_LABEL, false);

        return new FormsSpreadTable(tableModel, nameVector, widthVector, null, this);
    }

}
