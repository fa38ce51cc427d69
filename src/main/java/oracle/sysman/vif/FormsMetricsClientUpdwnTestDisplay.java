/*
 * Console task display for the metrics client up/down test. The constructor pairs a new
 * FormsMetricsClientUpdwnTest with its panel, and the validation, enabling and state calls are
 * passed on to that panel. synchState copies the repository connect string into the task, using
 * the session key from the client data given to setClientData. It runs before validation, before
 * state is read and after state is restored.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsClientUpdwnTestDisplay
       extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

   /**
    * Set by the console through setClientData; synchState reads its session key, so it must be set
    * before any validation or state call.
    */
   private ClientData m_clientData;

   public FormsMetricsClientUpdwnTestDisplay()
   {
      super(new FormsMetricsClientUpdwnTest());
      display = new FormsMetricsClientUpdwnTestPanel(this);
   }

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
      // Refreshes the task's connect string before the base and panel validation run.
      synchState();
      super.doValidation();
      return ((FormsMetricsClientUpdwnTestPanel)display).doValidation();
   }

   public void handleValidationProblem(Component errorItem)
   {
      ((FormsMetricsClientUpdwnTestPanel)display).
         handleValidationProblem(errorItem);
   }

   public void setEnabled(boolean enabled)
   {
      ((FormsMetricsClientUpdwnTestPanel)display).setEnabled(enabled);
   }

   public Object getState()
   {
      synchState();
      return ((FormsMetricsClientUpdwnTestPanel)display).getState();
   }

   public boolean setState(Object state)
   {
      // The panel restores first and the task is synchronised after; the panel's result is
      // returned unchanged.
      boolean retVal = ((FormsMetricsClientUpdwnTestPanel)display).
                        setState(state);
      synchState();
      return retVal;
   }

   /**
   * This method synchronizes the task state.
   */
   private void synchState()
   {
      // The task made in the constructor is a FormsMetricsClientUpdwnTest, which is what this cast
      // relies on.
      FormsUpdwnTest task = (FormsMetricsClientUpdwnTest)getTask();

      try
      {
         // A DB manager is opened on each call with the session key, asked for the repository
         // connect string, then cleaned up.
         FormsDBManager manager = new FormsDBManager( getClientData().sessionKey );
         task.setConnectString(manager.getRepositoryConnectString());
         manager.cleanup();
         manager = null;
      }
      catch (Exception e)
      {
      }
   }
}
