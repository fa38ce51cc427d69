/*
 * Console-side controller for the view-log task. It creates the task and the panel that edits it,
 * and forwards validation, enabling and state save and restore to that panel. synchState copies
 * the panel's Oracle Home text into the task before validation, before a state capture and after a
 * state restore, so the task matches what the user sees. Client data is only stored and returned
 * for the trusted-task interface.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsViewLogTaskDisplay extends VtkBaseTaskDisplay
          implements TrustedTaskInterface {

  private ClientData m_clientData;

  public FormsViewLogTaskDisplay() {
    // The task must exist before the panel is created, since synchState later reads it back
    // through getTask.
    super(new FormsViewLogTask());
        // create view
    super.display = new FormsViewLogTaskPanel(this);
  }

  //TrustedTaskInterface
  public void  setClientData( ClientData data )
  {

       m_clientData = data;
  }

  //TrustedTaskInterface
  public ClientData getClientData( ) {

    return m_clientData;
  }

  /**
   * init the task display.
   *
   * @return none
   */
  public void init() {
    FormsViewLogTask task = (FormsViewLogTask)super.getTask();
  }

  public boolean isExitAllowed() {
    return true;
  }

  //TrustedTaskInterface
  public void destroy() {
  }


  //overrides TaskDisplay
  public ValidationObject doValidation() {
    // Copies the typed Oracle Home into the task first, so the checks that follow see current
    // input.
    synchState();
    super.doValidation();
    return ((FormsViewLogTaskPanel)super.display).doValidation();
  }

  //overrides TaskDisplay
  public void handleValidationProblem(Component failedComponent ) {
    ((FormsViewLogTaskPanel)super.display).handleValidationProblem(failedComponent);
  }

  /**
   * Enable or disable all GUI components
   *
   * @return none
   */
  public void setEnabled( boolean enabled) {

    ((FormsViewLogTaskPanel)super.display).setEnabled(enabled);
  }

  public Object getState() {
    synchState();
    return ((FormsViewLogTaskPanel)super.display).getState();
  }

  public boolean setState(Object obj) {
    boolean ret = ((FormsViewLogTaskPanel)super.display).setState(obj);
    // Runs even when the panel restore fails. In that case the task gets whatever text the field
    // already held, and the false result still reaches the caller.
    synchState();
    return ret;
  }
  /**
   * Only the Oracle Home is copied; the task's PID is not set anywhere in this class.
   */
  private void synchState() {
    FormsViewLogTask task = (FormsViewLogTask)super.getTask();

        task.setOracleHome(((FormsViewLogTaskPanel)super.display).getOracleHome());
  }
}
