/*
 * Pairs FormsMetricsClientFixitTask with its panel and keeps the task matching the panel.
 * synchState copies into the task a repository connect string, obtained from a FormsDBManager
 * opened with the client data's session key, plus the panel's home path. It runs before
 * validation, before state is read, and after state is restored. If client data was never set,
 * that lookup throws inside synchState, the exception is ignored and the task keeps its earlier
 * values.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsClientFixitTaskDisplay extends VtkBaseTaskDisplay
      implements TrustedTaskInterface
{
    private ClientData m_clientData;

    public FormsMetricsClientFixitTaskDisplay()
    {
      super(new FormsMetricsClientFixitTask());
      // The panel gets this display as its owner and is stored as the superclass display, which
      // every cast below relies on.
      super.display = new FormsMetricsClientFixitTaskPanel(this);
    }

    public void setClientData(ClientData clientData)
    {
      m_clientData=clientData;
    }
    public ClientData getClientData()
    {
      return(m_clientData);
    }

    public void init()
    {
      FormsMetricsClientFixitTask task = (FormsMetricsClientFixitTask)super.getTask();
    }

   public boolean isExitAllowed() {
      return true;
   };


   public void destroy() {
   };

    /**
     * The task is synced before validating. The panel's ValidationObject is what gets returned.
     */
    public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation() {
        synchState();
        super.doValidation();
        return ( (FormsMetricsClientFixitTaskPanel)super.display).doValidation();
    }

    public void handleValidationProblem(Component inCompToFix)
    {
        ( (FormsMetricsClientFixitTaskPanel)super.display).
                handleValidationProblem(inCompToFix);
    }

    public void setEnabled(boolean inEnabled) {
        ( (FormsMetricsClientFixitTaskPanel)super.display).setEnabled(inEnabled);
    }

    /**
     * Syncs the task first, but the returned state is only the panel's serialized home path.
     */
    public Object getState() {
        synchState();
        return ( (FormsMetricsClientFixitTaskPanel)super.display).getState();
    }


    /**
     * The panel restores first so that synchState copies the restored text into the task. The sync
     * runs even when the restore returns false.
     */
    public boolean setState(Object inState) {

        boolean state = ( (FormsMetricsClientFixitTaskPanel)super.display)
                .setState(inState);

        synchState();

        return state;
    }


    /**
     * Any exception ends the sequence and is ignored. For example, if the connect-string lookup
     * throws, the home path is not copied either.
     */
    private void synchState()
    {
      FormsMetricsClientFixitTask task = (FormsMetricsClientFixitTask)super.getTask();
      try{

       FormsDBManager dbmgr = new FormsDBManager(getClientData().sessionKey);
       task.setConnectString(dbmgr.getRepositoryConnectString());
       task.setOracleHome(((FormsMetricsClientFixitTaskPanel) super.display).getOracleHome());
       dbmgr.cleanup();
       dbmgr = null;
      }
      catch (Exception exp){};

    }


}
