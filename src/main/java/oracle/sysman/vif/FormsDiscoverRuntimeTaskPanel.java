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
	ByteArrayOutputStream b_arrayOutStream = null;
	ObjectOutputStream b_arrayObjectOutStream = null;

	try	
	{
	    b_arrayOutStream = new ByteArrayOutputStream();
	    b_arrayObjectOutStream = new ObjectOutputStream(b_arrayOutStream);
	    b_arrayObjectOutStream.writeObject(getOracleHome());

	    stateBytes =  b_arrayOutStream.toByteArray();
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
	ByteArrayInputStream b_arrayInStream = null;
	ObjectInputStream b_arrayObjectInStream = null;

	try	
	{
	    stateBytes = (byte[]) state;

	    b_arrayInStream = new ByteArrayInputStream(stateBytes);
	    b_arrayObjectInStream = new ObjectInputStream(b_arrayInStream); 
	    
            String home = (String)(b_arrayObjectInStream.readObject());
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
