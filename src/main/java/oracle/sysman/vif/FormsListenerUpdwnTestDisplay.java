package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

/**
 * Editor for the listener up/down event test; the panel has no inputs, so the only value it fills
 * into the task is the repository connect string.
 */
public class FormsListenerUpdwnTestDisplay
    extends VtkBaseTaskDisplay
    implements TrustedTaskInterface
{
    private ClientData m_clientData = null;

    /**************************************************************************
     *
     * Constructor for task FormsListenerUpdwnTestDisplay
     */
    public FormsListenerUpdwnTestDisplay()
    {
        super(new FormsListenerUpdwnTest());
        display = new FormsListenerUpdwnTestPanel( this);
    }

     /**************************************************************************
     *
     * This method is called when the task is initialized with clientData
     *
     * @see oracle.sysman.emSDK.client.omsClient.ClientData
     * @param clientData  ClientData instance: passed by framework.
     */
    public void setClientData(ClientData clientData)
    {
        m_clientData = clientData;
    }

    /***************************************************************************
     *
     * Service method to make client data available to child elements.
     *
     * @return ClientData   ClientData instance
     */
    public ClientData getClientData()
    {
        return m_clientData;
    }

    /**************************************************************************
     *
     * Allow host to reset state and request repaint
     */
    public void init()
    {
    }

    /***************************************************************************
     *
     * Called when GUI task is being closed to give a chance to clean up
     *
     * @return boolean, always true
     */
    public boolean isExitAllowed()
    {
        return true;
    }

    public void destroy()
    {
    }

    /**************************************************************************
     *
     * Perform Editor Validation.
     *
     * @return ValidationObject
     */
    public ValidationObject doValidation() {
        // synchronize the task with the display
        synchState();
        // synchState runs first so the task carries the current connect string when the base and
        // panel validations run.
        super.doValidation();
        return ((FormsListenerUpdwnTestPanel) super.display).doValidation();
    }

    /***************************************************************************
     *
     * Handle a validation problem. This allows the panel to handle its validation problems.
     *
     * @param comp the component in error
     */
    public void handleValidationProblem(Component comp) {
        ((FormsListenerUpdwnTestPanel) super.display).handleValidationProblem(comp);
    }

    public void setEnabled(boolean bFlag)
    {
        ((FormsListenerUpdwnTestPanel) super.display).setEnabled(bFlag);
    }

    public Object getState()
    {
        synchState(); // Sync task
        // The task is refreshed before the panel state is returned, so a saved editor goes with an
        // up-to-date task.
        return ((FormsListenerUpdwnTestPanel) super.display).getState(); // Get GUI state
    }

    public boolean setState(Object state)
    {
        boolean checker = ((FormsListenerUpdwnTestPanel) super.display).setState(state);
        // The panel is restored before syncing, so the task picks up values after the restore; the
        // panel's result is returned unchanged.
        synchState();
        return checker;
    }

    // Helper methods
    private void synchState()
    {
        FormsListenerUpdwnTest fi = (FormsListenerUpdwnTest) super.getTask();
        try
        {
            // Any exception here is caught, including one from client data not yet set, and the
            // task then keeps whatever connect string it had.
            FormsDBManager dbMgr = new FormsDBManager(getClientData().sessionKey);
            fi.setConnectString(dbMgr.getRepositoryConnectString());
            dbMgr.cleanup();
            dbMgr = null;
        } catch (Exception exception)
        {
        }
    }

}
