/*
 * Input panel for the view-log task: a single labelled text field for the Oracle Home, placed in
 * an inner container, together with conversion of that one value to and from a byte array that
 * serves as the task state. getState and setState are a pair: the bytes hold one Java-serialized
 * String, written by the first and read back by the second. Validation and enabling do nothing
 * here.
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

class FormsViewLogTaskPanel extends VtxGBPanel
{
  private LWTextField m_nameTf[];
  private FormsViewLogTaskDisplay myTaskDisplay;

  public FormsViewLogTaskPanel(FormsViewLogTaskDisplay  displayObj) {

    myTaskDisplay = displayObj;
    // layout the panel ... one col, several rows
    GridBagConstraints c = new GridBagConstraints();
    EwtContainer outPanel = new EwtContainer();
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.HORIZONTAL;
    // The large top and bottom insets of 80 keep the single input row away from the panel edges.
    c.insets     = new Insets(80, 20, 80, 20);
    c.gridwidth  = GridBagConstraints.REMAINDER;
    this.add(outPanel, c);
    String[] rowLabels = { "Oracle Home"
      // oracle home
     };

    // getOracleHome and setOracleHome read and write the first element of the returned array, so
    // any extra label must be appended after Oracle Home.
    m_nameTf = FormsGuiHelper.createPromptInputs(outPanel,0, rowLabels.length, rowLabels, 20, null);
        this.setVisible(false);
  }

  public void setEnabled(boolean flag ) {
  }

  public Object getState() {

    ByteArrayOutputStream byteArrayOutputStream = null;
    ObjectOutputStream objectOutputStream = null;
    byte[] ret = null;

    try  {
      byteArrayOutputStream = new ByteArrayOutputStream();
      objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

      objectOutputStream.writeObject(this.getOracleHome() );

      // The bytes are taken only after the write succeeds. On any exception the error is traced,
      // ret stays null, and getState returns null.
      ret = byteArrayOutputStream.toByteArray();
    } catch (Exception e) {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }

    return ret;
  }

  public boolean setState(Object obj) {

    ByteArrayInputStream bais = null;
    ObjectInputStream ois = null;
    byte[] ba = null;
    try  {
      // Every failure here, whether a null or non-byte-array argument, unreadable bytes or a
      // non-String object, is caught, traced and reported as false. The failing step always comes
      // before setOracleHome, so the field keeps its old text.
      ba = (byte[])obj;
      bais = new ByteArrayInputStream(ba);
      ois = new ObjectInputStream(bais);
      this.setOracleHome((String)ois.readObject());
    } catch (Exception e) {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
      return false;
    }
      return true;
  }

  /**
   * Returns a new, empty ValidationObject on every call, whatever the field holds.
   */
  public ValidationObject doValidation() {
    // validation not supported by this task
    return new ValidationObject();
  }

  public void handleValidationProblem(Component failedComponent ) {
  }

  public String getOracleHome(){
    return m_nameTf[0].getText();
  }

  public void setOracleHome(String oracleHome){
    m_nameTf[0].setText(oracleHome);
  }

}
