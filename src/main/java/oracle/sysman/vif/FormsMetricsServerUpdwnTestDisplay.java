/*
 * Task display for the metrics server up/down test. It owns a FormsMetricsServerUpdwnTest task and
 * a hidden panel, and forwards validation, state and enabling to that panel. Before validation and
 * state reads, and after state writes, synchState copies the repository connect string into the
 * task. It looks that string up through a FormsDBManager opened with the stored client data's
 * session key.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsServerUpdwnTestDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface

{
  private ClientData m_clientData;


  public FormsMetricsServerUpdwnTestDisplay ()
  {
    super(new FormsMetricsServerUpdwnTest());
    // The panel is given this display, which the base constructor has already tied to the task.
    display = new FormsMetricsServerUpdwnTestPanel(this);
  }

  public void setClientData (ClientData clientData)
  {
    m_clientData = clientData;
  }

  public ClientData getClientData ()
  {
    return m_clientData;
  }

  public void init ()
  {
  }

  public boolean isExitAllowed ()
  {
    return true;
  }

  public void destroy ()
  {
  }

  public ValidationObject doValidation ()
  {
    // Syncing first means the task carries the current connect string before the base and panel
    // validation run.
    synchState();
    super.doValidation();
    return ((FormsMetricsServerUpdwnTestPanel)display).doValidation();
  }

  public void handleValidationProblem (Component cmp)
  {
    ((FormsMetricsServerUpdwnTestPanel)display).handleValidationProblem(cmp);
  }

  public void setEnabled (boolean enabled)
  {
    ((FormsMetricsServerUpdwnTestPanel)display).setEnabled(enabled);
  }

  public Object getState ()
  {
    synchState();
    return ((FormsMetricsServerUpdwnTestPanel)display).getState();
  }

  public boolean setState (Object state)
  {
    boolean result = ((FormsMetricsServerUpdwnTestPanel)display).setState(state);
    // The state is applied to the panel before syncing, and the panel's result is returned
    // unchanged.
    synchState();
    return result;
  }

  private void synchState()
  {
    FormsUpdwnTest task = (FormsMetricsServerUpdwnTest)getTask();
    try
    {
      // This needs setClientData to have been called. Otherwise getClientData returns null, and
      // the resulting exception is caught below, so the task keeps its earlier connect string.
      FormsDBManager dbManager = new FormsDBManager(getClientData().sessionKey);
      task.setConnectString(dbManager.getRepositoryConnectString());
      // The manager is cleaned up right after the one lookup, so no database manager outlives a
      // sync.
      dbManager.cleanup();
      dbManager = null;
    }
    catch (Exception e)
    {}
  }

}
