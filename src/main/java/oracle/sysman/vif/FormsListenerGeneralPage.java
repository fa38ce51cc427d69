package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.GuiException;

/**
 * The General page for a Listener Instance property sheet.
 *
 * This class provides general information about a Oracle Forrms Listener instance
 */
public class FormsListenerGeneralPage 
        extends FormsPropPageBase {

    // parameter indexes
    // These parameters are one kind of syntax of Listener instance_name.
    public static final String PORT_LABEL= "port";
    /**
     * Names used in the instance parameter string, written by updateObject and matched by
     * parseParam.
     */
    public static final String MODE_LABEL= "mode";
    public static final String SOCKET_LABEL= "socket";
    public static final String HTTP_LABEL= "http";
    public static final String LOG_LABEL= "log";
    public static final String POOL_LABEL= "pool";
    public static final String MODE_HTTPS= "https";
    /**
     * Slots in the array returned by parseParam. PARAM_NUM must stay one more than the highest
     * index.
     */
    public static final int PORT_INDEX= 0;
    public static final int MODE_INDEX= 1;
    public static final int LOG_INDEX= 2;
    public static final int POOL_INDEX= 3;
    public static final int OTHER_INDEX= 4;
    public static final int PARAM_NUM= 5;
    private static final int TEXT_FIELD_LEN= 20;

    private TextField m_nameTf;
    private LWChoice m_versionChoice;
    private LWTextField m_portTf;
    private LWTextField m_logTf;
    private LWTextField m_poolTf;
    private LWTextField m_otherTf;
    private LWChoice m_modeChoice;


    /**
     * Contains the collection of Validation objects.
     */
    private ValidationObject[] m_validations;

    /**
     * Gets the collection of validations associated with this page.
     *
     * @return collection of ValidationObjects
     */
    public final ValidationObject[] getValidationObjects() {
        return m_validations;
    }

    /**
     * A constructor
     *
     */
    public FormsListenerGeneralPage(FormsClientObject client) {
        super(client); 
        super.setTitle(
          FormsServices.getMsgBundle().getMessage(
            FormsMsgID.GENERAL, false));
    }

    /**
     * @see FormsPropPageBase#onCreatePage
     */
    protected void onCreatePage() {
        // Create a container for the fields
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        EwtContainer panel = new EwtContainer();
        gbc.gridwidth = gbc.REMAINDER;
        gbc.anchor = gbc.WEST;
        gbc.insets = new Insets(30, 20, 30, 20);
        gbc.fill = gbc.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        add(panel, gbc);
        final String[] labels =
          {
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.INSTANCE_NAME, false),
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.VERSION_PROMPT, false),
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.PORT_PROMPT, false),
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.MODE_PROMPT, false),
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.LOG_PROMPT, false),
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.POOL_PROMPT, false),
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.PARAM_OTHER, false)
          };
        // Column span for each row, in the same order as labels and comp. The version and mode
        // rows span 2.
        final int [] spans= {1, 2, 1, 2, 1, 1, 1};
        Component comp[]= new Component[labels.length];
        m_versionChoice= new LWChoice();
        // update the mode choices when the version changes
        m_versionChoice.addItemListener(new VersionChoiceListener());
        // Socket is always item 0, and http and https are added after it as items 1 and 2. These
        // positions are the mode codes "0", "1" and "2" produced by parseParam.
        m_modeChoice= new LWChoice();
        m_modeChoice.add(
          FormsServices.getMsgBundle().getMessage(
            FormsMsgID.MODE_SOCKET, false));
        FormsBaseInstanceNode node= super.getNode();
        if(node != null) {
            // this is an existing instance
            FormsBaseInstanceData data=
              node.data();
            m_nameTf= new TextField(data.label);
            m_versionChoice.add(data.version);
            // An existing instance can only show its saved version, so the list holds that one
            // entry.
            m_versionChoice.select(0);
            String[] param= parseParam(data.param);
            if (param[PORT_INDEX]==null)
                m_portTf= new LWTextField(
                FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.PORT_DEFAULT, false));
            else
                m_portTf= new LWTextField(param[PORT_INDEX]);
            // No mode in the saved string means socket. Otherwise http and https are added so that
            // a code of 1 or 2 has an item to select. For example, "mode=https" parses to "2" and
            // selects MODE_HTTPS.
            if (param[MODE_INDEX]==null)
                m_modeChoice.select(0);
            else{
                m_modeChoice.add(
                  FormsServices.getMsgBundle().getMessage(
                    FormsMsgID.MODE_HTTP, false));
                m_modeChoice.add(MODE_HTTPS);
                m_modeChoice.select(Integer.parseInt(param[MODE_INDEX]));
            }
            if (param[LOG_INDEX]==null)
                m_logTf= new LWTextField(
                FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.LOG_DEFAULT, false));
            else
                m_logTf= new LWTextField(param[LOG_INDEX]);
            
            if (param[POOL_INDEX]==null)
                m_poolTf= new LWTextField(
                FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.POOL_DEFAULT, false));
            else
                m_poolTf= new LWTextField(param[POOL_INDEX]);
            
            if (param[OTHER_INDEX]==null)
                m_otherTf= new LWTextField();
            else
                m_otherTf= new LWTextField(param[OTHER_INDEX]);
        }
        else
        {
            // this is a new instance
            m_nameTf= new TextField();
            // Bit 1 offers VERSION_60 together with the http and https modes. Bit 2 offers
            // VERSION_45. VERSION_60 is added first, so when both bits are set select(0) picks it
            // and the mode list already matches it.
            int vFlag= getVFlag(); // it tells which versions of instances are supported

            if((vFlag & 1) != 0)
            {
                m_versionChoice.add(
                  FormsServices.getMsgBundle().getMessage(
                    FormsMsgID.VERSION_60, false));
                m_modeChoice.add(
                  FormsServices.getMsgBundle().getMessage(
                    FormsMsgID.MODE_HTTP, false));
                m_modeChoice.add(MODE_HTTPS);
            }
            if((vFlag & 2) != 0)
                m_versionChoice.add(
                  FormsServices.getMsgBundle().getMessage(
                    FormsMsgID.VERSION_45, false));
            m_versionChoice.select(0);
            m_portTf= new LWTextField(
              FormsServices.getMsgBundle().getMessage(
                FormsMsgID.PORT_DEFAULT, false));
            m_modeChoice.select(0);
            m_logTf= new LWTextField(
              FormsServices.getMsgBundle().getMessage(
                FormsMsgID.LOG_DEFAULT, false));
            
            m_poolTf= new LWTextField(
              FormsServices.getMsgBundle().getMessage(
                FormsMsgID.POOL_DEFAULT, false)); 
            
            m_otherTf= new LWTextField(); 
        }

        // create the prompt/input rows
        comp[0]= m_nameTf;
        comp[1]= m_versionChoice;
        comp[2]= m_portTf;
        comp[3]= m_modeChoice;
        comp[4]= m_logTf;
        comp[5]= m_poolTf;
        comp[6]= m_otherTf;
        // set up validation objects
        m_validations=
          new ValidationObject[] {
            new NameValidation(m_nameTf),
            null,
            new PortValidation(),
            null,
            null,
            new PoolValidation(),
            null
          };
        FormsGuiHelper.createPromptInputs(
          panel, 0, labels.length, labels, comp, spans, null);
        validate();
    }

    /**
     * Redefines initializePage
     */
    protected void initializePage() { }

    /**
     * Save data. Look for modification first.
     *
     * @exception GuiException thrown if any failure is discovered
     */
    protected void updateObject()
            throws GuiException {
        // isModified always returns true, so every call validates and saves.
        if (!isModified())
            return; // didn't modify anything we care about
        if(!super.validateInput())
            // validation failed ...
            throw new GuiException();
        String label= m_nameTf.getText().trim();
        String version= m_versionChoice.getSelectedItem();
        String port= m_portTf.getText().trim();
        String log= m_logTf.getText().trim();
        String mode= m_modeChoice.getSelectedItem();
        String pool= m_poolTf.getText().trim();
        String other= m_otherTf.getText().trim();
                
        // Builds the parameter string that parseParam reads. Empty fields are left out, and mode
        // is written only for VERSION_60. For example, port 9000, pool 5, other "a b" and a
        // different version give "port=9000 pool=5 a b". An empty port leaves a leading space,
        // which parseParam ignores.
        String param= "";
        if(!port.equals(""))
            param+= PORT_LABEL + "=" + port;
        if(version.equals(
          FormsServices.getMsgBundle().getMessage(
            FormsMsgID.VERSION_60, false)))
            param+= " " + MODE_LABEL + "=" + mode;
        if(!log.equals(""))
            param+= " " + LOG_LABEL + "=" + log;
        if(!pool.equals(""))
            param+= " " + POOL_LABEL + "=" + pool;
        if(!other.equals(""))
            param+= " " + other;
        super.saveData(super.getNode(), label, param, version);
    }

    /**
     * Determine whether the page has been modified. It sets to true for
     * creation status.
     *
     * @return true if page was modified
     */
    protected boolean isModified() {
        return true;
    }

    /**
     * Cleanup the instance
     *
     **/
    protected void cleanup() { }

    /**
     * Parse the parameter after port
     * 
     * @param param parameter string
     * @return port=xxx mode=xxx log=xxx pool=xxx other_param
     */
    public static String[] parseParam(String param) {
        // Splits on spaces, tabs and newlines into tokens. Tokens named port, log and pool fill
        // their own slot with the text after the first "=", untrimmed. A later duplicate
        // overwrites an earlier one. Tokens without "=" and unknown names are joined into
        // OTHER_INDEX with single spaces, in their original order. Absent slots stay null, so an
        // empty string gives all nulls. For example, "port=9000 mode=https foo a=b" gives {"9000",
        // "2", null, null, "foo a=b"}.
        int separatorIndex;
        String[] list= new String[PARAM_NUM];
        
        for(int i= 0; i < PARAM_NUM; i++)
            list[i]= null;
        StringTokenizer tokener= new StringTokenizer(param, " \t\n", false);
        
        while(tokener.hasMoreTokens()) {
            String token= tokener.nextToken();
            separatorIndex= token.indexOf("=");
            
            if(separatorIndex < 0)
                // not "=" string.
                if(list[OTHER_INDEX] == null)
                    list[OTHER_INDEX]= token;
                else
                    list[OTHER_INDEX]+= " " + token;
            else {
                // find "="
                String name= token.substring(0, separatorIndex).trim();
                
                if(name.equals(PORT_LABEL))
                    list[PORT_INDEX]= token.substring(separatorIndex + 1);
                else if(name.equals(MODE_LABEL)) {
                    // The mode is stored as an item index into m_modeChoice, not as text. http
                    // becomes 1, https becomes 2, and any other value becomes 0 (socket).
                    String mode= token.substring(separatorIndex + 1).trim();
                
                    if(mode.equals(HTTP_LABEL))
                        list[MODE_INDEX]= "1";
                    else if(mode.equals(MODE_HTTPS))
                        list[MODE_INDEX]= "2";
                    else
                        list[MODE_INDEX]= "0";
                }
                else if(name.equals(LOG_LABEL))
                    list[LOG_INDEX]= token.substring(separatorIndex + 1);
                else if(name.equals(POOL_LABEL))
                    list[POOL_INDEX]= token.substring(separatorIndex + 1);
                else if(list[OTHER_INDEX] == null)
                    list[OTHER_INDEX]= token;
                else
                   list[OTHER_INDEX]+= " " + token;
            }
        }
        
        return list;
    }

    /**
     * Validation implementation for Listener Port.
     * The Port field may be empty; otherwise it must be an integer number
     *
     */
    class PortValidation
            implements ValidationObject {

        /**
         * Runs validation
         *
         * If the port is empty, return success,
         * otherwise checks that it is an integer
         *
         */
        public boolean validate() {
            boolean b;
            // An empty port passes validation, and updateObject then leaves out the port entry.
            String str= m_portTf.getText().trim();
            if (str.length()==0) { // 'str' can be empty 
                               //here
                return true; 
            }
            // Non-empty input must pass isInteger. On failure the port error dialog is shown and
            // false is returned.
            b= isInteger(str);
            if(!b)
                runMsgDialog(
                  FormsServices.getMsgBundle().getMessage(
                    FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE, false), 
                FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.LIS_PARAM_INPUT_PORT_ERROR, false));
            return b;
        }
        
        /**
         * gets the invalid component
         *
         * @return the component in error
         */
        public Component getComponent() {
                return m_portTf;
        }
    }

    /**
     * Validation implementation for Listener Pool.
     * The number of listeners may be empty; otherwise it must be an integer number
     *
     */
    class PoolValidation
            implements ValidationObject {

        /**
         * Runs validation
         *
         * If the pool is empty, return success,
         * otherwise checks that it is an integer
         *
         */
        public boolean validate() {
            boolean b;
            String str= m_poolTf.getText().trim();
            // As with port, an empty pool is accepted and leaves out the pool entry when saving.
            if(str.length() == 0) // 'str' can be empty here
                return true;
            b= isInteger(str);
            if(!b)
                runMsgDialog(
                  FormsServices.getMsgBundle().getMessage(
                    FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE, false), 
                FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.LIS_PARAM_INPUT_POOL_ERROR, false));
            return b;
        }
        
        /**
         * gets the invalid component
         *
         * @return the component in error
         */
        public Component getComponent() {
                return m_poolTf;
        }
    }
    

    /**
     * Validation implementation for the listener instance name field.
     *
     */
    class NameValidation
            extends FormsInstanceNameValidation {

        /**
         * A constructor
         *
         */
        public NameValidation(TextField nameTf) {
            super(FormsListenerGeneralPage.this, nameTf);
        }

        /**
         * handles a null listener name
         *
         * @see FormsInstanceNameValidation#nameIsNull
         */
        public void nameIsNull() {
            runMsgDialog(
              FormsServices.getMsgBundle().getMessage(
                FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE, false), 
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.INSTANCE_NAME_NULL, false));
        }
        
        /**
         * return listener instance type
         * @see FormsInstanceNameValidation#getInstanceType
         */
        public final int getInstanceType(){
            // Type code passed to the base name check.
            return FORMS_LISTENER_TYPECODE;
        }

        /**
         * handles a listener name not unique
         *
         * @see FormsInstanceNameValidation#nameIsNotUnique
         */
        public void nameIsNotUnique() {
            runMsgDialog(
              FormsServices.getMsgBundle().getMessage(
                FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE, false), 
            FormsServices.getMsgBundle().getMessage(
              FormsMsgID.INSTANCE_NAME_NOT_UNIQUE, false));
        }
    } 

    /**
     * It is used to dynamically update the http/https mode based on version field
     *
     */
    class VersionChoiceListener
            implements ItemListener {

        /**
         * Adds or removes the http/https modes for the selected version
         *
         */
        public void itemStateChanged(ItemEvent ev) {
            // Only selection events act. The matching deselection of the previous version is
            // ignored.
            if(ev.getStateChange() == ItemEvent.SELECTED) {
                if(
                  ((String)ev.getItem()).equals(
                    FormsServices.getMsgBundle().getMessage(
                      FormsMsgID.VERSION_60, false))) {
                    // Fewer than two items means only socket is present. http and https are
                    // restored as items 1 and 2. The check prevents duplicates when VERSION_60 is
                    // selected again.
                    if(
                      m_modeChoice.getItemCount()
                        < 2) { 
                        // no combo for mode
                        m_modeChoice.add(
                          FormsServices.getMsgBundle().getMessage(
                            FormsMsgID.MODE_HTTP, false));
                        m_modeChoice.add(MODE_HTTPS);
                    }
                }
                else if(
                  ((String)ev.getItem()).equals(
                    FormsServices.getMsgBundle().getMessage(
                      FormsMsgID.VERSION_45, false))) {
                    // Two or more items means http and https are present. Removing them leaves
                    // socket as the only mode for VERSION_45.
                    if(m_modeChoice.getItemCount() >= 2) {
                        // there is a combo for mode
                        m_modeChoice.remove(
                          FormsServices.getMsgBundle().getMessage(
                            FormsMsgID.MODE_HTTP, false));
                        m_modeChoice.remove(MODE_HTTPS);
                    }
                }
            }
        }
    } 
}
