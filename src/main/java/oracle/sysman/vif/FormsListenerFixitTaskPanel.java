/*
 * Builds a panel with a single labelled text field for the Oracle Home. The panel is hidden when
 * created. Its state is that field's String, written by Java object serialization into a byte
 * array and read back the same way. Validation, problem handling and enabling do nothing here. The
 * task display reads getOracleHome when it syncs the task.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsListenerFixitTaskPanel extends VtxGBPanel {

    private FormsListenerFixitTaskDisplay myTaskDisplay;
    /**
     * Holds one field per label returned by createPromptInputs, so index 0 is the Oracle Home
     * field.
     */
    private LWTextField [] m_nameTf;

    public FormsListenerFixitTaskPanel(FormsListenerFixitTaskDisplay td) {
    	super();
        myTaskDisplay = td;
        GridBagConstraints gbc = new GridBagConstraints();
        EwtContainer panel = new EwtContainer();
        gbc.gridwidth  = gbc.REMAINDER;
        gbc.insets = new Insets(80, 20, 80, 20);
        gbc.anchor = gbc.WEST;
        gbc.fill   = gbc.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        add(panel, gbc);

        String[] labels = {
			"Oracle Home",
        };

        // create the prompt/input rows
        m_nameTf = FormsGuiHelper.createPromptInputs(panel, 0, labels.length, labels, 20, null);
        // The panel starts hidden, and nothing shown here makes it visible again.
        setVisible(false);
    }

    public void setEnabled(boolean flag) {
            
    }
        
    /**
     * Returns null when serialization throws, after logging the error, so callers must handle a
     * null state.
     */
    public Object getState() {
		byte []b 		= null;
		try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(getOracleHome());
			b = bos.toByteArray();
			return b;
		}
		catch (Exception e) {
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
       	}
		return b;		
	}
	
   /**
    * Expects exactly the byte array produced by getState. Any other object causes a
    * ClassCastException that is caught here, leaving the field unchanged and returning false.
    */
   public boolean setState(Object object) {
       	Object b = null;
        try {
			b = (byte[]) object;
			ByteArrayInputStream bis = new ByteArrayInputStream( (byte []) b);
			ObjectInputStream ois = new ObjectInputStream(bis);
			setOracleHome( (String) ois.readObject() );        	
	        return  true;
		}
		catch (Exception e) {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
		}
		return false;
	}
        
    /**
     * validation
     */
    public ValidationObject doValidation() { 
    	// Nothing to validate
        return new ValidationObject();
    }

    /**
     * Report a validation problem
     *
     * @param component component with error
     */
    public void handleValidationProblem(Component component) {
        // Nothing to do---just return:
    }

    public String getOracleHome() {
    	return( m_nameTf[0].getText() );
   	}

   	public void setOracleHome(String str) {
    	m_nameTf[0].setText(str);
   	}

}
