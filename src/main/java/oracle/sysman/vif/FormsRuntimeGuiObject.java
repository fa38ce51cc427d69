/*
 * Feeds a one-page property sheet that lists the Forms runtime instances on the host of the
 * selected target. createPageAt builds an RTITableData and wraps it in a FormsRuntimePage. The
 * table data asks FormsDBManager for the instance rows of the node that getTargetNode resolves,
 * maps instance ids to display labels, and reloads the same way on refresh. Edits flagged updatedb
 * go to the manager first, to remove an instance or change its log status, and change the table
 * only when the manager returns 1.
 */
package oracle.sysman.vif;

import java.awt.Dimension;
import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class FormsRuntimeGuiObject
  extends GuiObject implements FormsConst
{
  private boolean  m_bReadOnly = false;
  //number of pages in props
  private int m_numPages = 1;
  
  /**
   * Defaults to MODE_SHOW until setMode changes it.
   */
  private int m_mode = MODE_SHOW;

  /**
   * Index into a raw instance row from getRuntimeInstances where the instance id sits; with
   * FormsRuntimePage.COLUMN_NUM at 9 it is the same element that copyFrom reads as
   * instances[row][cols-1].
   */
  static final int LISTENER_ID_COLUMN = 8;
  
  public FormsRuntimeGuiObject(FormsClientObject obj)
  { 
    super(obj);
  }

  public FormsClientObject getClientObj()
  { 
    return (FormsClientObject)super.getClientObject();
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  int getMode()
  {
    return m_mode;
  }

  public String getDisplayName()
  {
    return null;
  }

  public String getFullDisplayName()
  {
    return FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_PROP_SHEET_TITLE, false);
  }

  protected void setNumPages(int k)
  {
    m_numPages = k;
  }

  public int getNumPages()
  {
    return m_numPages;
  }

  /**
   * Only index 0 yields a page; any other index returns null, which fits the single page that
   * getNumPages reports unless setNumPages raises it.
   */
  public PropertyPage createPageAt(int i)
  {
    FormsClientObject clientObject = getClientObj();
    FormsRuntimePage page = null;

    switch(i)
    {
      case 0:
        RTITableData data = new RTITableData(this, FormsRuntimePage.COLUMN_NUM,0);
        page = new FormsRuntimePage(clientObject,data);
        break;
    }

    return page;
  }

  protected boolean arePagesResizable()
  {
    return true;
  }
  public Dimension getPreferredPageSize()
  {
    return new Dimension(400,400);
  }

  static class RTITableData extends FormsDBTableData
  {
    private String[][] rtiStr;

    private String[][] labelMap;
    private Hashtable m_map;
    private final FormsRuntimeGuiObject owner;
   
    /**
     * Loading needs both a database manager and a resolvable node; if either is missing, the table
     * starts with no rows and rtiStr and labelMap stay null. m_map must exist before copyFrom,
     * because copyFrom fills it.
     */
    public RTITableData(FormsRuntimeGuiObject gui, int col, int trig)
    {
      super(col, 0);
      owner = gui;
      rtiStr = null;
      labelMap = null;
      m_map = new Hashtable();
      FormsDBManager mgr = FormsServices.getDBMgr();
      if (mgr != null)
      {
        String node = gui.getTargetNode();
        if (node != null)
        {
          rtiStr = mgr.getRuntimeInstances(node);
          labelMap = mgr.getInstanceIDandName(FORMS_LISTENER_TYPECODE);
          copyFrom(rtiStr);
        }
      }
    }

    public Object getDataForNamedColumn(int col, int row) 
    {
       
       return getData(col,row);
    }

    /**
     * Repeats the constructor's load so the rows reflect the manager's current answer; m_map is
     * never cleared, so labels from earlier loads stay in it unless they are overwritten.
     */
    public void refresh()
    {
      FormsDBManager mgr = FormsServices.getDBMgr();
      if (mgr != null)
      {
        String node = owner.getTargetNode();
        if (node != null)
        {
          rtiStr = mgr.getRuntimeInstances(node);
          labelMap = mgr.getInstanceIDandName(FORMS_LISTENER_TYPECODE);
          copyFrom(rtiStr);
        }
      }
    }

    /**
     * Describes the tree node itself rather than a row: its ID serves as both the label and the
     * target ID.
     */
    public FormsBaseInstanceData getInstanceData()
    {
      FormsBaseInstanceData data = new FormsBaseInstanceData();
      data.label = owner.getClientObj().getNode().getID();
      data.targetID = data.label;
      data.targetType = owner.getClientObj().getNode().getType();
      return data;
    }

    public FormsBaseInstanceData getInstanceData(int row)
    {
      FormsBaseInstanceData data = null;
      TreeItem node = owner.getClientObj().getNode();
      if (null == node)
        return null;

      // Reads the id from the cached rtiStr rather than from the table cells, so row must index
      // the data from the last copyFrom. The label lookup uses the untrimmed id, while the
      // fallback label and the parsed id use the trimmed one.
      String id = rtiStr[row][LISTENER_ID_COLUMN];
      String label = (String)m_map.get(id);
      String trimmedId = id.trim();
      if (label == null)
        label = trimmedId;
      
      data = new FormsBaseInstanceData();
      try
      {
        // An id that does not parse as a long gives INVALID_ID instead of an exception.
        data.id = Long.parseLong(trimmedId);
      }
      catch (Exception exp)
      {
        data.id = FormsBaseInstanceData.INVALID_ID;
      }
      // A FormsBaseInstanceNode carries its own label and target, and these take precedence over
      // the label for the row.
      if (node instanceof FormsBaseInstanceNode)
      {
        FormsBaseInstanceData d = ((FormsBaseInstanceNode) node).data();
        data.label = d.label;
        data.targetID = d.targetID;
        data.targetType = d.targetType;
      }
      else
      {
        data.label = label;
        data.targetID = node.getID();
        data.targetType = node.getType();
      }
      return data;
    }


    /**
     * With updatedb, a row leaves the table only after the manager reports 1 for it; rows whose
     * PID cell is null or not numeric stay in place. Without updatedb, only the table changes.
     */
    public void removeRows(int start, int count, boolean updatedb)
    {
      if (true == updatedb)
      {
        FormsDBManager mgr = FormsServices.getDBMgr();
        FormsBaseInstanceData data = null;
        String pid = null;
        long pidInt = FormsBaseInstanceData.INVALID_ID;
        int action = 0;
        if (mgr != null)
        {
          // Walks from the last row back, so removing row start+row does not shift the rows still
          // to be visited; for example, start 2 and count 3 visit rows 4, 3 and 2.
          for (int row=count-1; row>=0; row--)
          {
            data = getInstanceData(start + row);
            if (data != null)
            {
              pid = (String) getData(FormsRuntimePage.PID_COLUMN, start + row);
              if (pid != null)
              {
                pid = pid.trim();
                try
                {
                  pidInt = Long.parseLong(pid);
                }
                catch (Exception e)
                {
                  continue;
                }
                action = mgr.removeRuntimeInstance(data.id,pidInt);
                if (action == 1)
                {
                  super.removeRows(start + row, 1);
                }
              }
            }
          }
        }
      }
      else
      {
        super.removeRows(start, count);
      }
    }

    /**
     * Only the log column is written through, sending the trimmed IP from the same row and the new
     * value to setRtiLogStatus; for any other column action stays 0, so an updatedb edit leaves
     * the cell unchanged.
     */
    public void setData(int col, int row, Object val, boolean updatedb)
    {
      if (true == updatedb)
      {
        FormsDBManager mgr = FormsServices.getDBMgr();
        String ip = null;
        FormsBaseInstanceData data = null;
        int action = 0;
        if (mgr != null)
        {
          data = getInstanceData(row);
          if (data != null)
          {
            if (col == FormsRuntimePage.LOG_COLUMN)
            {
              ip = ((String) getData(FormsRuntimePage.IP_COLUMN, row)).trim();
              action = mgr.setRtiLogStatus(data.id, ip, (String) val);
            }
            if (action == 1)
            {
              super.setData(col, row, val);
            }
          }
        }
      }
      else
      {
        super.setData(col, row, val);
      }
    }

    public void addRows(int start, int count, boolean updatedb)
    {
    }

    private void copyFrom(String[][] instances)
    {
      // labelMap is dereferenced without a check, so getInstanceIDandName must have returned an
      // array, and each instance row needs at least getColumnCount entries.
      int mapLen = labelMap.length;
      for (int i=0; i<mapLen; i++)
      {
        m_map.put(labelMap[i][0], labelMap[i][1]);
      }
      // Clears the old rows first, so a load with null or empty instances leaves an empty table.
      removeRows(0, getRowCount());

      int rows = 0;
      if (instances != null)
        rows = instances.length;
      addRows(0, rows);
      int cols = getColumnCount();
      String key = null;
      String label = null;
      for (int row=0; row<rows; row++)
      {
        // Table column c takes raw field c-1; with 9 columns, raw fields 0 to 7 fill columns 1 to
        // 8, and raw field 8 is left for the label lookup below.
        for (int col=1; col<cols; col++)
        {
          setData(col,row,instances[row][col-1]);
        }
        // the last column holds the instance id; show its label in column 0
        key = instances[row][cols-1];
        label = (String) m_map.get(key);
        if (label == null)
          label = instances[row][cols-1];
        setData(0,row,label);
      }
    }
  }

  /**
   * Asks the TargetManager resource for the node that hosts the tree node's target.
   */
  private String getTargetNode()
  {
    TargetManager tgMgr = null;
    Target target = null;
    String nodeName = null;
    try
    {
      tgMgr = (TargetManager) ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
      target  = new Target(getClientObj().getNode().getID(), getClientObj().getNode().getType());
      nodeName = tgMgr.getNode(target).name;
    }
    catch (Exception e)
    {
      // Any failure, such as a missing resource or node, is printed and yields null, which makes
      // RTITableData skip loading.
      e.printStackTrace();
    }

    return nodeName;
  }
}
