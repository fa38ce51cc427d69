/*
 * Builds the read-only General page of a listener's property sheet in show mode, with prompt and
 * label rows for its label, its version, each name=value pair found in its parameter string, and
 * its process id. All rows are gathered in two parallel vectors and handed to FormsGuiHelper in
 * one call. initializePage, updateObject and cleanup are empty, since nothing on this page is
 * edited.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.adminObj.client.GuiException;

public class FormsListenerPropPage extends FormsPropPageBase {

    public FormsListenerPropPage(FormsClientObject clientObject) {
        super(clientObject);
        super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL, false));
    }

    protected void onCreatePage() {

        /* This is the page to display forms instance details
         * 1. instance name
         * 2. version information
         * 3. parameter information
         * 4. process id
         */
        FormsBaseInstanceData instanceData = getNode().data();

        /*
         * add all components
         */
        setLayout(new GridBagLayout());
        // One cell spanning the row, with both weights 1.0 and fill BOTH, makes the main panel
        // take the whole page and grow with it when the sheet is resized.
        GridBagConstraints constraint = new GridBagConstraints();
        // main panel
        EwtContainer mainPanel = new EwtContainer();
        constraint.gridwidth = GridBagConstraints.REMAINDER;
        constraint.insets = new Insets(30, 40, 30, 20);
        constraint.anchor = GridBagConstraints.WEST;
        constraint.fill = GridBagConstraints.BOTH;
        constraint.weightx = 1.0;
        constraint.weighty = 1.0;
        add(mainPanel, constraint);

        // label panel
        Vector labelVector = new Vector();
        Vector compVector = new Vector();

        // instance name
        labelVector.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME, false) + ": ");
        compVector.addElement(new Label(instanceData.label));
        // version information
        labelVector.addElement((FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT, false)) + ": ");
        compVector.addElement(new Label(instanceData.version));

        // parameter details
        StringTokenizer tokenizer = new StringTokenizer(instanceData.param, " \t\n", false);
        // The count starts at 2 for the name and version rows and must include every row added,
        // because the arrays below are sized from it and copyInto fails if a vector holds more
        // elements than the array.
        int totalLines = 2;

        while(tokenizer.hasMoreTokens()) {
            String parameters = tokenizer.nextToken();
            int index = parameters.indexOf("=");
            if(index < 0) {
                continue;
            }
            labelVector.addElement(parameters.substring(0, index) + ": ");
            compVector.addElement(new Label(parameters.substring(index+1)));
            totalLines++;
        }

        // pid
        labelVector.addElement("pid: ");
        if(instanceData.pid > 0) {
            compVector.addElement(new Label(Long.toString(instanceData.pid)));
        }
        else {
            compVector.addElement(new Label("None"));
        }
        totalLines++;

        // Each prompt row spans one column.
        int[] spans = new int[totalLines];
        for(int i = 0; i < totalLines; i++)
            spans[i] = 1;

        // copy vector to arrays
        String[] prompts = new String[totalLines];
        Component[] components = new Component[totalLines];
        labelVector.copyInto(prompts);
        compVector.copyInto(components);

        FormsGuiHelper.createPromptInputs(mainPanel,
                                          0,
                                          totalLines,
                                          prompts,
                                          components,
                                          spans,
                                          null);

        // add finished
        validate();
    }

    protected void initializePage() {}

    protected void updateObject()throws GuiException {}

    protected void cleanup() {}

}
