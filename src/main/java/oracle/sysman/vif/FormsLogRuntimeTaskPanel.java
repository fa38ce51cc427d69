/*
 * Shows a hidden panel with a single Oracle Home text field and converts its text to an opaque
 * state object and back. The owning display calls getOracleHome to copy the value into its task.
 * It also passes the framework's saved state through getState and setState, which serialize just
 * that one string as a byte array.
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

class FormsLogRuntimeTaskPanel extends VtxGBPanel  {
    private FormsLogRuntimeTaskDisplay myTaskDisplay;
    /**
     * Input fields returned by FormsGuiHelper, one per label; index 0 is the Oracle Home field
     * because the labels array has exactly one entry.
     */
    private LWTextField m_nameTf[];

    /*******************************************************************************
     *
     *   Constructor
     */
    public FormsLogRuntimeTaskPanel(FormsLogRuntimeTaskDisplay taskDisplay)
    {
        super();
        myTaskDisplay = taskDisplay;

        //GridBag Constraints init
        GridBagConstraints gbc = new GridBagConstraints();

        EwtContainer panel1 = new EwtContainer();

        // REMAINDER makes panel1 the last cell in its row, so it takes the whole row of this grid
        // bag.
        gbc.gridwidth = GridBagConstraints.REMAINDER;

        // Margins are 80 pixels above and below and 20 at the sides; with HORIZONTAL fill and both
        // weights at 1, the inner container stretches across any spare width.
        gbc.insets    = new Insets(80, 20, 80, 20);
        gbc.anchor    = GridBagConstraints.WEST;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.weightx   = 1;
        gbc.weighty   = 1;

        add(panel1, gbc);
        String labels[] = {
            "Oracle Home"
        };
        m_nameTf = FormsGuiHelper.createPromptInputs(panel1, 0,
                                                     labels.length, labels,
                                                     20, null);

        setVisible(false);
    }

    /*******************************************************************************
    *
    *   Component Enabling (on/off)
    */
    public void setEnabled(boolean bFlag)
    {

    }

    /*******************************************************************************
     *
     *   State Save
     */
    public Object getState()
    {
        byte[] output = null;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream obos = new ObjectOutputStream(baos);

            // This one string is the whole saved state; setState reads exactly one object back, so
            // writing anything more here would need a matching read there.
            obos.writeObject(getOracleHome());
            output = baos.toByteArray();
        } catch (Exception ex)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
        }
        // Null when any step threw; otherwise the serialized form of the Oracle Home text.
        return output;
    }

    /*******************************************************************************
     *
     *   State Restore
     */

    public boolean setState(Object state)
    {
        byte[] buf = null;
        try {
            // A state that is not a byte array throws ClassCastException here, and a null one
            // fails in the ByteArrayInputStream constructor; both reach the catch and return
            // false, leaving the field unchanged.
            buf = (byte[]) state;
            ByteArrayInputStream bais =
                new ByteArrayInputStream(buf);
            ObjectInputStream ois = new ObjectInputStream(bais);

            // Expects exactly the layout written by getState: one String object.
            setOracleHome((String)ois.readObject());
            return true;
        } catch (Exception ie)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ie);
            return false;
        }
    }


    /*******************************************************************************
     *
     * Perform Editor Validation.
     */
    public ValidationObject doValidation()
    {
        // No field is checked, so each call returns a new ValidationObject.
        return new ValidationObject();
    }

    /***************************************************************************
     *
     * Handle a validation problem.  This allows the panel to handle its validation problems.
     *
     * @param comp the component in error
     */
    public void handleValidationProblem(Component comp)
    {

    }

    /**
     * Accessors and mutators.
     */
    public String getOracleHome()
    {
        // Reads the live text, so the value the display copies into its task is whatever is typed
        // when synchState runs.
        return m_nameTf[0].getText();
    }

    public void setOracleHome(String oracleHome)
    {
        m_nameTf[0].setText(oracleHome);
    }

}
