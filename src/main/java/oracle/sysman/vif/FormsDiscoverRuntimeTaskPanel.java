/*
 * Shows a single labelled text field for a home directory and converts its text to and from an
 * opaque state object. getState writes the text into a byte array with Java serialization.
 * setState expects such an array, reads a String back and puts it into the field. Both catch every
 * exception, trace it, and signal failure by returning null or false.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsDiscoverRuntimeTaskPanel extends VtxGBPanel 
{
    private FormsDiscoverRuntimeTaskDisplay   myTaskDisplay;
    private LWTextField[]			      m_nameTf;	
    public FormsDiscoverRuntimeTaskPanel(FormsDiscoverRuntimeTaskDisplay taskDisplay)
    {
	    myTaskDisplay = taskDisplay;

	GridBagConstraints gbc = new GridBagConstraints(); 	
	//Create the VXX Container for displaying the panel
	EwtContainer ewtContainer = new EwtContainer();
	//Add the Instance group
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	// The 80-pixel top and bottom insets keep the field container away from the panel's upper and
	// lower edges while it stretches across the width.
	Insets insets = new Insets(80,20,80,20);
	gbc.insets = insets;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	add(ewtContainer, gbc);
	
	//Create the group of name fields
	String[] fieldsCaption = new String[1];
	fieldsCaption[0] = "Oracle Home";
	int fieldsCaptionSize = fieldsCaption.length;
	// The only field is at index 0 of the returned array, and getOracleHome and setOracleHome rely
	// on that index.
	m_nameTf = FormsGuiHelper.createPromptInputs(
	    ewtContainer, 0,
	    fieldsCaptionSize, fieldsCaption,
	    20, null);
	
	setVisible(false);
    }


    public void setEnabled(boolean enabled)
    {
    }



    public Object getState()
    {
	byte[] stateBytes = null;
	ByteArrayOutputStream byteOut = null;
	ObjectOutputStream objectOut = null;

	try	
	{
	    byteOut = new ByteArrayOutputStream();
	    objectOut = new ObjectOutputStream(byteOut);
	    objectOut.writeObject(getOracleHome());

	    stateBytes =  byteOut.toByteArray();
	} 
	catch(Exception ex)
	{
	    VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+ ex);
	    stateBytes= null;
	} 


	return stateBytes;
    }

    public boolean setState(Object state)
    {
	byte[] stateBytes = null;
	ByteArrayInputStream byteIn = null;
	ObjectInputStream objectIn = null;

	try	
	{
	    // An argument that is not a byte[] throws ClassCastException here, and a null one fails in
	    // the stream constructor; both reach the catch and return false.
	    stateBytes = (byte[]) state;

	    byteIn = new ByteArrayInputStream(stateBytes);
	    objectIn = new ObjectInputStream(byteIn); 
	    
            // A serialized object that is not a String throws ClassCastException and also returns
            // false.
            String home = (String)(objectIn.readObject());
	    setOracleHome(home);
	} 
	catch(Exception ex)
	{
	    VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
	    return false;
        }
	return true;
    }


    public ValidationObject doValidation()
    {
	return  (new ValidationObject());
    }

    public void handleValidationProblem(Component component)
    {
    }

    public String getOracleHome()
    {
	return  m_nameTf[0].getText();
    }

    public void setOracleHome(String oracleHome)
    {
	m_nameTf[0].setText(oracleHome);
    }

};
