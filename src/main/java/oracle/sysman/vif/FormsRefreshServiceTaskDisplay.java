/*
 * Connects a FormsRefreshServiceTask to its input panel. State and validation requests are passed
 * on to the panel, and synchState copies the panel's connect string into the task so the task
 * holds what the user typed.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsRefreshServiceTaskDisplay extends VtkBaseTaskDisplay
{
    public FormsRefreshServiceTaskDisplay()
    {
        super(new FormsRefreshServiceTask());
        super.display = new FormsRefreshServiceTaskPanel(this);
    }

    public void init()
    {
        FormsRefreshServiceTask task = (FormsRefreshServiceTask)getTask();
    }

    public boolean isExitAllowed()
    {
        return true;
    }

    public void destroy()
    {
    }

    public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
    {
        // Syncing first lets the base validation see the current connect string; the panel's
        // result is what gets returned.
        synchState();
        super.doValidation();
        return ((FormsRefreshServiceTaskPanel)display).doValidation();
    }

    public void handleValidationProblem(Component component)
    {
        ((FormsRefreshServiceTaskPanel)display).handleValidationProblem(component);
    }

    public void setEnabled(boolean enabled)
    {
        ((FormsRefreshServiceTaskPanel)display).setEnabled(enabled);
    }

    public Object getState()
    {
        synchState();
        return ((FormsRefreshServiceTaskPanel)display).getState();
    }

    public boolean setState(Object state)
    {
        boolean rc = ((FormsRefreshServiceTaskPanel)display).setState(state);
        // Syncing after the panel loads the state keeps the task matched to the field, even when
        // setState fails and the field keeps its old text.
        synchState();  
        return rc;
    }

    private void synchState()
    {
        FormsRefreshServiceTask task = (FormsRefreshServiceTask) getTask();
        task.setConnectString(((FormsRefreshServiceTaskPanel) display).getConnectString());
    }
}
