/*
 * Connects the cleanup task to its input panel. The panel holds the home path text, and synchState
 * copies it into the task before validation, when state is read, and after state is restored, so
 * task and panel agree at those points.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsCleanupTaskDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface {

 public FormsCleanupTaskDisplay() {
     super(new FormsCleanupTask());
      display = new FormsCleanupTaskPanel(this);
  }

  private ClientData m_clientData;

  public void setClientData(ClientData clientData) {
         m_clientData = clientData;
   }

  public ClientData getClientData() {
        return m_clientData;
   }

  public void init() {
      FormsCleanupTask cleanup_task = (FormsCleanupTask) getTask();
   }

  public boolean isExitAllowed() {
        return true;
  }

  public void destroy() {
  }

  public ValidationObject doValidation() {
        // The task is updated from the panel before any validation runs.
        synchState();
        super.doValidation();
        return (((FormsCleanupTaskPanel)display).doValidation());
  }

  public void handleValidationProblem(Component comp) {
       ((FormsCleanupTaskPanel)display).handleValidationProblem(comp);
  }

  public void setEnabled(boolean b) {
      ((FormsCleanupTaskPanel)display).setEnabled(b);
  }

  public Object getState() {
        synchState();
        return ((FormsCleanupTaskPanel)display).getState();
  }

  /**
   * The panel is filled first and then copied into the task; if restoring fails, whatever text the
   * field already holds is copied.
   */
  public boolean setState(Object o) {
      boolean done = ((FormsCleanupTaskPanel)display).setState(o);
      synchState();
      return(done);
  }

  private void synchState()
  {
    FormsCleanupTask t = (FormsCleanupTask)getTask();
    t.setOracleHome(((FormsCleanupTaskPanel)display).getOracleHome());
  }


}
