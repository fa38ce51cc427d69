/*
 * Hidden placeholder panel for the up/down test display, with no inputs. State is null, setState
 * always reports success, validation returns a new empty ValidationObject, and enabling and
 * problem handling do nothing.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

class FormsMetricsServerUpdwnTestPanel extends VtxGBPanel
{
  private VtkBaseTaskDisplay myTaskDisplay;

  public FormsMetricsServerUpdwnTestPanel (VtkBaseTaskDisplay taskDisp)
  {
    myTaskDisplay = taskDisp;
    // The panel is made invisible, so the task display shows no visible input area.
    setVisible(false);
  }

  public void setEnabled (boolean enableState)
  {
  }

  public Object getState ()
  {
    return null;
  }

  public boolean setState (Object object)
  {
    return true;
  }

  public ValidationObject doValidation ()
  {
    return new ValidationObject();
  }

  public void handleValidationProblem (Component cmp)
  {
  }

}
