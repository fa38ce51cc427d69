/*
 * Panel for the up/down test display with no inputs. It is hidden when built, returns null as its
 * state, accepts any state by returning true, and always reports an empty ValidationObject.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

class FormsMetricsClientUpdwnTestPanel extends VtxGBPanel
{
   private VtkBaseTaskDisplay myTaskDisplay;
   public FormsMetricsClientUpdwnTestPanel(VtkBaseTaskDisplay myTaskDisplay)
   {
      this.myTaskDisplay = myTaskDisplay;
      // Hidden because the panel has no fields for the user to fill in.
      setVisible(false);
   }

   public void setEnabled(boolean enabled)
   {
   }

   public Object getState()
   {
      return null;
   }

   public boolean setState(Object state)
   {
      return true;
   }

   public ValidationObject doValidation()
   {
      return new ValidationObject();
   }

   public void handleValidationProblem(Component errorItem)
   {
   }
}
