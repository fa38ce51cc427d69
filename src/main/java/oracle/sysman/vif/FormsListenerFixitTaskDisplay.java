/*
 * Connects a FormsListenerFixitTask, which holds the data, to a FormsListenerFixitTaskPanel, which
 * shows it. Validation, enabling and state persistence are all handed to the panel. Before
 * validation, after a state restore and before a state save, synchState copies two values into the
 * task: the repository connect string (looked up with the client data's session key) and the
 * panel's Oracle Home. setClientData must therefore run before any of these calls.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsListenerFixitTaskDisplay extends VtkBaseTaskDisplay 
    implements TrustedTaskInterface {

	private ClientData m_clientData;

	public FormsListenerFixitTaskDisplay() {
	    super(new FormsListenerFixitTask());
	    // The panel is given this display so it can call back, and it is stored in the base
	    // class's display field, which every later cast reads.
	    super.display = new FormsListenerFixitTaskPanel(this);
	}

    public void setClientData(ClientData clientData) {
        m_clientData = clientData;
    }

    public ClientData getClientData() {
        return m_clientData;
    }

	public void init() {
		FormsListenerFixitTask task = (FormsListenerFixitTask)(super.getTask());
	}
	public boolean isExitAllowed() {
	    return true;
	}

	public void destroy() {
	}

	public ValidationObject doValidation() {

		// Syncing first means the task already holds the panel's current Oracle Home and connect
		// string when the base task and panel validate.
		synchState();
        // First validate the base task
        super.doValidation();
        // The panel's validation result is what gets returned
        return ((FormsListenerFixitTaskPanel)super.display).doValidation();
    }

    public void handleValidationProblem(Component component) {
        ((FormsListenerFixitTaskPanel)super.display).handleValidationProblem(component);
    }
    
    public void setEnabled(boolean enable) {
        ((FormsListenerFixitTaskPanel)super.display).setEnabled(enable);
    }

	public Object getState() {
        synchState();
		return ((FormsListenerFixitTaskPanel)super.display).getState();
    }

	public boolean setState(Object object) {
        // The panel is restored before syncing, so the task receives the restored Oracle Home
        // rather than the old field text.
        boolean res = ((FormsListenerFixitTaskPanel)super.display).setState(object);
        synchState();
        return res;	
    }

    /**
     * Any exception, including one raised when no client data was set, is discarded here, and the
     * steps after the failing one do not run.
     */
    private void synchState() {
        FormsListenerFixitTask task = (FormsListenerFixitTask)(super.getTask());
		try { 
			FormsDBManager dbMgr = new FormsDBManager(getClientData().sessionKey);
			task.setConnectString(dbMgr.getRepositoryConnectString());
            task.setOracleHome( ((FormsListenerFixitTaskPanel)super.display).getOracleHome());
            dbMgr.cleanup();
            dbMgr =  null;
		}
		catch (Exception e) {
		}

    }



}
