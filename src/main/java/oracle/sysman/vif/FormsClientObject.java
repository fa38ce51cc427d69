package oracle.sysman.vif;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Client object is the container of all data used by the client code.
 */

public class FormsClientObject extends ClientObject
{
  // the OMS client obj
  private Client          m_client;

  // the tree item and the child objects of this tree item
  private TreeItem        m_node;

  // True if client is instantiated for creating the current object
  private boolean         m_creating = true;

  // mode GUI should be set in MODE_XXX
  private int             m_mode = -1;

  // the job manager
  private FormsJobManager m_jobMgr;

  // validation flag
  private int             m_vflag = 0;

  // table holding named values calculated by the adapter
  private Hashtable       m_namedValue = null;

  // the data driven tree
  private DataDrivenTree  m_tree = null;

  // ctor
  public FormsClientObject(Client client)
  {
    // No tree item is given, so getEnvList() falls back to the default list, because null is never
    // an instance of FormsBaseInstanceNode.
    this(client, null);
  }

  // ctor
  public FormsClientObject(Client client, TreeItem node)
  {
    m_client = client;
    m_node = node;

    // A failing job manager constructor is not fatal. The client object is still built, and
    // getJobManager() then returns null, so callers must check for null.
    try
    {
      m_jobMgr = new FormsJobManager(m_client);
    }
    catch (Exception ex)
    {
      m_jobMgr = null;
    }
  }

  // set the data driven tree
  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  // get the data driven tree
  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  // get the database manager
  public FormsDBManager getDBManager()
  {
    return FormsServices.getDBMgr();
  }

  // set the MODE
  public void setMode(int i)
  {
    m_mode = i;
  }

  // get the MODE
  public int getMode()
  {
    return m_mode;
  }

  // set the validation flag
  public void setVFlag(int vflag)
  {
    m_vflag = vflag;
  }

  // get the validation flag
  public int getVFlag()
  {
    return m_vflag;
  }

  // store a named value
  public void setNamedValue(String name, Object obj)
  {
    // The table is created on the first store. Until then every lookup returns null. Hashtable
    // throws NullPointerException for a null name or value.
    if (m_namedValue == null)
      m_namedValue = new Hashtable();

    m_namedValue.put(name, obj);
  }

  // retrieve a named value
  public Object getNamedValue(String name)
  {
    if (m_namedValue == null)
      return null;

    return m_namedValue.get(name);
  }

  // get the message bundle
  public MessageBundle getMsgBundle()
  {
    return FormsServices.getMsgBundle();
  }

  // get the job manager
  public FormsJobManager getJobManager()
  {
    return m_jobMgr;
  }

  public Client getClient()
  {
    return m_client;
  }

  // the tree item
  public TreeItem getNode()
  {
    return m_node;
  }

  // return true if the object is being created
  public boolean isCreating()
  {
    return m_creating;
  }

  // get the name of the object
  public String getName()
  {
    // The name depends only on isCreating(). It is the fixed placeholder while creating and an
    // empty string otherwise.
    if (isCreating())
      return "New_Listener";
    else
      return "";
  }

  // get the env list from the listener object obtained from default parameters
  public FormsEnvVariablesList getDefaultEnvList()
  {
    // The default list always has 10 entries: these two blank rows plus eight blank padding rows.
    String[][] list = { { " ", " " }, { " ", " " }};
    FormsEnvVariablesList vlist = new FormsEnvVariablesList();

    for (int i = 0; i < list.length; i++)
    {
      vlist.addElement(new FormsEnvVariable(list[i][0], list[i][1]));
    }

    // pad the list with empty items
    for (int i = list.length; i < 10; i++)
    {
      vlist.addElement(new FormsEnvVariable(" ", " "));
    }

    return vlist;
  }

  // get the env list from the listener object obtained from database
  public FormsEnvVariablesList getEnvList(long id)
  {
    // The result always has at least 10 entries. For example, 3 rows from the database get 7 blank
    // rows added. 12 rows get no padding and are all kept.
    int i = 0;
    int count = 0;
    String[][] list;
    FormsEnvVariablesList vlist = new FormsEnvVariablesList();

    if (getDBManager() != null)
    {
      list = getDBManager().getEnvList(id);
      if (list != null)
      {
        count = list.length;
        vlist = new FormsEnvVariablesList();

        for (i = 0; i < count; i++)
        {
          // Each row must have at least two columns, name first and value second.
          vlist.addElement(new FormsEnvVariable(list[i][0], list[i][1]));
        }
      }
    }

    // pad the list with empty items
    for (i = count; i < 10; i++)
    {
      vlist.addElement(new FormsEnvVariable(" ", " "));
    }

    return vlist;
  }

  // get the env list from the instance node, or the default list otherwise
  public FormsEnvVariablesList getEnvList()
  {
    FormsEnvVariablesList list;
    TreeItem node = getNode();

    // for instantiation from an instance node
    if ( node instanceof FormsBaseInstanceNode )
    {
      FormsBaseInstanceNode inode = (FormsBaseInstanceNode)node;
      list = getEnvList(inode.data().id);
    }
    else
    {
      list = getDefaultEnvList();
    }

    return list;
  }

  // get the runtime instances from the db manager
  public String[][] getRuntimeInstances(long id)
  {
    // Returns null when there is no database manager. Otherwise it returns whatever the manager
    // returns.
    if (getDBManager() == null)
      return null;
    else
      return getDBManager().getRuntimeInstances(id);
  }

}
