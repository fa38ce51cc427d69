/*
 * Hidden panel with one "Oracle Home" text field for the fix-it task. getState uses Java object
 * serialization to write the field's text into a byte array, and setState reads it back into the
 * field. The display uses these bytes to save and restore the task's input and to feed the Oracle
 * home into the task. Validation always succeeds with an empty ValidationObject.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsMetricsServerFixitTaskPanel extends VtxGBPanel
{
   private FormsMetricsServerFixitTaskDisplay myTaskDisplay;
   /**
    * The array returned by createPromptInputs; index 0 is the Oracle home field, which
    * getOracleHome and setOracleHome depend on.
    */
   private LWTextField m_nameTf[];

   public FormsMetricsServerFixitTaskPanel
          (FormsMetricsServerFixitTaskDisplay   myTaskDisplay)
   {
      this.myTaskDisplay = myTaskDisplay;

      GridBagConstraints constraints = new GridBagConstraints();
      EwtContainer container = new EwtContainer();

      constraints.gridwidth = GridBagConstraints.REMAINDER;
      // The margins are 80 top and bottom and 20 on each side; with HORIZONTAL fill the container
      // widens but keeps its natural height.
      constraints.insets = new Insets(80,20,80,20);

      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill   = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      add(container,constraints);

      // add text fields
      String[] labels     = new String[1];

      labels[0]    = "Oracle Home";

      // One label gives one field, so the array has a single element.
      m_nameTf = FormsGuiHelper.createPromptInputs(container, 0, labels.length,
                       labels, 20, null);

      setVisible(false);
   }

   public void setEnabled(boolean enabled)
   {
   }

   public Object getState()
   {
      // Stays null if writing fails, so the error path returns null.
      byte[] stateObj = null;
      try
      {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         ObjectOutputStream oos = new ObjectOutputStream(bos);
         // Only the field's text is written, so the state is a single serialized String.
         oos.writeObject(getOracleHome());
         stateObj = bos.toByteArray();
         return ( stateObj );
      }
      catch(Exception e)
      {
         VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+e);
         return( stateObj );
      }
   }

   public boolean setState(Object state)
   {
      ByteArrayInputStream bis = null;
      ObjectInputStream ois = null;
      try
      {
         // Convert serialized state to the array of objects
         byte[] stateObj = (byte[])state;
         bis = new ByteArrayInputStream(stateObj);
         ois = new ObjectInputStream(bis);
         // Deserialize state and put its content into the GUI
         setOracleHome((String)ois.readObject());
      }
      catch(Exception e)
      {
         // Any failure, whether a bad stream or a wrong object type, leaves the field unchanged
         // and reports false.
         VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
         return( false );
      }

      return( true );

   }

   public ValidationObject doValidation()
   {
      // skip all validations for now

      return new ValidationObject();
   }

   public void handleValidationProblem(Component errorItem)
   {
   }

   public String getOracleHome()
   {
      // Returns whatever the user has typed, which synchState copies into the task.
      return m_nameTf[0].getText();
   }

   public void setOracleHome(String home)
   {
      // Called by setState after a restore; the display then copies the value into the task.
      m_nameTf[0].setText(home);
   }
}
