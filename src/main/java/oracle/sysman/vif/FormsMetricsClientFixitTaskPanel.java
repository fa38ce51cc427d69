/*
 * Hidden grid-bag form with one labelled 20-column text input for a home path. getState and
 * setState turn that single string into a byte array and back, for the owning task display to save
 * and restore. Validation always passes and setEnabled has no effect.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsMetricsClientFixitTaskPanel extends VtxGBPanel
{
    private FormsMetricsClientFixitTaskDisplay myTaskDisplay;

  // UI Component

  private LWTextField[] m_nameTf;

  public FormsMetricsClientFixitTaskPanel(FormsMetricsClientFixitTaskDisplay taskdisp)
  {
    myTaskDisplay = taskdisp;

    //
    // Create UI Components
    //
    GridBagConstraints gbc = new GridBagConstraints();

    EwtContainer mainContainer = new EwtContainer();
    // The container fills a whole row with 80-pixel top and bottom and 20-pixel side margins.
    // Weights of 1 let it take extra space in both directions.
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.insets     = new Insets(80,20,80,20);
    gbc.anchor   = GridBagConstraints.WEST;
    gbc.fill     = GridBagConstraints.HORIZONTAL;
    gbc.weightx   = 1;
    gbc.weighty   = 1;
    add(mainContainer, gbc);

    String [] labels = new String[1];

    // This prompt is fixed text rather than a message-bundle lookup, so it is not localized.
    labels[0] = "Oracle Home";


    //
    // Task Settings Group
    //
    m_nameTf    = FormsGuiHelper.createPromptInputs(mainContainer, 0, labels.length, labels, 20, null);

    // The panel starts hidden until its owner shows it.
    setVisible(false);

  }

  public void setEnabled(boolean inEnabled) {
  }

  /**
   * Returns a byte[] holding one serialized String, or null if writing fails. Any failure is
   * traced, not thrown.
   */
  public Object getState() {

    Object state = null;
    java.io.ObjectOutputStream objStream = null;
    java.io.ByteArrayOutputStream byteSteam = null;
    try
      {
        byteSteam = new java.io.ByteArrayOutputStream();
        objStream = new java.io.ObjectOutputStream(byteSteam);

        objStream.writeObject(getOracleHome());

        state = byteSteam.toByteArray();
      }
    catch (Exception e) {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }
    return state;
  }

  /**
   * Expects the byte[] from getState. Null, another type, or a bad stream is traced and reported
   * as false, leaving the field unchanged.
   */
  public boolean setState(Object inState) {
    boolean state = true;

    java.io.ObjectInputStream objStream = null;
    java.io.ByteArrayInputStream byteSteam = null;

    try {
      byte[] p = (byte[]) inState;
      // reset the GUI based on the contents of the byte array
      byteSteam = new java.io.ByteArrayInputStream(p);
      objStream = new java.io.ObjectInputStream(byteSteam);

      setOracleHome((String)objStream.readObject());

    } catch(Exception e) {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e );
      state = false;
    }
    return state;
  }

  /**
   * Always returns a fresh ValidationObject without checking the field, so even an empty home path
   * passes.
   */
  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
    return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
  }


  public void handleValidationProblem(Component inCompToFix)
  {

  }

  /**
   * Returns the text exactly as typed, without trimming, so surrounding spaces reach the task's
   * parameters.
   */
  public String getOracleHome()
  {
    return m_nameTf[0].getText();
  }

  public void setOracleHome(String inOracleHome)
  {
   m_nameTf[0].setText(inOracleHome);
  }

}
