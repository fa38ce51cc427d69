/*
 * Task display for the metrics server fix-it task. It builds a FormsMetricsServerFixitTask and a
 * panel with an Oracle home field, and passes validation, enabling and state calls on to the
 * panel. synchState copies two values into the task: the repository connect string, from a DB
 * manager opened with the client's session key, and the panel's Oracle home. It runs before
 * validation, before state is read and after state is restored, so the task matches the panel
 * whenever the console asks.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsServerFixitTaskDisplay
       extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
   // Member vars
   private ClientData m_clientData;

   public FormsMetricsServerFixitTaskDisplay()
   {
      super(new FormsMetricsServerFixitTask());
      display = new FormsMetricsServerFixitTaskPanel(this);
   }

   /* --------------------- TrustedTaskInterface  methods ---------------- */

   public void setClientData(ClientData clientData)
   {
      m_clientData = clientData;
   }

   public ClientData getClientData()
   {
      return m_clientData;
   }

   public void init()
   {
      FormsMetricsServerFixitTask task = (FormsMetricsServerFixitTask)getTask();
   }

   public boolean isExitAllowed()
   {
      return true;
   }

   public void destroy()
   {
   }

   public ValidationObject doValidation()
   {
      // Brings the task up to date before the base and panel validation run.
      synchState();
      super.doValidation();
      return ((FormsMetricsServerFixitTaskPanel)display).doValidation();
   }

   public void handleValidationProblem(Component errorItem)
   {
      ((FormsMetricsServerFixitTaskPanel)display).
      handleValidationProblem(errorItem);
   }

   public void setEnabled(boolean enabled)
   {
      ((FormsMetricsServerFixitTaskPanel)display).setEnabled(enabled);
   }

   public Object getState()
   {
      // The task is synchronised first, but the returned state comes only from the panel's
      // serialized Oracle home.
      synchState();
      return ((FormsMetricsServerFixitTaskPanel)display).getState();
   }

   public boolean setState(Object state)
   {
      // The panel restores first, so synchState then copies the restored Oracle home into the
      // task.
      boolean retVal = ((FormsMetricsServerFixitTaskPanel)display).
                        setState(state);
      synchState();
      return retVal;
   }

   /**
   * This method synchronizes the task state.
   */
   private void synchState()
   {
      FormsMetricsServerFixitTask task =
           (FormsMetricsServerFixitTask)getTask();

      try
      {
         // A manager is opened on each call, read for the connect string and cleaned up
         // afterwards.
         FormsDBManager manager = new FormsDBManager( getClientData().sessionKey );
         task.setConnectString(manager.getRepositoryConnectString());
         // The Oracle home is taken straight from the panel's text field.
         task.setOracleHome(
              ((FormsMetricsServerFixitTaskPanel)display).getOracleHome());
         manager.cleanup();
         manager = null;
      }
      catch (Exception e)
      {
      }
   }
}
