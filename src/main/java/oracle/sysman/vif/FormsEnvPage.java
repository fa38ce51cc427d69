/*
 * Property page that lists environment variables in a two-column table and writes them back.
 * onCreatePage copies the client object's variable list into a FormsTableData grid and builds the
 * table over it. updateObject reads that same grid and drops rows with a missing or blank name or
 * value. In modify mode with a node it stores the result on the node through the database manager;
 * otherwise it stores it as a named value on the client object. The read-only flag must be set
 * before onCreatePage, because createTable reads it once to choose input handlers and
 * expandability.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.GuiException;

/**
* Property page that shows and edits the environment variables of an instance.
*
* @see FormsPropPageBase
*/
public class FormsEnvPage extends FormsPropPageBase
{
  public static final String NAME_VALUE_SEPARATOR   = "=";
  public static final String NAMED_VALUE_SEPARATOR  = ";";
  public static final int    NAME_COLUMN  = 0;
  public static final int    VALUE_COLUMN = 1;
  
  protected FormsSpreadTable    envVariableSpreadTable = null;
  protected FormsEnvVariablesList    m_envList;

  
  private FormsBaseInstanceData     m_nodeData = null;
  // indicate whether the table is read-only
  private boolean            m_bReadOnly = false;
  private boolean            m_bDataSrcDB = false;
  
  private FormsTableData m_envData = null;

  private SingleSelection m_tableSelection;

  public FormsEnvPage(FormsClientObject appObj){
    super(appObj);
    setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.ENVIRONMENT, false));
  }


  public void setDataSrcToDB(boolean isDB) {
    m_bDataSrcDB = isDB;
  }
  
  public boolean dataSrcIsDB() {
    return m_bDataSrcDB;
  }
    
  public void setIsReadOnly(boolean isReadOnly)
  {
    m_bReadOnly = isReadOnly;
  }

  public boolean isReadOnly()
  {
    return m_bReadOnly;
  }
  
  // Fills the table from the client object's environment list and lays out the page
  protected void onCreatePage()
  {
    m_envList = getClientObject().getEnvList();
    int numVars = m_envList.size();

    // The column count of 2 matches NAME_COLUMN and VALUE_COLUMN; each list element becomes one
    // row, in list order.
    m_envData = new FormsTableData(2, numVars);
    for (int i = 0; i < numVars; i++)
    {
      FormsEnvVariable var = (FormsEnvVariable) m_envList.elementAt(i);
      m_envData.setData(NAME_COLUMN, i, var.name);
      m_envData.setData(VALUE_COLUMN, i, var.value);
    }

    setLayout(new GridBagLayout());
    envVariableSpreadTable = createTable();
    addComponent(this, envVariableSpreadTable, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
    validate();
  }
  
  public void initializePage(){} 
 
  // Writes the non-empty variables back to the node or the client object
  protected void updateObject() throws GuiException
  {
    // isModified always returns true, so only the read-only flag can skip the write-back.
    if(isReadOnly() || (!isModified()))
        return;
    
    // Null when onCreatePage has not run yet.
    if (m_envData == null)
      return;

    String errors = "";

    FormsEnvVariablesList list = new FormsEnvVariablesList();

    int rows = m_envData.getRowCount();
    for (int i=0; i<rows; i++)
    {
      String name = (String) m_envData.getData(NAME_COLUMN, i);
      String value = (String) m_envData.getData(VALUE_COLUMN, i);
      // Null cells, and cells that are blank after trimming, drop the whole row. Example: name "
      // PATH " with value "" is skipped, while " PATH " with value "x" is stored as PATH and x.
      if (name == null || value == null)
	continue;

      name = name.trim();
      value = value.trim();
      if (name.equals("") || (value.equals("")))
	continue;

	FormsEnvVariable envVar = new FormsEnvVariable(name, value);
      list.addElement(envVar);
    }

    //should set this values for nodes, that are involved in the current tree
    FormsBaseInstanceNode aNode = getNode();
    // Without a node, or outside modify mode, the list goes to the client object under a named key
    // instead.
    if(aNode!= null && (getMode()==MODE_MODIFY)) {
       FormsDBManager dbMgr = FormsServices.getDBMgr();
       // A missing manager ends the write silently and leaves the node unchanged.
       if(dbMgr == null)
	   return;
       FormsBaseInstanceData aData = aNode.data();
       // The node's data is changed in place before the manager is asked to persist it.
       aData.env = list;
       dbMgr.updateEnvList(aData);
    }
    else {
       getClientObject().setNamedValue("VIF_INSTANCE_ENV", list);
    }
  }

  protected boolean isModified(){
    return true;
  }
  
  protected void cleanup(){
      
  }

  private void addComponent(Container cont, 
			  Component comp, 
			  int anchor, 
			  int fill,
			  int gridheight, 
			  int gridwidth, 
			  int gridx, 
			  int gridy,
			  Insets insets, 
			  int ipadx, 
			  int ipady,
			  double weightx,
			  double weighty)
  {
    // Assumes cont already uses GridBagLayout; onCreatePage sets that layout first, otherwise the
    // cast fails.
    GridBagLayout layout = (GridBagLayout)cont.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    layout.setConstraints(comp, gbc);
    cont.add(comp);
  }

  protected FormsSpreadTable createTable()
  {
    String columnHeaders[] = new String[2];
    columnHeaders[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.ENVIRONMENT_VARIABLE, false);
    columnHeaders[1] = FormsServices.getMsgBundle().getMessage(FormsMsgID.VALUE, false);
    int editableColumns[] = new int[2];

    // Read-only pages get no input handler on either column and cannot grow; editable pages get
    // text input and expandable rows.
    if (isReadOnly())
    {
      editableColumns[0] = FormsSpreadTable.INPUT_HANDLER_NULL;
      editableColumns[1] = FormsSpreadTable.INPUT_HANDLER_NULL;
    }
    else
    {
      editableColumns[0] = FormsSpreadTable.INPUT_HANDLER_TEXT;
      editableColumns[1] = FormsSpreadTable.INPUT_HANDLER_TEXT;
    }

    FormsSpreadTable table = new FormsSpreadTable(m_envData, columnHeaders, editableColumns, null, this);
    table.setExpandable(!isReadOnly());

      // Setup the selection properties
    Grid grid = ((SpreadTable) table.getTable()).getGrid();
    // Limits the grid to a single selection.
    m_tableSelection = new SingleSelection();
    grid.setGridSelection(m_tableSelection);
    m_tableSelection.setParent(grid);
     

    return table;
  }

}
