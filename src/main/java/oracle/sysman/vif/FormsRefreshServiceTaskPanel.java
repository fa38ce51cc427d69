/*
 * Input panel with one labeled text field for the connect string, created hidden. Its state is the
 * connect string written as a Java serialized object into a byte array, and setState reads that
 * same form back into the field. Errors in either direction are traced, not thrown. doValidation
 * returns a new ValidationObject on each call, and setEnabled and handleValidationProblem do
 * nothing.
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
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsRefreshServiceTaskPanel extends VtxGBPanel
{
    private FormsRefreshServiceTaskDisplay myTaskDisplay = null;
    private   LWTextField[] m_nameTf = null;
    public FormsRefreshServiceTaskPanel(FormsRefreshServiceTaskDisplay taskDisplay)
    {
        myTaskDisplay = taskDisplay;

        GridBagConstraints gbc = new GridBagConstraints();
        EwtContainer content = new EwtContainer();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // Insets are 80 pixels at the top and bottom and 20 at the sides; the content stretches
        // horizontally and takes all the extra space.
        gbc.insets = new Insets(80, 20, 80, 20);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        add(content, gbc);

        String[] labels = {"Connect String"};
        // The first field of the returned array holds the connect string that getConnectString and
        // setConnectString read and write.
        m_nameTf = FormsGuiHelper.createPromptInputs(content,0,labels.length,labels,20,null);
        
        this.setVisible(false);
    }

    public void setEnabled(boolean value)
    {
    }

    public Object getState()
    {
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        byte[] writeBuffer = null;
        try
        {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);         
            oos.writeObject(getConnectString());
            writeBuffer = bos.toByteArray();
        }
        catch(Exception e)
        {
            // On failure writeBuffer stays null, so callers get null instead of a byte array.
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }
        return writeBuffer;
    }

    public boolean setState(Object state)
    {
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        boolean bState = true;
        try
        {
            // Any failure is caught and reported as false, leaving the field unchanged; this
            // includes a state that is not a byte array or that does not hold a String.
            byte readBuffer[] = (byte[]) state;
            bis = new ByteArrayInputStream(readBuffer);
            ois = new ObjectInputStream(bis);
            setConnectString((String)ois.readObject());
        }
        catch(Exception e)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
            bState = false;
        }
        return bState;
    }

    public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
    {
        return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
    }

    public void handleValidationProblem(Component component)
    {
    }

    public String getConnectString() {return m_nameTf[0].getText();}
    public void setConnectString(String v) { m_nameTf[0].setText(v); }  
    private static int toServiceType(int idx) { return idx;}    
    private static int toChoiceIndex(int type) { return type; }

}
