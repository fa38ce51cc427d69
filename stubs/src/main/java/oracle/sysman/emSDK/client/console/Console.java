// Stand-in for the Enterprise Manager console (not available): its part for the Forms plug-in, i.e. the
// resources, the navigator with its detail pane and popup menus, and the Job and Event systems' lists.
package oracle.sysman.emSDK.client.console;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.MenuItem;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vif.FormsCommandHandler;
import oracle.sysman.vif.FormsDataSource;
import oracle.sysman.vif.FormsDisplayDriver;
import oracle.sysman.vif.FormsMenuFactory;
import oracle.sysman.vif.FormsTargetNLSDriver;
import oracle.sysman.vif.FormsTestsDataSource;
import oracle.sysman.vif.FormsTreeProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;

public class Console
{
  private static final String NODE = TargetManager.NODE_TYPE;
  private static final String FORMS_FOLDER = Registration.getContainerType("oracle_sysman_forms");

  private final ClientRuntime m_cr = ClientRuntime.getDefault();
  private final VxxOEMKey m_key = new VxxOEMKey(System.getProperty("vif.repository.user", "sa"));
  private final VtaEmTree m_tree = new VtaEmTree(m_key, new ImageLoader());
  private final FormsDisplayDriver m_displayDriver;
  private final FormsTargetNLSDriver m_nlsDriver;
  private final FormsMenuFactory m_menuFactory;
  private final FormsCommandHandler m_commandHandler;
  private final FormsTestsDataSource m_tests;
  private final TreeParentNode[] m_roots;
  private final JLabel m_detailTitle = new JLabel(" ");
  private final JPanel m_detail = new JPanel(new BorderLayout());

  public static void main(String[] args) throws Exception
  {
    TargetManager targets = new TargetManager(Paths.get(System.getProperty("vif.targets", "stubs/targets.txt")));
    SwingUtilities.invokeLater(() -> new Console(targets).open());
  }

