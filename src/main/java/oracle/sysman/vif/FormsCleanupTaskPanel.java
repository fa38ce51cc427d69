/*
 * Lays out one labelled text field for the home path and hides the panel. It turns that text into
 * a byte array of one serialized string and back, so the display can save and restore task state.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsCleanupTaskPanel extends VtxGBPanel {

  private FormsCleanupTaskDisplay myTaskDisplay;
  private LWTextField m_nameTf[];

  public FormsCleanupTaskPanel(FormsCleanupTaskDisplay taskDisplay) {
      myTaskDisplay = taskDisplay;

      GridBagConstraints constraints = new GridBagConstraints();
      EwtContainer driver = new EwtContainer();
      String labels[] = new String[1];

      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(80, 20, 80, 20);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;

      add(driver, constraints);

      labels[0] = "Oracle Home";
       // The helper returns one text field per label; only index 0 is used by getOracleHome and
       // setOracleHome.
       m_nameTf = FormsGuiHelper.createPromptInputs(driver, 0, labels.length, labels, 20, null);

      // I don't need the application real estate. Take it all away.
      setVisible(false);
  }

  /**
   * A no-op, so enabling or disabling through the display has no effect.
   */
  public void setEnabled(boolean b) {
    }

  /**
   * Serializes the single path string; on any exception the error is traced and null is returned.
   */
  public Object getState() {
        java.io.ByteArrayOutputStream bas;
        byte[] array = null;
        try {
            bas = new java.io.ByteArrayOutputStream();
            java.io.ObjectOutputStream ostream = new java.io.ObjectOutputStream(bas);
            ostream.writeObject(getOracleHome());
            array = bas.toByteArray();
        } catch(Exception e) {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }
        return(array);
  }

  /**
   * Expects a byte array produced by getState; a null, a wrong type or bad content is caught,
   * leaves the field unchanged and returns false.
   */
  public boolean setState(Object o) {
    java.io.ByteArrayInputStream bais;
    boolean ret = true;
        try {
            byte[] array = (byte[])o;
            bais = new java.io.ByteArrayInputStream(array);
            java.io.ObjectInputStream istream = new java.io.ObjectInputStream(bais);

            setOracleHome((String)istream.readObject());

        } catch(Exception e) {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
            ret = false;
        }

      return (ret);
  }

  public ValidationObject doValidation() {
      // Always returns a new ValidationObject; no field is checked.
      return(new ValidationObject());
  }

  public void handleValidationProblem(Component component) {
  }

  public String getOracleHome() {
        return (m_nameTf[0].getText());
   }

  public void setOracleHome(String oracleHome) {
        m_nameTf[0].setText(oracleHome);
    }
}
