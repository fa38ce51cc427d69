/*
 * Shows one labelled text field for a process ID and converts between that field and the task's
 * saved state. The state is a byte array holding the PID as a long written by an
 * ObjectOutputStream, so getState and setState must keep the same format.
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

/**
 * The user interface for the Forms stop task: a single process ID prompt.
 *
 */
class FormsStopServiceTaskPanel extends VtxGBPanel
{

  // Class data
  private FormsStopServiceTaskDisplay myTaskDisplay = null;
  private static final int TEXT_FIELD_LEN = 20;
  private LWTextField[] m_nameTf;

  /**
   * Creates the panel for the given task display.
   */
  public FormsStopServiceTaskPanel(FormsStopServiceTaskDisplay taskDisplay_I)
  {
    myTaskDisplay = taskDisplay_I;

    GridBagConstraints g = new GridBagConstraints();
    EwtContainer pane = new EwtContainer();
    // The input pane takes the rest of the row and stretches horizontally, 70 pixels below the top
    // with 20-pixel side margins.
    g.gridwidth = GridBagConstraints.REMAINDER;
    g.insets = new Insets(70, 20, 0, 20);
    g.anchor = GridBagConstraints.WEST;
    g.fill = GridBagConstraints.HORIZONTAL;
    g.weightx = 1.0;
    add(pane, g);
    String[] labels = new String[1];
    labels[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.PROCESS_ID_PROMPT, false);
    // One label yields one text field; getPID and setPID use only element 0.
    m_nameTf = FormsGuiHelper.createPromptInputs (pane, 0, labels.length, labels,
                                                  TEXT_FIELD_LEN, null);

    setVisible(false);
  }


  public void setEnabled(boolean flag)
  {
  }


  public Object getState()
  {
    byte[] bytes = null;

    try
    {
      ByteArrayOutputStream bs = new ByteArrayOutputStream();
      ObjectOutputStream os = new ObjectOutputStream(bs);
      // A field that does not parse is saved as -1.
      os.writeLong(getPID());
      os.flush();
      bytes = bs.toByteArray();
    }
    catch(Exception e)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+e);
    }

    // Null when writing failed.
    return bytes;

  }

  public boolean setState(Object state)
  {
    try
    {
      // A null or non-byte-array state throws here and lands in the catch, so the method returns
      // false and leaves the field unchanged.
      byte[]                 bytes = (byte[]) state;
      ByteArrayInputStream   bs  = new ByteArrayInputStream(bytes);
      ObjectInputStream      ois = new ObjectInputStream(bs);
      setPID(ois.readLong());

      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
    }

    return false;
  }

  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
    return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
  }


  public void handleValidationProblem(Component component)
  {

  }

  // Returns the entered PID, or -1 if it is not a number.
  public long getPID()
  {
    long rc = -1;
    try
    {
      // Leading and trailing blanks are dropped, so " 17 " gives 17; empty text, letters or a
      // value past the long range give -1.
      rc = Long.parseLong( m_nameTf[0].getText().trim() );
    }
    catch (Exception e)
    {
      rc = -1;
    }

    return rc;
  }

  public void setPID(long pid_I)
  {
    m_nameTf[0].setText(Long.toString(pid_I));
  }

}
