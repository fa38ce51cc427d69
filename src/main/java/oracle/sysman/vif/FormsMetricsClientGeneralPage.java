/*
 * Builds and saves the general property page for a metrics client instance. onCreatePage creates
 * seven prompt/input rows: name, version, server, remote port, local port, scale factor and other.
 * With an existing node, the rows show its label, its version and its parameter string as split by
 * parseParam; without one, they show message-bundle defaults and version choices picked by
 * getVFlag bits. updateObject runs super.validateInput, then joins the fields back into one
 * space-separated parameter string for saveData. onCreatePage must run first, because it creates
 * every field that updateObject and the validators read.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.adminObj.client.GuiException;

public class FormsMetricsClientGeneralPage extends FormsPropPageBase
{
  private static final int TEXT_FIELD_LEN = 20;

  /**
   * Slot positions in the array that parseParam returns; the order matches the token order that
   * updateObject writes.
   */
  public final static int SERVER_INDEX = 0;
  public final static int RPORT_INDEX  = 1;
  public final static int LPORT_INDEX  = 2;
  public final static int SCALE_INDEX  = 3;
  public final static int OTHER_INDEX  = 4;

  /**
   * Array size for parseParam, one more than OTHER_INDEX, so everything from the fifth token on
   * lands in the last slot.
   */
  private final static int PARAM_NUM   = 5;


  private TextField   m_nameTf;
  private LWChoice    m_versionChoice;
  private TextField   m_serverTf;
  private TextField   m_rportTf;
  private TextField   m_lportTf;
  private TextField   m_scaleTf;
  private TextField   m_otherTf;
  /**
   * One entry per row, in the same order as the page's components, with null where a row has no
   * check; stays null until onCreatePage runs.
   */
  private ValidationObject[]  m_validations;


  public FormsMetricsClientGeneralPage(FormsClientObject client_object)
    {
      super(client_object);

      super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL, false));
    }

  public final ValidationObject[]  getValidationObjects()
    {
      // Returns null if onCreatePage has not run yet.
      return m_validations;
    }

  protected void  onCreatePage()
    {
      setLayout(new GridBagLayout());

      // setup the context of the page
      GridBagConstraints c    = new GridBagConstraints();

      // All prompts and inputs go into this panel; fill BOTH and weights of 1.0 let it take the
      // whole page inside the 30/20 pixel insets.
      EwtContainer port_panel  = new EwtContainer();

      c.gridwidth = GridBagConstraints.REMAINDER;
      c.anchor    = GridBagConstraints.WEST;
      c.insets    = new Insets(30, 20, 30, 20);
      c.fill      = GridBagConstraints.BOTH;
      c.weightx   = 1.0;
      c.weighty   = 1.0;

      add(port_panel, c);

      // labels, spans, component_list and m_validations share one row order, so index i in each
      // refers to the same prompt.
      String[]  labels      = new String[7];

      // the version prompt (index 1) uses input type 2, all others type 1
      int[]   spans = {1, 2, 1, 1, 1, 1, 1};

      labels[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_NAME_PROMPT, false);
      labels[1] = FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT, false);
      labels[2] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SERVER_PROMPT, false);
      labels[3] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_REMOTEPORT_PROMPT, false);
      labels[4] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_LOCALPORT_PROMPT, false);
      labels[5] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SCALEFACTOR_PROMPT, false);
      labels[6] = FormsServices.getMsgBundle().getMessage(FormsMsgID.PARAM_OTHER, false);

      Component[] component_list = new Component[7];

      FormsBaseInstanceNode node            = getNode();

      // A node means an existing instance whose stored values are shown; no node means a new one,
      // which gets default values.
      if (node != null)
        {
          FormsBaseInstanceData data            = node.data();

          String[] param_list = parseParam(data.param);

          m_nameTf         = new TextField(data.label);

          m_versionChoice  = new LWChoice();
          // Only the stored version is offered, so the version cannot be switched while editing an
          // existing instance.
          m_versionChoice.add(data.version);
          m_versionChoice.select(0);

          m_serverTf       = new TextField(param_list[SERVER_INDEX]);
          m_rportTf        = new TextField(param_list[RPORT_INDEX]);
          m_lportTf        = new TextField(param_list[LPORT_INDEX]);

          // A stored string with three tokens, such as "db1 9000 9001", leaves the scale slot
          // null, so the default scale text is shown.
          if (param_list[SCALE_INDEX] == null)
            {
              m_scaleTf   = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SCALEFACTOR_DEFAULT, false));
            }
          else
            {
              m_scaleTf   = new TextField(param_list[SCALE_INDEX]);
            }

          // A null text here is swapped for an empty field, so the other input never starts from
          // null.
          if (param_list[OTHER_INDEX] == null)
            {
              m_otherTf   = new TextField();
            }
          else
            {
              m_otherTf   = new TextField(param_list[OTHER_INDEX]);
            }
        }
      else
        {
          // set defaults
          m_nameTf         = new TextField();

          m_versionChoice  = new LWChoice();
          // Bit 0x01 adds the 6.0 entry and bit 0x02 adds the 4.5 entry. With both bits set (v =
          // 3), 6.0 comes first and select(0) picks it.
          final int v = getVFlag();

          if ((v & 0x01) != 0)
            {
              m_versionChoice.add(FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_60, false));
            }

          if ((v & 0x02) != 0)
            {
              m_versionChoice.add(FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_45, false));
            }

          m_versionChoice.select(0);

          m_serverTf       = new TextField();
          // Port and scale fields start with bundle defaults; server and other start empty, so
          // ServerValidation fails until a server is typed.
          m_rportTf        = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_REMOTEPORT_DEFAULT, false));
          m_lportTf        = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_LOCALPORT_DEFAULT, false));
          m_scaleTf        = new TextField(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SCALEFACTOR_DEFAULT, false));
          m_otherTf        = new TextField();
        }

      component_list[0] = m_nameTf;
      component_list[1] = m_versionChoice;
      component_list[2] = m_serverTf;
      component_list[3] = m_rportTf;
      component_list[4] = m_lportTf;
      component_list[5] = m_scaleTf;
      component_list[6] = m_otherTf;

      // Version and other have no validator, so their slots are null; NameValidation is also given
      // the name field directly.
      m_validations      = new ValidationObject[7];
      m_validations[0] = new NameValidation(m_nameTf);
      m_validations[1] = null;
      m_validations[2] = new ServerValidation();
      m_validations[3] = new RemotePortValidation();
      m_validations[4] = new LocalPortValidation();
      m_validations[5] = new ScaleValidation();
      m_validations[6] = null;

      // setup the contexts for the label and input

      FormsGuiHelper.createPromptInputs(port_panel, 0, 7, labels,
                                        component_list, spans, null);

      // Lays out the components that were just added to the page.
      validate();
    }

  protected void  initializePage()
    {

    }

  protected void  updateObject() throws GuiException
    {
      // isModified always returns true in this class, so this line never returns early.
      if (!isModified()) return;

      // Failed validation aborts the save with a GuiException before any data is written.
      final boolean success = super.validateInput();

      if (!success)
        {
          throw new GuiException();
        }
      
      final String name  = m_nameTf.getText().trim();

      // Builds a positional string that parseParam can split back apart: server "db1", remote port
      // "9000", local port "9001", scale "2" and other "-v x" give "db1 9000 9001 2 -v x".
      StringBuffer sb = new StringBuffer();

      sb.append(m_serverTf.getText().trim());
      sb.append(" ");

      sb.append(m_rportTf.getText().trim());
      sb.append(" ");

      sb.append(m_lportTf.getText().trim());

      final String scale_f = m_scaleTf.getText().trim();
      final String other   = m_otherTf.getText().trim();
      final String version = m_versionChoice.getSelectedItem();

      // Other is appended only inside this branch, so when scale is empty the text in the other
      // field is not included in the saved string.
      if (scale_f.length() > 0)
        {
          sb.append(" ");
          sb.append(scale_f);

          if (other.length() > 0)
            {
              sb.append(" ");
              sb.append(other);
            }
        }

      // The node may be null on the create path; the name passed here is the trimmed field text.
      super.saveData(getNode(), name.trim(), sb.toString(), version);
    }

  protected boolean  isModified()
    {
      return true;
    }

  protected void  cleanup()
    {

    }

  // --------------------------------- "ServerValidation" class definition--------------------------------------------------
  class  ServerValidation implements ValidationObject
    {
      /**
       * Fails only when the server text is empty after trimming, and shows an alert before
       * returning false.
       */
      public boolean  validate()
        {
          boolean is_valid_server = true;

          if (m_serverTf.getText().trim().length() == 0)
            {
              runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                           FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_SERVER_ERROR, false));

              is_valid_server = false;
            }

          return is_valid_server;
        }

      public Component  getComponent()
        {
          return m_serverTf;
        }
    }

  // --------------------------------- "RemotePortValidation" class definition--------------------------------------------------
  class  RemotePortValidation implements ValidationObject
    {
      /**
       * Passes when isInteger accepts the trimmed remote port text; otherwise shows the
       * remote-port alert and returns false.
       */
      public boolean  validate()
        {
          boolean is_valid_number = FormsMetricsClientGeneralPage.isInteger(m_rportTf.getText().trim());

          if (!is_valid_number)
            {
              runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                           FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_RPORT_ERROR, false));
            }

          return is_valid_number;
        }

      public Component  getComponent()
        {
          return m_rportTf;
        }
    }

  // --------------------------------- "LocalPortValidation" class definition--------------------------------------------------
  class  LocalPortValidation implements ValidationObject
    {
      /**
       * Same check as the remote port, applied to the local port field with its own alert.
       */
      public boolean  validate()
        {
          boolean is_valid_number = FormsMetricsClientGeneralPage.isInteger(m_lportTf.getText().trim());

          if (!is_valid_number)
            {
              runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                           FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_LPORT_ERROR, false));
            }

          return is_valid_number;
        }

      public Component  getComponent()
        {
          return m_lportTf;
        }
    }

  // --------------------------------- "ScaleValidation" class definition--------------------------------------------------
  class  ScaleValidation implements ValidationObject
    {
      /**
       * An empty scale passes, matching updateObject, which then leaves scale out; any other text
       * must pass isInteger.
       */
      public boolean  validate()
        {
          final String scale_str = m_scaleTf.getText().trim();

          if (scale_str.length() == 0)
            {
              return true;
            }

          boolean is_valid_number = FormsMetricsClientGeneralPage.isInteger(scale_str);

          if (!is_valid_number)
            {
              runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                           FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_SCALE_ERROR, false));
            }

          return is_valid_number;
        }

      public Component  getComponent()
        {
          return m_scaleTf;
        }
    }

  // --------------------------------- "NameValidation" class definition--------------------------------------------------
  class  NameValidation extends FormsInstanceNameValidation
    {
      /**
       * The base class does the checking; this subclass supplies the metrics client type code and
       * the alert shown for a missing or duplicate name.
       */
      public NameValidation(TextField textfield)
        {
          super(FormsMetricsClientGeneralPage.this, textfield);
        }

      public final int getInstanceType()
        {
          return METRICS_CLIENT_TYPECODE;
        }

      public void  nameIsNull()
        {
          runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                       FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME_NULL, false));
        }

      public void  nameIsNotUnique()
        {
          runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                       FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME_NOT_UNIQUE, false));
        }
    }

  /**
   * Splits on spaces, tabs and newlines. The first four tokens fill server, remote port, local
   * port and scale, and the fifth token onward are joined with single spaces into OTHER_INDEX. "h
   * 1 2 3 a  b" gives [h, 1, 2, 3, "a b"], while "h 1" gives [h, 1, null, null, null].
   */
  public static String[]  parseParam(final String  param)
    {
      String[] params = new String[PARAM_NUM];

      for (int i=0; i < PARAM_NUM; i++)
        {
          params[i] = null;
        }

      StringTokenizer st = new StringTokenizer(param, " \t\n", false);

      int    count = 0;

      while (st.hasMoreTokens())
        {
          final String token = st.nextToken().trim();

          // The fifth token is assigned rather than appended, so the slot is no longer null when
          // later tokens are added with += and the text never starts with "null".
          if (count == OTHER_INDEX)
            {
              params[count] = token;
            }
          else
            if (count > OTHER_INDEX)
              {
                params[OTHER_INDEX] += (" " + token);
              }
            else
              {
                params[count] = token;
              }

          count++;
        }

      return params;
    }

}
