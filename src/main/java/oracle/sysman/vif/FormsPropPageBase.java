package oracle.sysman.vif;

import java.awt.Component;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public abstract class FormsPropPageBase extends PropertyPage implements FormsConst {
    /**
     * -1 means no mode has been set; saveData writes to the database only once this equals
     * MODE_MODIFY.
     */
    private int m_mode = -1;

    /**
     * Constructor: Create a FormsPropPageBase with an empty label string
     *
     * @param clientObject is the associate ClientObject of this PropPage
     */
    public FormsPropPageBase(FormsClientObject clientObject) {
        super("");
        super.setObj(clientObject);
    }

    /**
     * get an array of related ValidationObject. Drived class should overide this to provide its validation objects
     * @return an array of related ValidationObject
     */
    protected ValidationObject[] getValidationObjects() {
        return null;
    }

    /**
     * This method will call all the related ValidationObject's validate method
     * @return true is input is pass validation
     */
    protected boolean validateInput() {
        // A null array means the page has nothing to check, so it always passes; null entries
        // inside the array are skipped.
        ValidationObject[] valObjs = getValidationObjects();
        if (valObjs == null) {
            return true;
        }

        boolean bOk = true;
        // Stops at the first failing object and gives focus to its component, so later objects are
        // not validated and only one problem is shown at a time.
        for (int i = 0; i < valObjs.length; i++) {
            if (valObjs[i] != null) {
                bOk = valObjs[i].validate();
                if (!bOk) {
                    Component com = valObjs[i].getComponent();
                    if (com != null) {
                        com.requestFocus();
                    }
                    break;
                }
            }
        }
        return bOk;
    }

    public void setMode(int mode) {
        m_mode = mode;
    }

    public int getMode() {
        return m_mode;
    }

    public FormsClientObject getClientObject() {
        return (FormsClientObject) super.getObj();
    }

    public FormsBaseInstanceNode getNode() {
        FormsBaseInstanceNode node = null;
        // Returns null when the client object's node is not a FormsBaseInstanceNode, so callers
        // must check before using it.
        if (getClientObject().getNode() instanceof FormsBaseInstanceNode)
            node = (FormsBaseInstanceNode)getClientObject().getNode();
        return node;
    }

    /**
     * get the Visual Flag of the associated client object.
     */
    public int getVFlag() {
        return getClientObject().getVFlag();
    }

    public int runMsgDialog(String title, String message) {
        BufferedFrame owner = VtxWindowsUtil.getFrame(this);
        Alert alert = new Alert(owner, message, 1, 1);

        alert.setDefaultButton(1);
        ((BufferedDialog) alert).setTitle(title);
        return alert.runAlert();
    }

    public static boolean isInstanceLabelUnique(String instanceLabel, String node, int instanceType) {
        FormsDBManager dbMgr = FormsServices.getDBMgr();
        boolean bUnique = true;
        // With no database manager the label counts as unique, so this check never blocks input in
        // that case.
        if (dbMgr != null) {
            bUnique = dbMgr.isNameUnique(instanceLabel, node, instanceType);
        }
        return bUnique;
    }

    /**
     * check if a string represent an integer
     * @return true the string is an integer
     */
    public static boolean isInteger(String strValue) {
        // Surrounding blanks are ignored, so " 42 " is true; "4.5" and values outside int range
        // such as "3000000000" are false. Null also gives false, because the NullPointerException
        // from trim is caught.
        boolean ret = false;
        try {
            Integer.parseInt(strValue.trim());
            ret = true;
        } catch (Exception ex) {
            ret = false;
        }
        return ret;
    }

    /**
     * In edit mode with a node, this utility method updates the instance data in the database;
     * otherwise it stores the data as named values on the client object, to be used to pass
     * data between pages.
     */
    protected void saveData(FormsBaseInstanceNode node, String strName, String strParam, String strVersion) {
        // The database is written only when a node exists and the mode is MODE_MODIFY. If no
        // database manager is available, the values are neither written nor stored as named
        // values.
        if (node != null && getMode() == MODE_MODIFY) {
            FormsDBManager dbMgr = FormsServices.getDBMgr();
            if (dbMgr != null) {
                FormsBaseInstanceData data = node.data();
                data.label = strName;
                data.param = strParam;
                data.version = strVersion;
                // The node is refreshed only when the update reports a positive count.
                if (dbMgr.updateInstance(data) > 0) {
                    node.refresh();
                }
            }
        } else {
            getClientObject().setNamedValue("VIF_INSTANCE_NAME", strName); // set the instance name
            getClientObject().setNamedValue("VIF_INSTANCE_PARAM", strParam); // set the instance data
            getClientObject().setNamedValue("VIF_INSTANCE_VERSION", strVersion); // set the instance version
        }
    }
}
