/*
 * Builds a property page that shows a metrics client's details as prompt and label pairs. The
 * constructor sets the page title from the message bundle. onCreatePage reads the tree node's
 * instance data and fills two parallel vectors, one of prompt strings and one of Label components.
 * It then passes them as arrays to FormsGuiHelper.createPromptInputs inside a container that takes
 * up the whole page. The initialize, update and cleanup hooks are empty, so nothing typed here is
 * ever written back to the object.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.adminObj.client.GuiException;

public class FormsMetricsClientPropPage extends FormsPropPageBase  
{
   public FormsMetricsClientPropPage(FormsClientObject object) 
   {
      super(object);
      super.setTitle( FormsServices.getMsgBundle().getMessage(
                                     FormsMsgID.GENERAL,false));
   }

   protected void onCreatePage() 
   {
      String[] promptStr;
      Component[] inputs;
      int numLabels;
      // The data is read once from the tree node, and its label, version, param and pid fields
      // supply every value shown on the page.
      FormsBaseInstanceData data = getNode().data();

      setLayout(new GridBagLayout());

      GridBagConstraints constraints = new GridBagConstraints();
      EwtContainer container = new EwtContainer();

      constraints.gridwidth = GridBagConstraints.REMAINDER;
      // The margins are 30 top and bottom, 40 left and 20 right; REMAINDER gives the container a
      // row of its own, and BOTH fill with weights of 1.0 lets it take all spare space.
      constraints.insets = new Insets(30,40,30,20);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      add(container, constraints);

      Vector promptTexts = new Vector();
      Vector inputFields = new Vector();

      promptTexts.addElement( FormsServices.getMsgBundle().getMessage(
                                         FormsMsgID.MC_NAME_PROMPT,false) + 
                              ": ");
      inputFields.addElement( new Label(data.label ));

      promptTexts.addElement( FormsServices.getMsgBundle().getMessage(
                                         FormsMsgID.VERSION_PROMPT,false) + 
                              ": ");
      inputFields.addElement( new Label(data.version ));

      // Splits on space, tab and newline without returning the delimiters, so "host 9020 9021"
      // gives three labels, while an empty or all-blank param gives none.
      StringTokenizer st = new StringTokenizer(data.param, " \t\n", false); 

      // start numLabels count at 2
      numLabels = 2;
      // Each token adds one label and one count, so three tokens bring numLabels from 2 to 5.
      while (st.hasMoreTokens())
      {
         // add component for each token
         inputFields.addElement( new Label( st.nextToken()));

         numLabels++;
      }

      promptTexts.addElement( FormsServices.getMsgBundle().getMessage(
                                   FormsMsgID.MC_SERVER_PROMPT,false) + ": " );
      promptTexts.addElement( FormsServices.getMsgBundle().getMessage(
                              FormsMsgID.MC_REMOTEPORT_PROMPT,false) + ": " );
      promptTexts.addElement( FormsServices.getMsgBundle().getMessage(
                                 FormsMsgID.MC_LOCALPORT_PROMPT,false) + ": " );
      // The scale factor prompt appears only when at least four tokens were found, since 2 plus 4
      // makes 6.
      if (numLabels >= 6)
      {
         promptTexts.addElement( FormsServices.getMsgBundle().getMessage(
                           FormsMsgID.MC_SCALEFACTOR_PROMPT,false) + ": " );
      }
      promptTexts.addElement("pid: ");

      // A pid of zero or below shows the text "None" instead of a number.
      if (data.pid>0)
         inputFields.addElement( new Label( Long.toString(data.pid)));
      else
         inputFields.addElement( new Label("None"));

      // Counts the pid row, so with three tokens numLabels ends at 6.
      numLabels++;

      // Every row spans one column, and the array length matches the row count passed to
      // createPromptInputs.
      int[] spans = new int[numLabels];

      for (int j=0; j<numLabels; j++ )
      {
         spans[j] = 1;
      }
      promptStr = new String[numLabels];
      inputs = new Component[numLabels];

      // copyInto keeps insertion order, so prompt i is shown beside input i.
      promptTexts.copyInto( promptStr );
      inputFields.copyInto( inputs );

      FormsGuiHelper.createPromptInputs( container, 0, 
                                          numLabels, promptStr,
                                          inputs, spans, null );
      // Lays out the components just added so they show without waiting for another layout pass.
      validate();
   }

   protected void initializePage() 
   {
   }

   protected void updateObject() throws GuiException 
   {
   }

   protected void cleanup() 
   {
   }

}
