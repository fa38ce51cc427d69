/*
 * Connects a discover-runtime task object to its input panel: the constructor creates the task
 * first, then a panel that keeps a back reference to this display. Panel input reaches the task
 * through synchState, which copies the panel's home-directory text into the task. synchState runs
 * before validation and before state export, and after state import, so the task matches the field
 * at those points.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsDiscoverRuntimeTaskDisplay
    extends VtkBaseTaskDisplay
    implements TrustedTaskInterface
{
    private ClientData m_clientData;

    public FormsDiscoverRuntimeTaskDisplay()
    {
	super(new FormsDiscoverRuntimeTask());
	super.display = new FormsDiscoverRuntimeTaskPanel(this);
    }

    public void setClientData(ClientData clientData)
    {
	m_clientData = clientData;
    }


    public ClientData getClientData()
    {
	return m_clientData;
    }

    public void init()
    {
	FormsDiscoverRuntimeTask task = (FormsDiscoverRuntimeTask) getTask();
    }

    public boolean isExitAllowed()
    {
	return true;
    }

    public void destroy()
    {
    }

    public ValidationObject doValidation()
    {
	synchState();
	super.doValidation();
	// Callers get the panel's result; the base-class validation result is discarded.
	return ((FormsDiscoverRuntimeTaskPanel) super.display).doValidation();
    }

    public void handleValidationProblem(Component component)
    {
	((FormsDiscoverRuntimeTaskPanel) super.display).handleValidationProblem(component);
    }


    public void setEnabled(boolean enabled)
    {
	((FormsDiscoverRuntimeTaskPanel) super.display).setEnabled(enabled);
    }

    public Object getState()
    {
	synchState();
	return ((FormsDiscoverRuntimeTaskPanel) super.display).getState();
    }

    public boolean setState(Object state)
    {
	// The panel decodes first, then synchState copies its field into the task, so a failed decode
	// still syncs whatever text the field holds.
	boolean result = ((FormsDiscoverRuntimeTaskPanel) super.display).setState(state);
	synchState();
	return result;
    }

    private void synchState()
    {
	FormsDiscoverRuntimeTask task = (FormsDiscoverRuntimeTask) getTask();
	task.setOracleHome(((FormsDiscoverRuntimeTaskPanel) super.display).getOracleHome());
    }
}
