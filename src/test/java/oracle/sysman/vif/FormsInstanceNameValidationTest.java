package oracle.sysman.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;

import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The instance name rules of the General pages (FormsInstanceNameValidation), through the
 * Forms Listener General page on a repository of its own.
 */
public class FormsInstanceNameValidationTest
{
  // kept: the plug-in signs out of the repository when its last data source goes away
  private static FormsListenerInstanceDataSource s_dataSource;
  /**
   * The instance holding the name "listener1" on node namenode1.
   */
  private static FormsListenerInstanceData s_taken;

  @BeforeClass
  public static void setUpRepository()
  {
    // A named database with DB_CLOSE_DELAY=-1 outlives its connections, so the taken instance
    // stays for every test in the class.
    System.setProperty("vif.repository.url",
                       "jdbc:h2:mem:vif_name_validation;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
    // the first instance data source signs the plug-in in to the repository
    s_dataSource = new FormsListenerInstanceDataSource(new VtaEmTree(new VxxOEMKey("vif_developer"), null));

    s_taken = new FormsListenerInstanceData();
    s_taken.id = FormsServices.getDBMgr().getNextID();
    s_taken.label = "listener1";
    s_taken.node = "namenode1";
    s_taken.param = "port=9000 mode=socket";
    s_taken.version = "6.0";
    assertEquals(1, FormsServices.getDBMgr().addInstance(s_taken));
  }

  // the General page as the sheet builds it; its alerts are recorded instead of shown
  static class Page extends FormsListenerGeneralPage
  {
    String m_message;

    Page(FormsClientObject client, int mode)
    {
      super(client);
      // The mode is set before onCreatePage. In Properties mode, for example, the General page has
      // no inputs.
      setMode(mode);
      onCreatePage();
    }

    /**
     * Records the alert instead of showing it.
     */
    public int runMsgDialog(String title, String message)
    {
      m_message = message;
      return 1;
    }

    boolean validateName(String name)
    {
      // Cleared first, so a passing validation leaves null.
      m_message = null;
      ((TextField)getValidationObjects()[0].getComponent()).setText(name);
      return validateInput();
    }
  }

  // Create New, as FormsListenerAdapter.onCreateNew sets up the client object
  private static Page createPage(String node)
  {
    FormsBaseInstanceData data = new FormsListenerInstanceData();
    data.node = node;
    FormsClientObject client = new FormsClientObject(null, null);
    client.setNamedValue(FormsConst.KEY_NODE_DATA, data);
    client.setVFlag(1);
    return new Page(client, FormsConst.MODE_CREATE);
  }

  private static String message(String id)
  {
    return FormsServices.getMsgBundle().getMessage(id, false);
  }

  @Test
  public void emptyNameIsRefused()
  {
    Page page = createPage("namenode1");
    // A name of blanks only counts as empty.
    assertFalse(page.validateName("  "));
    assertEquals(message(FormsMsgID.INSTANCE_NAME_NULL), page.m_message);
  }

  @Test
  public void nameTakenOnTheSameNodeIsRefused()
  {
    Page page = createPage("namenode1");
    assertFalse(page.validateName("listener1"));
    assertEquals(message(FormsMsgID.INSTANCE_NAME_NOT_UNIQUE), page.m_message);

    // Names need only be unique per node. The same name passes on namenode2.
    assertTrue(createPage("namenode2").validateName("listener1"));
  }

  @Test
  public void unchangedNamePassesInModifyOnly()
  {
    FormsListenerInstanceNode node = new FormsListenerInstanceNode(null, FormsConst.ORACLE_FORMS_LISTENER_INSTANCE);
    node.setData(s_taken);

    Page modify = new Page(new FormsClientObject(null, node), FormsConst.MODE_MODIFY);
    // Modify accepts the instance's own unchanged name.
    assertTrue(modify.validateName("listener1"));
    assertNull(modify.m_message);

    Page createLike = new Page(new FormsClientObject(null, node), FormsConst.MODE_CREATE_LIKE);
    // Create Like starts from the same name, which is already taken and so refused.
    assertFalse(createLike.validateName("listener1"));
    assertEquals(message(FormsMsgID.INSTANCE_NAME_NOT_UNIQUE), createLike.m_message);
  }
}
