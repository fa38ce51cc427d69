/*
 * Builds a read-only general properties page for a metrics server node, with one prompt and one
 * label value per row. It reads the node's instance data once, in onCreatePage. The data's name
 * and version fill the first two rows, and each whitespace-separated token of its param string
 * adds one value row. A pid row always comes last. The prompts and values are collected in two
 * parallel vectors, copied into arrays of fieldNum length and handed to FormsGuiHelper to lay out
 * in a single inner panel.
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

public class FormsMetricsServerPropPage extends FormsPropPageBase{
  public FormsMetricsServerPropPage (FormsClientObject clientObject)
  {
    super(clientObject);
    super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL, false));
  }

  protected void initializePage ()
  {
  }

  protected void onCreatePage()
  {
    // Every row below is filled from this one instance data object, so the page shows its values
    // as they stood when the page was created.
    FormsBaseInstanceData instanceData = getNode().data();
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    EwtContainer panel = new EwtContainer();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // The margins are top 30, left 40, bottom 30 and right 20 pixels, and the weights of 1.0 let
    // the inner panel take all spare space in both directions.
    gbc.insets = new Insets (30, 40, 30, 20);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    add (panel, gbc);
    Vector prompts = new Vector(10);
    Vector values = new Vector(10);
    // This counts value rows, not prompt rows, and the optional prompts further down are chosen
    // from it.
    int fieldNum = 0;
    prompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_NAME_PROMPT, false)+": ");
    fieldNum++;
    values.addElement(new Label(instanceData.label));
    prompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT, false)+": ");
    fieldNum++;
    values.addElement(new Label(instanceData.version));

    // The param string is split on spaces, tabs and newlines, so runs of whitespace yield no empty
    // tokens. Each token gets a value label, but only the port and optional prompts below are
    // added for them.
    StringTokenizer pTokenizer = new StringTokenizer(instanceData.param," \t\n",false);
    while (pTokenizer.hasMoreTokens())
    {
      String nextToken = pTokenizer.nextToken();
      values.addElement(new Label(nextToken));
      fieldNum++;
    }

    prompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT1_PROMPT, false)+": ");
    prompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT2_PROMPT, false)+": ");
    // Here fieldNum is 2 plus the param token count. For example, "9000 9001 50" gives 5, which
    // adds the max-clients prompt. A fourth token gives 6, which also adds the trace-level prompt.
    if (fieldNum >= 5)
    {
      prompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_MAXCLIENT_NUM_PROMPT, false)+": ");
    }

    if (fieldNum >= 6)
    {
      prompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_TRACE_LEVEL_PROMPT, false)+": ");
    }
    prompts.addElement("pid: ");

    // A pid of zero or below is shown as the text None rather than a number.
    if (instanceData.pid > 0)
    {
      values.addElement(new Label(Long.toString(instanceData.pid)));
    }
    else
    {
      values.addElement(new Label("None"));
    }
    fieldNum++;
    // Each row is given a span of 1.
    int[] spans = new int[fieldNum];
    for (int i = 0; i < spans.length; i++)
    {
      spans[i] = 1;
    }

    String[] promptArray = new String[fieldNum];
    Component[] valueArray = new Component[fieldNum];
    prompts.copyInto(promptArray);
    values.copyInto(valueArray);
    FormsGuiHelper.createPromptInputs(panel, 0, fieldNum, promptArray, valueArray, spans, null);
    // Lays the container out again so the components just added get their sizes and positions.
    validate();
  }

  protected void updateObject () throws GuiException
  {
  }

  protected void cleanup ()
  {
  }

}
