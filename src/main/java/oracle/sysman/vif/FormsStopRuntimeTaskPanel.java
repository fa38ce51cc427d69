package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.vtx.VtxGBPanel;

/**
 * The user interface class for the Forms Process kill Task.
 *
 */
class FormsStopRuntimeTaskPanel extends VtxGBPanel
{

  // Class data
  private FormsStopRuntimeTaskDisplay myTaskDisplay = null;


  /**
   * Creates the panel for the given task display.
   */
  public FormsStopRuntimeTaskPanel(FormsStopRuntimeTaskDisplay taskDisplay_I)
  {

    myTaskDisplay = taskDisplay_I;
    // The panel stays hidden. This task has no inputs, so getState always returns null.
    setVisible(false);

  }


  public void setEnabled(boolean flag)
  {
  }



  public Object getState()
  {
    return null;
  }

  public boolean setState(Object obj)
  {
    // Any state is accepted, null included, and success is always reported.
    return true;
  }

  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
    return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
  }



  public void handleValidationProblem(Component component)
  {

  }




}
