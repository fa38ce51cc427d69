/*
 * Builds a hidden grid-bag form with three labelled text inputs: occurrence, alert threshold and
 * warning threshold. The panel turns their text into a byte array of serialized Strings and back,
 * so a task display can save and restore the form. The constructor fills m_nameTf in label order.
 * getState and setState write and read the three values in that same order, so the two methods
 * must change together. Validation always succeeds and setEnabled has no effect.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsMemTestPanel extends VtxGBPanel
{
    private FormsMemTestDisplay myTaskDisplay;

  // UI Component

  private static final int TEXT_FIELD_LEN = 10;

  /**
   * Inputs by position: 0 occurrence, 1 alert threshold, 2 warning threshold. Every getter and
   * setter below depends on this order, which follows the labels array.
   */
  private LWTextField[] m_nameTf;

  public FormsMemTestPanel(FormsMemTestDisplay taskdisp)
  {
    myTaskDisplay = taskdisp;

    //
    // Create UI Components
    //
    GridBagConstraints gbc = new GridBagConstraints();

    EwtContainer mainContainer = new EwtContainer();
    // The container fills a whole grid row, anchored left and stretched across its cell, with a
    // 40-pixel top margin. A weightx of 0 means it takes no extra horizontal space when the panel
    // widens.
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.insets     = new Insets(40,20,0,10);
    gbc.anchor   = GridBagConstraints.WEST;
    gbc.fill     = GridBagConstraints.HORIZONTAL;
    gbc.weightx   = 0;
    add(mainContainer, gbc);

    String [] labels = new String[3];

    // The prompts come from the message bundle, so the on-screen text follows the bundle's locale
    // rather than fixed strings.
    labels[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.OCCURENCE_PROMPT, false);
    labels[1] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MEM_ALERT_THRESHOLD_PROMPT, false);
    labels[2] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MEM_WARN_THRESHOLD_PROMPT, false);

    //
    // Task Settings Group
    //
    m_nameTf    = FormsGuiHelper.createPromptInputs(mainContainer, 0, labels.length, labels, TEXT_FIELD_LEN, null);

    // The panel starts hidden and is shown only when its owner makes it visible.
    setVisible(false);

  }

  /**
   * The empty body means enable or disable calls change neither the panel nor its inputs.
   */
  public void setEnabled(boolean inEnabled) {
  }

  /**
   * Returns a byte[] holding three Java-serialized Strings, or null if writing throws. Any failure
   * is traced and not rethrown.
   */
  public Object getState() {

    Object state = null;
    java.io.ObjectOutputStream objStream = null;
    java.io.ByteArrayOutputStream byteSteam = null;
    try
      {
        byteSteam = new java.io.ByteArrayOutputStream();
        objStream = new java.io.ObjectOutputStream(byteSteam);

        // This write order (occurrence, alert, warning) is exactly the order setState reads back.
        objStream.writeObject(getOccurence());
        objStream.writeObject(getAlertThreshold());
        objStream.writeObject(getWarnThreshold());

        state = byteSteam.toByteArray();
      }
    catch (Exception e) {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }
    return state;
  }

  /**
   * Expects the byte[] made by getState. A null or non-byte[] argument, or a truncated stream,
   * raises an exception that is traced and turned into false. Reads stop at the first failure, so
   * earlier fields keep their new values: if the third read fails, occurrence and alert threshold
   * are already updated.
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

      setOccurence((String)objStream.readObject());
      setAlertThreshold((String)objStream.readObject());
      setWarnThreshold((String)objStream.readObject());

    } catch(Exception e) {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e );
      state = false;
    }
    return state;
  }

  /**
   * Always returns a fresh ValidationObject without looking at the inputs.
   */
  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
    return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
  }


  public void handleValidationProblem(Component inCompToFix)
  {

  }

  /**
   * Leading and trailing spaces are trimmed, so " 5 " comes back as "5". The setters store text as
   * given.
   */
  public String getOccurence()
  {
    return m_nameTf[0].getText().trim();
  }

  public String getAlertThreshold()
  {
    return m_nameTf[1].getText().trim();
  }

  public String getWarnThreshold()
  {
    return m_nameTf[2].getText().trim();
  }

  public void setOccurence(String inStr)
  {
   m_nameTf[0].setText(inStr);
  }

  public void setAlertThreshold(String inStr)
  {
   m_nameTf[1].setText(inStr);
  }

  public void setWarnThreshold(String inStr)
  {
   m_nameTf[2].setText(inStr);
  }
}
