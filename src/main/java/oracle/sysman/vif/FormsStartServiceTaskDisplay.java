/*
 * Connects a FormsStartServiceTask to a FormsStartServiceTaskPanel, where the user edits the
 * connect string, instance ID and Oracle home. While the user edits, the values live in the
 * panel's fields. synchState copies them into the task before validation and state export, and
 * after state import. Enabling and validation-problem handling are passed straight to the panel.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

/** Task display for FormsStartServiceTask, based on the VTK base task display.
  * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay
  */
public class FormsStartServiceTaskDisplay extends VtkBaseTaskDisplay
{
    /**
    * Constructor for FormsStartServiceTaskDisplay
    */
    public FormsStartServiceTaskDisplay()
    {
        super( new FormsStartServiceTask() );
        super.display = new FormsStartServiceTaskPanel( this );
    }

    public void init()
    {
    		FormsStartServiceTask t = (FormsStartServiceTask)super.getTask();
    }

    public boolean isExitAllowed() {
      return true;
    }

    public void destroy() {
    }

    public ValidationObject doValidation() {
        synchState();
        // The task is updated first so the base validation sees current values; only the panel's
        // result is returned.
        super.doValidation();
        return ( (FormsStartServiceTaskPanel) super.display).doValidation();
    }

    public void handleValidationProblem(Component problem) {
        ( (FormsStartServiceTaskPanel) super.display).handleValidationProblem(problem);
    }

    public void setEnabled(boolean enabled) {
        ( (FormsStartServiceTaskPanel) super.display).setEnabled(enabled);
    }

    public Object getState() {
        synchState();
        return ( (FormsStartServiceTaskPanel) super.display).getState();
    }

    public boolean setState(Object state) {

        boolean fInitState = ( (FormsStartServiceTaskPanel) super.display).setState(state);
        // The panel is loaded first and then copied into the task; if loading fails, the task
        // still receives whatever the fields hold, and false is returned.
        synchState();

        // done
        return fInitState;
    }

    private void synchState() {
    		FormsStartServiceTask task = (FormsStartServiceTask)super.getTask();
    		task.setConnectString( ( ( FormsStartServiceTaskPanel) super.display).getConnectString() );
    		// The panel returns -1 for an instance ID that is not a number, so such an entry
    		// reaches the task as -1.
    		task.setInstanceID( ( ( FormsStartServiceTaskPanel) super.display).getInstanceID() );
    		task.setOracleHome( ( ( FormsStartServiceTaskPanel) super.display).getOracleHome() );
    }
}
