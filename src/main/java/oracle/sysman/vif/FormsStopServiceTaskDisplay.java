/*
 * Ties a FormsStopServiceTask to its FormsStopServiceTaskPanel: the task goes to the base class
 * and the panel goes into the inherited display field. State, validation, enabling and problem
 * handling are delegated to the panel. Each path that reads or loads state first copies the PID
 * typed in the panel into the task through synchState.
 */
package oracle.sysman.vif;

import java.awt.Component;

/**
 * User interface for the task that stops a process given by its PID.
 *
 */
public class FormsStopServiceTaskDisplay extends oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay implements oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface
{
  private oracle.sysman.emSDK.client.omsClient.ClientData m_clientData = null;

  /**
   * Default unparameterized constructor.
   */
  public FormsStopServiceTaskDisplay()
  {
    super(new FormsStopServiceTask());

    super.display = new FormsStopServiceTaskPanel(this);
  }

  public void setClientData(oracle.sysman.emSDK.client.omsClient.ClientData clientData_I)
  {
    this.m_clientData = clientData_I;
  }

  public oracle.sysman.emSDK.client.omsClient.ClientData getClientData()
  {
    return this.m_clientData;
  }


  public void init()
  {
    FormsStopServiceTask task = (FormsStopServiceTask) (super.getTask());
  }


  public boolean isExitAllowed()
  {
    return true;
  }


  public void destroy()
  {
  }


  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
    // Syncing first lets the base validation see the PID that is currently in the text field.
    synchState();
    super.doValidation();
    return ((FormsStopServiceTaskPanel)super.display).doValidation();
  }


  public void handleValidationProblem(Component comp_I)
  {
    ((FormsStopServiceTaskPanel)super.display).handleValidationProblem(comp_I);
  }


  public void setEnabled(boolean enabled_I)
  {
    ((FormsStopServiceTaskPanel)super.display).setEnabled(enabled_I);
  }


  public Object getState()
  {
    synchState();
    return ((FormsStopServiceTaskPanel)super.display).getState();
  }


  public boolean setState(Object state_I)
  {
    // The panel is loaded first so that synchState copies the restored PID into the task; if
    // loading fails, the task gets whatever the field already held.
    boolean bool = ((FormsStopServiceTaskPanel)super.display).setState(state_I);
    synchState();
    return bool;
  }


  // Pushes the PID from the panel into the task.
  private void synchState()
  {
    FormsStopServiceTask task = (FormsStopServiceTask) (super.getTask());
    // A field holding "4242" gives the task "4242"; blank or non-numeric text gives "-1".
    task.setPID(Long.toString(((FormsStopServiceTaskPanel)super.display).getPID()));
  }

}
