/*
 * Builds the editable general page for a metrics server instance: a name field, a version choice
 * and five parameter fields. onCreatePage fills the fields from the current node's data, splitting
 * its space-separated param string with parseParam, or from bundle defaults and version flags when
 * there is no node. It also builds a validation array that lines up with the component order.
 * updateObject calls the base validateInput, then joins the fields back into one space-separated
 * string and hands it, with name and version, to saveData. The inner classes check that ports are
 * integers and that client count and trace level are empty or integers, showing a message dialog
 * when a check fails.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.adminObj.client.GuiException;

public class FormsMetricsServerGeneralPage extends FormsPropPageBase
{
  /**
   * Positions of the tokens in the array that parseParam returns.
   */
  public static final int    PORT1_INDEX = 0;
  public static final int    PORT2_INDEX = 1;
  public static final int    CLIENT_INDEX =2;
  public static final int    TRACE_INDEX =3;
  public static final int    OTHER_INDEX =4;
  
  /**
   * Size of parseParam's array; it is OTHER_INDEX + 1, so the last slot collects every remaining
   * token.
   */
  private static final int   PARAM_NUM =5;
  private static final int   TEXT_FIELD_LEN = 20;

  private TextField          m_nameTf;
  private TextField          m_port1Tf;
  private TextField          m_port2Tf;
  private TextField          m_clientTf;
  private TextField          m_traceTf;
  private TextField          m_otherTf;
  private LWChoice           m_versionChoice;
  
  /**
   * Parallel to the seven components built in onCreatePage; a null entry means that component has
   * no check. It is assigned only in onCreatePage.
   */
  private ValidationObject[] m_validations;
  
  public FormsMetricsServerGeneralPage(FormsClientObject clientObject)
  {
    super(clientObject);

    super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL, false));
  }

  public final ValidationObject[] getValidationObjects()
  {
    // Returns null until onCreatePage has run.
    return m_validations;
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout()); 

    GridBagConstraints gbcon = new GridBagConstraints();
    String[]   prompts;
    Component[] components;
    int[] spans;
    EwtContainer group;

    group = new EwtContainer();

    gbcon.gridwidth = GridBagConstraints.REMAINDER;
    gbcon.anchor    = gbcon.WEST;
    gbcon.insets    = new Insets(30,20,30,20);
    gbcon.fill      = gbcon.BOTH;
    gbcon.weightx   =1.0;
    gbcon.weighty   =1.0;
  
    // A single group fills the whole page and grows with it; all prompt rows are laid out inside
    // this group.
    add(group,gbcon);
    
    // This order must match the components and spans arrays, since createPromptInputs pairs them
    // by index.
    prompts   = new String[]
      {
        FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_NAME_PROMPT,false)
        ,FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT,false)
        ,FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT1_PROMPT,false)
        ,FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT2_PROMPT,false)
        ,FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_MAXCLIENT_NUM_PROMPT,false)
        ,FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_TRACE_LEVEL_PROMPT,false)
        ,FormsServices.getMsgBundle().getMessage(FormsMsgID.PARAM_OTHER,false)
      };


    components = new Component[7];

    // The second entry, for the version choice, is 2; every other row uses 1.
    spans   = new int[] { 1, 2, 1, 1, 1, 1, 1 };
    FormsBaseInstanceNode node = getNode();
    if (node != null)
    {
      FormsBaseInstanceData data = node.data();
      // data.param must be non-null, because StringTokenizer throws NullPointerException on null.
      // Positions with no token come back as null.
      String[] params=parseParam(data.param);
      m_nameTf    = new TextField(data.label);
      m_versionChoice = new LWChoice();
      // The choice holds only the instance's stored version, so no other version can be picked
      // while editing.
      m_versionChoice.add(data.version);
      m_versionChoice.select(0);
      m_port1Tf = new TextField(params[PORT1_INDEX]);
      m_port2Tf = new TextField(params[PORT2_INDEX]);
      // A missing client count falls back to the bundle default, while a missing trace level or
      // other parameter leaves the field empty.
      if(params[CLIENT_INDEX]==null)
        m_clientTf = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_MAXCLIENT_DEFAULT,false));
      else
        m_clientTf = new TextField(params[CLIENT_INDEX]);
      if(params[TRACE_INDEX]==null)
        m_traceTf = new TextField();
      else
        m_traceTf =new TextField(params[TRACE_INDEX]);
      if(params[OTHER_INDEX]==null)
        m_otherTf = new TextField();
      else 
        m_otherTf =new TextField(params[OTHER_INDEX]);
    }
    else
    {
      m_nameTf    = new TextField();
      m_versionChoice = new LWChoice(); 
      // Bit 1 adds VERSION_60 and bit 2 adds VERSION_45. For example, a vFlag of 3 lists both,
      // with VERSION_60 first and selected.
      int vFlag = getVFlag();
      if( (1 & vFlag )!=0){
        m_versionChoice.add(FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_60,false));
      }
      if( (2 & vFlag )!=0){
        m_versionChoice.add(FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_45,false));
      }
      m_versionChoice.select(0);
      m_port1Tf = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT1_DEFAULT,false));
      m_port2Tf = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT2_DEFAULT,false));
      m_clientTf = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_MAXCLIENT_DEFAULT,false));
      m_traceTf = new TextField();
      m_otherTf = new TextField();
    } 

    components[0] = m_nameTf;
    components[1] = m_versionChoice;
    components[2] = m_port1Tf;
    components[3] = m_port2Tf;
    components[4] = m_clientTf;
    components[5] = m_traceTf;
    components[6] = m_otherTf;

    // Indexes match the components array: the name check at 0, the version choice at 1 with no
    // check, the four parameter checks at 2 to 5, and no check at 6.
    m_validations = new ValidationObject[]
      {
        new NameValidation(m_nameTf)
        ,null
        ,new DataPortValidation()
        ,new RequestPortValidation()
        ,new ClientNumValidation()
        ,new TraceLevelValidation()
        ,null
      };

    // Lays out all seven prompt/input rows in the group, starting at row 0.
    FormsGuiHelper.createPromptInputs(group, 0, prompts.length, prompts, components, spans, null);
    // Re-lays out the container so the newly added rows are sized and shown.
    validate();
  }

  protected void initializePage()
  {
  }

  protected void updateObject() throws GuiException{
    String clientnum;
    String tracelevel;
    String miscparam;
    String name;
    String version;
    StringBuffer params;
    // isModified always returns true, so execution always continues past this point.
    if(!isModified())
      return;
    // If any check fails, GuiException is thrown and nothing is saved.
    if( !super.validateInput() )
      throw new GuiException();

    name = m_nameTf.getText().trim();
    params =new StringBuffer();
    // Both ports are always written first, separated by a single space.
    params.append(m_port1Tf.getText().trim());
    params.append(" ");
    params.append(m_port2Tf.getText().trim());
    clientnum=m_clientTf.getText().trim();
    tracelevel=m_traceTf.getText().trim();
    miscparam=m_otherTf.getText().trim();
    version=m_versionChoice.getSelectedItem();
    // Because the checks are nested, a later field is kept only when every earlier optional field
    // is non-empty. For example, with ports 9010 and 9011, an empty client count and a trace level
    // of 2, the result is "9010 9011" and the trace level is dropped.
    if(clientnum.length()>0){
      params.append(" ");
      params.append(clientnum);
      if(tracelevel.length()>0){
        params.append(" ");
        params.append(tracelevel);
        if(miscparam.length()>0){
          params.append(" ");
          params.append(miscparam);
        }
      }
    }
    // Saves the trimmed name, the joined parameter string and the selected version for the current
    // node.
    super.saveData(getNode(),name,params.toString(),version);
    return ;
  }
  
  protected boolean isModified()
  {
    return true;
  }

  protected void cleanup()
  {
  }

  /**
   * Splits on spaces, tabs and newlines. The first four tokens fill their own slots, and any
   * further tokens are joined into the OTHER slot with single spaces. For example, "9010 9011 5 1
   * -a -b" gives [9010, 9011, 5, 1, "-a -b"], and "9010" gives [9010, null, null, null, null].
   */
  public static String[] parseParam(String params) 
  {

    StringTokenizer st =null;
    
    String[] values = new String[PARAM_NUM];   

    

    for (int i = 0; i < PARAM_NUM; i++) values[i] = null;

    st = new StringTokenizer(params, " \t\n", false);   

    int i = 0;

    while( st.hasMoreTokens() ) 
    {

        String token = st.nextToken();
        token = token.trim();
        // The fifth token starts the OTHER slot. Later tokens are appended to it, which relies on
        // the slot having been set here first.
        if(i==OTHER_INDEX)
        {
            values[i] =token;
        }else if(i>OTHER_INDEX)
        {	
            // everything past the fourth parameter is collected into the last slot
            values[OTHER_INDEX] +=" ";
            values[OTHER_INDEX] +=token;            
        }else
        {
            values[i] = token;               
        }
        i++;
    
    }
    
    return values;
  }
  /**
   * Passes when the raw, untrimmed data-port text is accepted by isInteger; otherwise it shows the
   * port1 error dialog.
   */
  class DataPortValidation implements ValidationObject
  {
    public boolean validate()
    {
      boolean ok=FormsPropPageBase.isInteger(m_port1Tf.getText());
      if(!ok){
        runMsgDialog(
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE,false),
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_PORT1_ERROR,false));
      }
      return ok;
    }

    /**
     * The field this check covers.
     */
    public Component getComponent()
    {
      return m_port1Tf;
    }
  }
  /**
   * Same check as the data port, applied to the request-port field with the port2 error message.
   */
  class RequestPortValidation implements ValidationObject
  {
    public boolean validate()
    {
      boolean ok=FormsPropPageBase.isInteger(m_port2Tf.getText());
      if(!ok){
        runMsgDialog(
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE,false),
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_PORT2_ERROR,false));
      }
      return ok;
    }

    public Component getComponent()
    {
      return m_port2Tf;
    }
  }

  /**
   * An empty or blank client count passes, which matches updateObject leaving it out of the saved
   * string; any other value must be an integer.
   */
  class ClientNumValidation implements ValidationObject
  {
    public boolean validate()
    {
      String text= m_clientTf.getText().trim();
      if (text.length()==0){
        return true;
      }
      boolean ok=FormsPropPageBase.isInteger(text);
      if(!ok){
        runMsgDialog(
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE,false),
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_CLIENTNUM_ERROR,false));
      }
      return ok;
    }

    public Component getComponent()
    {
      return m_clientTf;
    }
  }

  /**
   * An empty trace level passes; any other value must be an integer.
   */
  class TraceLevelValidation implements ValidationObject
  {
    public boolean validate()
    {
      String text= m_traceTf.getText().trim();
      if (text.length()==0){
        return true;
      }
      boolean ok=FormsPropPageBase.isInteger(text);
      if(!ok){
        runMsgDialog(
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE,false),
          FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_TRACE_ERROR,false));
      }
      return ok;
    }

    public Component getComponent()
    {
      return m_traceTf;
    }
  }
  /**
   * Gives the base name check this page's instance type and the dialogs it shows for a blank or
   * duplicate name.
   */
  class NameValidation extends FormsInstanceNameValidation
  {
    public NameValidation(TextField tf)
    {
      super(FormsMetricsServerGeneralPage.this, tf);
    }

    public final int getInstanceType()
    {
      return  METRICS_SERVER_TYPECODE;
    }
    
    public void nameIsNull()
    {
      runMsgDialog(
        FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE,false),
        FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME_NULL,false));
    }

    public void nameIsNotUnique()
    {
      runMsgDialog(
        FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE,false),
        FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME_NOT_UNIQUE,false));
    }
  }
}
