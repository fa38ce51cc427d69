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
 * Panel holding the input fields of the CPU test.
 */
class FormsCpuTestPanel extends VtxGBPanel
{
  // backward ptr to the tast display object
  private FormsCpuTestDisplay myTaskDisplay;

  /**
   * This is the width of each input field.
   */
  private static final int TEXT_FIELD_LEN = 10;

  // the textfields for the test properties
  private LWTextField   m_nameTf[];

  /**
   * Constructor for FormsCpuTestPanel
   *
   * @param taskDisplay
   */
  public FormsCpuTestPanel(FormsCpuTestDisplay taskDisplay)
  {
    // Just to have a backward pointer from this class
    myTaskDisplay = taskDisplay;

    // grid bag layout for the panel
    GridBagConstraints c = new GridBagConstraints();

    // container of properties fields
    EwtContainer cont = new EwtContainer();

    // container in the middle
    c.gridwidth = GridBagConstraints.REMAINDER;
    // Insets are top 40, left 20, bottom 0, right 10.
    c.insets = new Insets(40, 20, 0, 10);
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0.0;
    this.add(cont, c);

    // the properties fields
    String[] labels = new String[3];
    // Label order fixes the field index. The getters and setters use 0 for occurrence, 1 for alert
    // and 2 for warning.
    labels[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.OCCURENCE_PROMPT, false);
    labels[1] = FormsServices.getMsgBundle().getMessage(FormsMsgID.ALERT_THRESHOLD_PROMPT, false);
    labels[2] = FormsServices.getMsgBundle().getMessage(FormsMsgID.WARN_THRESHOLD_PROMPT, false);

    // create the properties fields
    int nLines = labels.length;
    // One field is created per label, so the field array holds exactly three entries.
    m_nameTf = FormsGuiHelper.createPromptInputs(cont, 0, nLines, labels, TEXT_FIELD_LEN, null);

    // make the panel invisible
    this.setVisible(false);
  }

  /**
   * Does nothing.
   *
   * @param flag
   */
  public void setEnabled(boolean flag)
  {
  }

  /**
   * Serializes the field values into a byte array; returns null on failure.
   */
  public Object getState()
  {
    // Returns null if writing fails, and the error is only traced.
    byte[] bytes = null;
    try
    {
      // Three Strings are written in the order occurrence, alert, warn, which is the order
      // setState reads them.
      ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(bytesOut);

      // write the data // In the same sequence you are gong to read the data
      objectOutputStream.writeObject(getOccurence());
      objectOutputStream.writeObject(getAlertThreshold());
      objectOutputStream.writeObject(getWarnThreshold());

      // set this to the byte array
      bytes = bytesOut.toByteArray();

    }
    catch( Exception ex )
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
    }
    return bytes;
  }

  /**
   * Fills the fields from a byte array written by getState.
   *
   * @param value
   */
  public boolean setState(Object value)
  {
    byte[] bytes = null;

    try
    {
      // A null or non-byte-array value throws, which is caught and returns false. A failure after
      // the first read leaves the earlier fields already changed.
      bytes = (byte[])value;

      ByteArrayInputStream bytesIn = new ByteArrayInputStream(bytes);

      ObjectInputStream objectIn = new ObjectInputStream(bytesIn);
      // set the parameters of the text fields
      setOccurence((String)objectIn.readObject());
      setAlertThreshold((String)objectIn.readObject());
      setWarnThreshold((String)objectIn.readObject());

    }
    catch( Exception ex )
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
      return false;
    }
    return true;
  }

  /**
   * Returns an empty validation object.
   */
  public ValidationObject doValidation()
  {
    // Nothing is checked here. An empty validation object is always returned.
    return new ValidationObject();
  }

  /**
   * Does nothing.
   *
   * @param component
   */
  public void handleValidationProblem(Component component)
  {
  }
  /**
   * get the occurence
   */
  public String getOccurence()
  {
      // Values are trimmed, so a field holding only spaces reads as an empty string.
      return m_nameTf[0].getText().trim();
  }

  /**
   * get the alert threshold
   */
  public String getAlertThreshold()
  {
      return m_nameTf[1].getText().trim();
  }

  /**
   * get the warning threshold
   */
  public String getWarnThreshold()
  {
      return m_nameTf[2].getText().trim();
  }

  /**
   * set the occurence
   */
  public void setOccurence(String setStr)
  {
      // The text is set as given, without trimming.
      m_nameTf[0].setText(setStr);
  }

  /**
   * set the alert threshold
   */
  public void setAlertThreshold(String setStr)
  {
      m_nameTf[1].setText(setStr);
  }

  /**
   * set the warning threshold
   */
  public void setWarnThreshold(String setStr)
  {
      m_nameTf[2].setText(setStr);
  }
}