  public Console(TargetManager targets)
  {
    m_cr.setResource("EMSDK_NAV_TREE_RSC", m_tree);
    m_cr.setResource("EMSDK_TGT_MGR_RSC", targets);
    m_cr.setResource("EMSDK_JOB_MGR_RSC", Client.getInstance(m_cr).getJobManager());
    m_cr.setResource("EMSDK_SEL_MGR_RSC", new EMSelectionManager());
    m_cr.setResource("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter());

    m_displayDriver = new FormsDisplayDriver();
    m_displayDriver.setClientRuntime(m_cr);
    m_nlsDriver = new FormsTargetNLSDriver();
    m_nlsDriver.setClientRuntime(m_cr);
    m_menuFactory = new FormsMenuFactory();
    m_commandHandler = new FormsCommandHandler();
    m_tests = new FormsTestsDataSource();

    TreeParentNode nodes = new TreeParentNode(new NodesSource(), new TreeProxy(m_tree),
                                              Registration.getContainerType(NODE));
    nodes.setLabel("Nodes");
    m_roots = new TreeParentNode[] { developerServers(), nodes };
    for (int i = 0; i < m_roots.length; i++)
      m_tree.addRootItem(m_roots[i]);
    m_tree.addPropertyChangeListener(DTree.SELECTION_PROPERTY, e -> selected((DTreeItem)e.getNewValue()));
    m_tree.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        if (e.isPopupTrigger())
          popup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        if (e.isPopupTrigger())
          popup(e);
      }
    });
  }

  // The navigator's top items: Developer Servers, then Nodes.
  public TreeParentNode[] getNavigatorRoots()
  {
    return m_roots;
  }

  private void open()
  {
    m_detail.add(m_detailTitle, BorderLayout.NORTH);
    JSplitPane navigator = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_tree), m_detail);
    navigator.setDividerLocation(320);
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab("Navigator", navigator);
    tabs.addTab("Jobs and Events", jobsAndEvents());
    BufferedFrame frame = new BufferedFrame("Oracle Enterprise Manager Console");
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.getContentPane().add(tabs);
    frame.setSize(960, 640);
    frame.setVisible(true);
  }

  private TreeParentNode developerServers()
  {
    TreeParentNode folder = new TreeParentNode(new FormsDataSource(m_tree), new FormsTreeProxy(m_tree),
                                               FORMS_FOLDER);
    folder.setLabel(m_displayDriver.getLabel(FORMS_FOLDER, null));
    folder.setIcon(m_displayDriver.getIcon(FORMS_FOLDER, null, 0));
    return folder;
  }

  // Nodes: a row per node target, each node holding its Developer Servers folder.
  private class NodesSource extends TreeDataSource
  {
    NodesSource()
    {
      super(m_tree);
    }

    protected void populateData()
    {
      Target[] nodes = TargetManager.getInstance(m_cr).getTargets(NODE);
      for (int i = 0; i < nodes.length; i++)
        addData(new TreeItemData(NODE, nodes[i].name, nodes[i].name, null));
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int row)
    {
      return new TreeParentNode(new NodeSource(), new TreeProxy(m_tree), NODE);
    }
  }

  private class NodeSource extends TreeDataSource
  {
    NodeSource()
    {
      super(m_tree);
    }

    protected void populateData()
    {
      addData(new TreeItemData(FORMS_FOLDER, getNode().getID(), m_displayDriver.getLabel(FORMS_FOLDER, null), null));
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int row)
    {
      return developerServers();
    }
  }

  // A node is selected: the console's selection follows, and the detail pane shows its detail object.
  private void selected(DTreeItem item)
  {
    m_detail.removeAll();
    m_detail.add(m_detailTitle, BorderLayout.NORTH);
    Selection[] selections = new Selection[0];
    m_detailTitle.setText(" ");
    if (item instanceof TreeItem)
    {
      TreeItem treeItem = (TreeItem)item;
      selections = new Selection[] { new Selection(treeItem.getType()) };
      String typeName = m_nlsDriver.getLabel(treeItem.getType());
      m_detailTitle.setText(typeName == null ? treeItem.getLabel() : typeName + ": " + treeItem.getLabel());
      Object detail = treeItem.getProxy().detailObjectOf(treeItem);
      if (detail instanceof Component)
        m_detail.add((Component)detail, BorderLayout.CENTER);
    }
    ((EMSelectionManager)m_cr.getResource("EMSDK_SEL_MGR_RSC")).setSelections(selections);
    m_detail.revalidate();
    m_detail.repaint();
  }

  // Right-click: the menu that the plug-in's menu factory gives for the node's type.
  private void popup(MouseEvent e)
  {
    DTreeItem item = m_tree.getItemAt(e.getX(), e.getY());
    if (!(item instanceof TreeItem))
      return;
    m_tree.select(item);
    Selection selection = new Selection(((TreeItem)item).getType());
    if (!Arrays.asList(m_menuFactory.getOwnedTypes()).contains(selection.getType()))
      return;
    LWPopupMenu menu = new LWPopupMenu();
    Vector items = m_menuFactory.getMenuCommandItems(selection);
    for (int i = 0; i < items.size(); i++)
    {
      MenuItem menuItem = (MenuItem)items.elementAt(i);
      if ("SEPARATOR".equals(menuItem.getName()))
        menu.addSeparator();
      else
      {
        JMenuItem command = new JMenuItem(menuItem.getLabel());
        command.addActionListener(a -> m_commandHandler.commandIssued(new CommandEvent(menuItem)));
        menu.add(command);
      }
    }
    m_menuFactory.updateMenu(selection, menu);
    if (menu.getComponentCount() > 0)
      menu.show(m_tree, e.getX(), e.getY());
  }

  // The Job and Event systems: the plug-in's tasks and tests, each edited in its display and submitted
  // to the agent on a target of its types.
  private Component jobsAndEvents()
  {
    TaskDefinition[] tasks = m_tests.getRegisteredTasks();
    TaskDefinition[] tests = m_tests.getRegisteredTests();
    TaskDefinition[] definitions = new TaskDefinition[tasks.length + tests.length];
    System.arraycopy(tasks, 0, definitions, 0, tasks.length);
    System.arraycopy(tests, 0, definitions, tasks.length, tests.length);
    BaseTaskDescriptor[] descriptors = new BaseTaskDescriptor[definitions.length];
    String[] names = new String[definitions.length];
    for (int i = 0; i < definitions.length; i++)
    {
      descriptors[i] = (BaseTaskDescriptor)newInstance(definitions[i].getDescriptorClassName());
      // several internal tasks share a display name: the task class tells them apart
      names[i] = (i < tasks.length ? "Task: " : "Test: ") + new MessageBundle(descriptors[i].facility,
          (Locale)null, descriptors[i].resourcePackage).getMessage(descriptors[i].displayName, false)
          + " (" + descriptors[i].taskClassName.substring(descriptors[i].taskClassName.lastIndexOf('.') + 1) + ")";
    }
    JList<String> list = new JList<String>(names);
    JPanel editor = new JPanel(new BorderLayout());
    list.addListSelectionListener(e ->
    {
      if (!e.getValueIsAdjusting() && list.getSelectedIndex() >= 0)
      {
        int i = list.getSelectedIndex();
        editor.removeAll();
        editor.add(taskEditor(names[i], descriptors[i], definitions[i].getTargetTypes()));
        editor.revalidate();
        editor.repaint();
      }
    });
    return new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(list), editor);
  }

  private Component taskEditor(String name, BaseTaskDescriptor descriptor, String[] targetTypes)
  {
    VtkBaseTaskDisplay display = (VtkBaseTaskDisplay)newInstance(descriptor.className);
    if (display instanceof TrustedTaskInterface)
      ((TrustedTaskInterface)display).setClientData(new ClientData(m_key));
    Vector targets = new Vector();
    JComboBox<String> targetChoice = new JComboBox<String>();
    for (int t = 0; t < targetTypes.length; t++)
    {
      Target[] ofType = TargetManager.getInstance(m_cr).getTargets(targetTypes[t]);
      for (int i = 0; i < ofType.length; i++)
      {
        targets.addElement(ofType[i]);
        targetChoice.addItem(m_nlsDriver.getLabel(ofType[i].type) + ": " + ofType[i].name);
      }
    }
    JTextArea outcome = new JTextArea(8, 40);
    outcome.setEditable(false);
    JButton submit = new JButton("Submit");
    submit.addActionListener(a ->
    {
      try
      {
        display.doValidation();
        display.getState();
        Target target = (Target)targets.elementAt(targetChoice.getSelectedIndex());
        outcome.setText(submit(name, descriptor, display.getTask(), target, outcome));
      }
      catch (RuntimeException e) // a display that rejects its fields: the console shows why
      {
        outcome.setText("Not submitted: " + e);
      }
    });
    JPanel bottom = new JPanel(new BorderLayout());
    bottom.add(submit, BorderLayout.NORTH);
    bottom.add(new JScrollPane(outcome), BorderLayout.CENTER);
    JPanel editor = new JPanel(new BorderLayout());
    editor.add(targetChoice, BorderLayout.NORTH);
    display.display.setVisible(true);
    editor.add(new JScrollPane(display.display), BorderLayout.CENTER);
    editor.add(bottom, BorderLayout.SOUTH);
    return editor;
  }

  // Hands the task to the agent in a job on target; the outcome shows the job's output, or for a test
  // the descriptor's result string of the test's values.
  private String submit(String name, BaseTaskDescriptor descriptor, Task task, Target target, JTextArea outcome)
  {
    Client client = Client.getInstance(m_cr);
    JobManager jobManager = (JobManager)m_cr.getResource("EMSDK_JOB_MGR_RSC");
    Job job = jobManager.createNewJob();
    job.setName(name);
    job.setTargetType(target.type);
    job.setTargets(new Target[] { target });
    job.setTasks(new Task[] { task });
    job.setCommitMode(true);
    client.addNotificationListener(new JobNotificationListener()
    {
      public void notify(JobNotification notification)
      {
        if (!notification.getID().equals(job.getID()) || notification.getStatus() == JobNotification.STARTED)
          return;
        String output = jobManager.getJobOutput(notification);
        if (descriptor instanceof EventTestDescriptor)
          output = ((EventTestDescriptor)descriptor).getResultString(notification.getResultCode(),
                                                                     output.trim().split("\\s+"));
        outcome.setText((notification.getStatus() == JobNotification.SUCCEEDED ? "Succeeded" : "Failed")
                        + " (" + notification.getResultCode() + ")\n" + output);
        job.release();
      }
    });
    try
    {
      job.commit();
      return "Submitted to " + target.name;
    }
    catch (Exception e)
    {
      return e.toString();
    }
  }

  private static Object newInstance(String className)
  {
    try
    {
      return Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(className, e);
    }
  }
}
