package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

/**
 *
 * Description:    Default display for the CPU test.
 */
public class FormsCpuTestDisplay extends VtkBaseTaskDisplay
    implements TrustedTaskInterface
{
  private ClientData m_clientData;

  /**
   * Constructor for FormsCpuTestDisplay
   */
  public FormsCpuTestDisplay()
  {
    // The task is created before the panel, and the panel keeps a reference back to this display.
    super(new FormsCpuTest());
    this.display = new FormsCpuTestPanel(this);
  }

  public void setClientData(ClientData clientData)
  {
    this.m_clientData = clientData;
  }

  public ClientData getClientData()
  {
    return(this.m_clientData);
  }

  /**
   * Initilize the monitor panel and layout components.
   */
  public void init()
  {
    // get the task
    FormsCpuTest task = (FormsCpuTest) super.getTask();
  }

  /**
   * Does EXIT for this panel is allowed or not
   * @return boolean
   */
  public boolean isExitAllowed()
  {
    // Leaving the display is always allowed.
    return true;
  }

  /**
   * Nothing to destroy
   */
  public void destroy()
  {
  }

  /**
   * Do validation for different fields that need validation
   */
  public ValidationObject doValidation()
  {
    // Check if we need to propagate any update on the fields
    synchState();

    // Field values are copied into the task before validation, so the task holds what the user
    // typed.
    super.doValidation();

    // check all the fields for validation
    return ((FormsCpuTestPanel) super.display).doValidation();
  }

  /**
   * Handler of problem that may come up in the validation
   * @param component
   */
  public void handleValidationProblem(Component component)
  {
    ((FormsCpuTestPanel) super.display).handleValidationProblem(component);
  }

  /**
   * Overriden method from TrustedTaskInterface. Enables or disables the display
   * based on the flag set from outside.
   *
   * @param flagEnabled
   */
  public void setEnabled(boolean flagEnabled)
  {
    ((FormsCpuTestPanel) super.display).setEnabled(flagEnabled);
  }

  /**
   * Returns the state of the panel, serialized as a byte array.
   */
  public Object getState()
  {
    // Before you get the state of the test you get the values
    synchState();
    // Copying into the task first makes the task and the returned bytes hold the same values.
    return ((FormsCpuTestPanel) super.display).getState();
  }

  /**
   * Sets the state of the panel from a serialized byte array and
   * updates the task with the new values.
   *
   * @param value
   */
  public boolean setState(Object value)
  {
    // The panel is filled first and the task synced afterwards. In the reverse order the task
    // would get the old field values. If setState fails, the fields keep their previous text, and
    // that text is still copied into the task.
    boolean flag = ((FormsCpuTestPanel) super.display).setState(value);
    synchState();
    return flag;
  }

  /**
   * synch with the panel. When we call get state we want to get the latest state out of the panel
   * latest state ( state goes into the backend object )
   */
  private void synchState()
  {
    // Field values are copied into the task in the same order the panel exposes them: occurrence,
    // alert threshold, warning threshold.
    FormsCpuTest task = (FormsCpuTest) super.getTask();
    task.setOccurence(((FormsCpuTestPanel) super.display).getOccurence());
    task.setAlertThreshold(((FormsCpuTestPanel) super.display).getAlertThreshold());
    task.setWarnThreshold(((FormsCpuTestPanel) super.display).getWarnThreshold());
  }
}
