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

/**
 * Panel which allows the user to define a Forms task.
 */
class FormsStartServiceTaskPanel extends VtxGBPanel
{
    /*******************************************************************************
    *  Private members   
    ******************************************************************************/

    private static int CONNECT_STRING_INDEX = 0;
    /**
     * Indexes into m_nameTf. They must follow the order of the labels array.
     */
    private static int INSTANCE_ID_INDEX = 1;
    private static int ORACLE_HOME_INDEX = 2;
    private FormsStartServiceTaskDisplay myTaskDisplay;
    private LWTextField[] m_nameTf;

    /**
    * Constructor for FormsStartServiceTaskPanel
    */
    public FormsStartServiceTaskPanel( FormsStartServiceTaskDisplay taskDisplay ) {
    	
        this.myTaskDisplay = taskDisplay;
        GridBagConstraints gbc = new GridBagConstraints();

        EwtContainer ewtCont = new EwtContainer();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // 80 px above and below, 20 px left and right.
        gbc.insets = new Insets(80, 20, 80, 20);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;  // eat any excess horizontal space.
        gbc.weighty = 1.0;  // eat any excess vertical space.
        super.add(ewtCont,gbc);

		// m_nameTf holds all text field references
		String labels[] = {"Connect String", "Instance ID", "Oracle Home"};

		m_nameTf = FormsGuiHelper.createPromptInputs(ewtCont, 0, labels.length,
                                                     labels, 20, null);

        this.setVisible(false);
	}

    /**
    * Does nothing.
    */
    public void setEnabled(boolean flag) {
        ;
    }


// getState/setState methods which enable the task to work outside of the VTK.
    public Object getState()
    {
        // Bytes hold connect string, instance ID and Oracle home in that order. This differs from
        // the task's writeExternal, which writes the long first. Returns null if writing fails.
        Object oStateData = null;

        ByteArrayOutputStream byteStream;

        try
        {
            // Write out the state of this GUI in byte array and return it.
            byteStream = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(byteStream);

            // Write out the data in order it needs to be read in setState.
            os.writeObject(getConnectString());
            os.writeLong(getInstanceID());
            os.writeObject(getOracleHome());
            
            oStateData = byteStream.toByteArray();
        }
        catch(Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }

        return oStateData;
    }


    public boolean setState(Object oStateData)
    {
        // False on any failure, including a null or non-byte[] argument. Fields set before the
        // failure keep their new values.
        boolean bReturn = true;

        ByteArrayInputStream byteStream;
        byte[] bStateData = null;

        try
        {
            // Initialize GUI from state data passed as a byte array.
            bStateData = (byte[])oStateData;

            byteStream = new ByteArrayInputStream(bStateData);
            ObjectInputStream is = new ObjectInputStream(byteStream);

            // Read the data in the order it was written in getState().
            setConnectString((String)is.readObject());
            setInstanceID(is.readLong());
            setOracleHome((String)is.readObject());
        }
        catch(Exception e)
        {
            bReturn = false;
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
        }

        return bReturn;
    }


    public ValidationObject doValidation() {
        // Always passes.
        return new ValidationObject(); // didn't fail
    }

    public void handleValidationProblem(Component problem) {
        // not enable OK button so do nothing
    }

    
    public String getConnectString() {
     	return m_nameTf[CONNECT_STRING_INDEX].getText();
    }
    
    public void setConnectString( String connectString ) {
    	m_nameTf[ CONNECT_STRING_INDEX ].setText( connectString );
    }

    // Returns the entered instance ID, or -1 if it is not a number.
    public long getInstanceID() {
        try {
            // Returns -1 for text that is not a long, e.g. "" or "12a", and also for out-of-range
            // values. "42" gives 42.
            return Long.parseLong( m_nameTf[INSTANCE_ID_INDEX].getText() );
        } catch (NumberFormatException e) {
            return -1;
        }
    }
    
    public void setInstanceID( long instanceID ) {
    	m_nameTf[INSTANCE_ID_INDEX ].setText( Long.toString( instanceID ) );
    }
    
    public String getOracleHome() {
     	return m_nameTf[ORACLE_HOME_INDEX].getText();
    }
    
    public void setOracleHome( String oracleHome ) {
    	m_nameTf[ ORACLE_HOME_INDEX ].setText( oracleHome );
    }

    private static int toServiceType(int i)
    {
        return i;
    }

    private static int toChoiceIndex(int type)
    {
        return type;
    }

}
