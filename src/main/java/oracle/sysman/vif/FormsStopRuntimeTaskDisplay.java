package oracle.sysman.vif;

import java.awt.Component;

/**
 * The user interface class for the Forms Process kill Task.
 *
 * Actual UI elements are defined in FormsStopRuntimeTaskPanel.
 *
 */
public class FormsStopRuntimeTaskDisplay extends oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay implements oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface
{
  // Class data
  private oracle.sysman.emSDK.client.omsClient.ClientData m_clientData=null;



  // Public Constructors ------------------------------------------------------

  /**
   * Default unparameterized constructor.
   */
  public FormsStopRuntimeTaskDisplay()
  {

    super(new FormsStopRuntimeTask());


    // The display is set only after the base constructor receives the task. Every cast below
    // assumes it is a FormsStopRuntimeTaskPanel.
    super.display = new FormsStopRuntimeTaskPanel(this);
  }


  /**
   * The client data is only stored here and returned by getClientData. Nothing in this class reads
   * it.
   */
  public void setClientData(oracle.sysman.emSDK.client.omsClient.ClientData clientData_I)
  {
    this.m_clientData = clientData_I;
  }

  /**
   * Returns the client data set by setClientData.
   *
   * @return client data
   */

  public oracle.sysman.emSDK.client.omsClient.ClientData getClientData()
  {
    return this.m_clientData;
  }



  public void init()
  {
    // Throws ClassCastException if the base holds a task that is not a FormsStopRuntimeTask.
    FormsStopRuntimeTask task = (FormsStopRuntimeTask) (super.getTask());
  }


  /**
   * Exit is always allowed.
   */
  public boolean isExitAllowed()
  {
  return true;
  }

  public void destroy()
  {

  }

  /**
   * Synchronizes the state, runs the base validation and returns the
   * panel's validation result.
   */
  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
    // synchState runs before the base validation, so the task matches the panel when it is
    // checked.
    synchState();
    super.doValidation();
    return ((FormsStopRuntimeTaskPanel)super.display).doValidation();
  }


  /**
   * Passes the validation problem on to the panel.
   */
  public void handleValidationProblem(Component comp_I)
  {
    ((FormsStopRuntimeTaskPanel)super.display).handleValidationProblem(comp_I);
  }


  /**
   * Passes the enabled flag on to the panel.
   */
  public void setEnabled(boolean enabled_I)
  {
    ((FormsStopRuntimeTaskPanel)super.display).setEnabled(enabled_I);
  }


  /**
   * Synchronizes the state and returns the panel's state.
   */
  public Object getState()
  {
    synchState();
    return ((FormsStopRuntimeTaskPanel)super.display).getState();
  }


  /**
   * Sets the panel's state, then synchronizes the task.
   */
  public boolean setState(Object state_I)
  {
    // The panel state is applied first and synchState runs after it, so the task is pushed from
    // the new values.
    boolean bool = ((FormsStopRuntimeTaskPanel)super.display).setState(state_I);
    synchState();
    return bool;
  }


  /**
   * Retrieve the current state and push all the values into the Task object.
   */
  private void synchState()
  {
    // This spot is intentionally blank.
    // There is currently nothing to synch.
  }





}
