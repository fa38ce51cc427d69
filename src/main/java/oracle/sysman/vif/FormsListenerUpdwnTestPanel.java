package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Placeholder panel with no fields: getState returns null, and setState accepts any value and
 * reports success.
 */
class FormsListenerUpdwnTestPanel extends VtxGBPanel  {
	private VtkBaseTaskDisplay myTaskDisplay;

/*******************************************************************************
*
*   Constructor
*/
	public FormsListenerUpdwnTestPanel(VtkBaseTaskDisplay taskDisplay){
		super();
		myTaskDisplay = taskDisplay;
		// Hidden from the start, since the test has no settings to show.
		setVisible(false);
	}

/*******************************************************************************
*
*   Component Enabling (on/off)
*/
	public void setEnabled(boolean bFlag) {

	}

/*******************************************************************************
*
*   State Save
*/
	public Object getState() {

        return null;
	}

/*******************************************************************************
*
*   State Restore
*/
	public boolean setState(Object state) {

	    return true;
	}



/*******************************************************************************
*
* Perform Editor Validation.
*/
	public ValidationObject doValidation(){
		return new ValidationObject();
	}

/***************************************************************************
*
* Handle a validation problem.  This allows the panel to handle its validation problems.
*
* @param comp the component in error
*/
	public void handleValidationProblem(Component comp){
	}


}
