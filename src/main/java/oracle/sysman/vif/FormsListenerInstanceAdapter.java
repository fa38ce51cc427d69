/*
 * Gives a Forms listener tree node its icons, its property sheet and the dialogs shown around
 * start, stop and delete jobs. onProp reads the current process id from the database manager into
 * the node's data, then opens a modeless sheet whose pages come from getGuiObject in show mode.
 * The job callbacks only choose localized title and message text for runMsgDialog. The confirm
 * methods return the dialog result so the caller can go on or stop.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class FormsListenerInstanceAdapter extends FormsBaseInstanceAdapter {

    public FormsListenerInstanceAdapter(FormsBaseInstanceTreeProxy proxy, TreeItem node) throws IllegalArgumentException {
        super(proxy, node);
    }

    /**
     * The icon keys are looked up in FormsIconStore, and FormsListenerInstanceDataSource uses the
     * same up and down pair.
     */
    public Image getIconUp() {
        return FormsIconStore.getIcon("2000");
    }

    public Image getIconDown() {
        return FormsIconStore.getIcon("2005");
    }

    /**
     * Show mode gets three pages (general, environment, runtime instances), while modify and
     * create-like get two, so createPageAt never builds the runtime page for them. Any other mode
     * returns null. The mode has to be set here because FormsListenerGuiObject.createPageAt reads
     * it to choose between the read-only and the editable general page and to decide how the
     * environment page loads its data.
     */
    public GuiObject getGuiObject(int mode, FormsClientObject clientObject) {
        FormsListenerGuiObject guiObj = null;
        if(mode == MODE_SHOW) {
            guiObj = new FormsListenerGuiObject(clientObject);
            guiObj.setMode(MODE_SHOW);
            guiObj.setNumPages(3);
        }
        else if(mode == MODE_MODIFY) {
            guiObj = new FormsListenerGuiObject(clientObject);
            guiObj.setMode(MODE_MODIFY);
            guiObj.setNumPages(2);
        }
        else if(mode == MODE_CREATE_LIKE) {
            guiObj = new FormsListenerGuiObject(clientObject);
            guiObj.setNumPages(2);
            guiObj.setMode(MODE_CREATE_LIKE);
        }
        return guiObj;
    }

    protected void onProp() {

        FormsDBManager mgr = FormsServices.getDBMgr();
        if(mgr != null) {
            // Reading the pid before the sheet is built lets the General page show the current
            // process id, or "None" when it is not positive. Without a manager, the stored pid is
            // kept.
            FormsBaseInstanceData instanceData = getNode().data();
            instanceData.pid = mgr.getPID(instanceData.id);
        }
        FormsClientObject clientObject = new FormsClientObject(getProxy().getClient(), getNode());
        clientObject.setTree(getProxy().getTree());
        FormsPropertySheet sheet = new FormsPropertySheet(getProxy().getTree().getImageLoader());
        sheet.setButtons(FormsPropertySheet.OK_MASK | FormsPropertySheet.CANCEL_MASK | FormsPropertySheet.REFRESH_MASK | FormsPropertySheet.HELP_MASK);
        sheet.createModeless(getGuiObject(MODE_SHOW, clientObject), getProxy().getTree().getFrame());

    }

    public void startJobCompleted(long pid, String msg) {
        // A negative pid means the start failed, and msg is appended on its own line. Zero or
        // above is reported as success.
        if(pid < 0) {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false),
                                    FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_JOB_FAILED_ERROR, false) + "\n" + msg);
        }
        else {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_JOB_OK, false));
        }
    }

    public void stopJobCompleted(int jobType) {
        // Job types other than stop and delete show no dialog.
        if(jobType == MODE_STOP) {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_JOB_OK, false));
        } else if(jobType == MODE_DELETE) {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_JOB_OK, false));
        }
    }

    public void startJobExceptionOccurred(Exception exception) {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_JOB_FAILED_ERROR, false));
    }

    public void stopJobExceptionOccurred(Exception exception) {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_JOB_FAILED_ERROR, false));
    }


    public void onStart_busy() {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_BUSY_ERROR, false));
    }

    public void onStop_busy() {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_BUSY_ERROR, false));
    }

    public void onDelete_busy() {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_BUSY_ERROR, false));
    }


    public int onStop_confirm(FormsBaseInstanceNode node) {
        return runConfirmDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_CONFIRM, false));
    }

    public int onDelete_confirm(FormsBaseInstanceNode node) {
        FormsDBManager mgr = FormsServices.getDBMgr();
        if(mgr != null) {
            // When runtime instances exist, the user only sees the explanation: the dialog's
            // answer is ignored and Alert.NO stops the delete. Without a database manager this
            // check is skipped and the normal confirmation is asked.
            if(mgr.listenerHasRuntimeInstances(node.data().id)) {
                // a listener with runtime instances cannot be deleted
                runConfirmDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_RTI_EXIST, false));
                return Alert.NO;
            }
        }
        return runConfirmDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_CONFIRM, false));
    }

}
