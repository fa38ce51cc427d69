package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The command handler handles operations taking place on the target nodes.
 */

public class                  FormsCommandHandler
    implements CommandListener,
               FormsConst,
               SystemListener
{
  private SystemCommandAdapter    m_adapter = null;

  /**
   * Each new handler registers itself with the system command adapter, so building two handlers
   * adds two listeners.
   */
  public FormsCommandHandler()
  {
    // default constructor

    m_adapter = (SystemCommandAdapter) ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");

    // add listener to receive system based command adapter ( this one must exist !!! )
    m_adapter.addSystemListener(this);
  }

  // methods for all command events. Check the parent tree item to get the type and so
  public void commandIssued(CommandEvent event)
  {
    // get the reference to the selected node of the tree to perform action on
    TreeItem selectedNode = (TreeItem) getSelectedNode();

    // The proxy is cast below to the proxy class of the item's type. A proxy of another class
    // throws ClassCastException.
    TreeProxy tproxy = selectedNode.getProxy();

    // Only popup menu items are dispatched. Events from any other source are ignored.
    if (event.getSource() instanceof PopupMenuCommandItem)
    {
      // label to display
      String label = ((PopupMenuCommandItem)event.getSource()).getLabel();

      String parentType = ( (PopupMenuCommandItem)event.getSource() ).getType();

      String command = ( (PopupMenuCommandItem)event.getSource() ).getCommand();

      // Dispatch goes by the exact type string of the menu item, which must not be null. Commands
      // on the root forms type do nothing.
      if (parentType.equals(FormsConst.ORACLE_SYSMAN_FORMS))
      {
      }
      else if ( parentType.equals(  FormsConst.ORACLE_FORMS_LISTENER) )
      {
        // adapter refreshing the tree
        FormsListenerAdapter adapter =
          new  FormsListenerAdapter( (FormsListenerTreeProxy) tproxy, selectedNode);

        // A command that matches no constant is ignored without any message.
        if ( command.equals( CREATE_FORMS_LISTENER_NEW ) )
          adapter.onCreateNew();
        else if ( command.equals(  LIST_RUNTIME_INSTANCES ) )
          adapter.onListRti();
        else if ( command.equals(  REFRESH_LISTENERS ) )
          adapter.onRefreshListeners();
      }
      else if ( parentType.equals( FormsConst.ORACLE_FORMS_LISTENER_INSTANCE  ) )
      {
        // Instance adapters receive the selected node wrapped in a type-specific node class rather
        // than the raw tree item.
        FormsListenerInstanceAdapter adapter =
            new FormsListenerInstanceAdapter( (FormsBaseInstanceTreeProxy)tproxy, new FormsListenerInstanceNode(selectedNode));

        // The listener, metrics server and metrics client instances all accept the same six
        // commands.
        if ( command.equals(PROP) )
        {
          // Note: object instantiation is the same for MODIFY command.
          adapter.onProp();
        }
        else if ( command.equals(START) )
          adapter.onStart();
        else if ( command.equals(STOP) )
          adapter.onStop(false);
        else if ( command.equals(MODIFY) )
          adapter.onModify();
        else if ( command.equals(DELETE) )
          adapter.onDelete();
        else if ( command.equals(CREATE_LIKE) )
          adapter.onCreateLike();
      }
      // metrics server
      else if (parentType.equals(FormsConst.ORACLE_FORMS_METRICS_SERVER))
      {
        // adapter refreshing the tree
        FormsMetricsServerAdapter adapter =
          new  FormsMetricsServerAdapter( (FormsMetricsServerTreeProxy)tproxy, selectedNode);

        if ( command.equals( CREATE_METRICS_SERVER_NEW ) )
          adapter.onCreateNew();
      }
      // metrics client
      else if (parentType.equals(FormsConst.ORACLE_FORMS_METRICS_CLIENT))
      {
        // adapter refreshing the tree
        FormsMetricsClientAdapter adapter =
          new  FormsMetricsClientAdapter( (FormsMetricsClientTreeProxy)tproxy, selectedNode);

        if ( command.equals( CREATE_METRICS_CLIENT_NEW ) )
          adapter.onCreateNew();
      }
      // metrics server instance
      else if ( parentType.equals( FormsConst.ORACLE_FORMS_METRICS_SERVER_INSTANCE  ) )
      {
        FormsBaseInstanceAdapter adapter =
            new FormsMetricsServerInstanceAdapter( (FormsBaseInstanceTreeProxy)tproxy, new FormsMetricsServerInstanceNode(selectedNode));

        if ( command.equals(PROP) )
        {
          // Note: object instantiation is the same for MODIFY command.
          adapter.onProp();
        }
        else if ( command.equals(START) )
          adapter.onStart();
        else if ( command.equals(STOP) )
          adapter.onStop(false);
        else if ( command.equals(MODIFY) )
          adapter.onModify();
        else if ( command.equals(DELETE) )
          adapter.onDelete();
        else if ( command.equals(CREATE_LIKE) )
          adapter.onCreateLike();
      }
      // metrics client instance
      else if ( parentType.equals( FormsConst.ORACLE_FORMS_METRICS_CLIENT_INSTANCE  ) )
      {
        FormsBaseInstanceAdapter adapter =
            new FormsMetricsClientInstanceAdapter( (FormsBaseInstanceTreeProxy)tproxy, new FormsMetricsClientInstanceNode(selectedNode));

        if ( command.equals(PROP) )
        {
          // Note: object instantiation is the same for MODIFY command.
          adapter.onProp();
        }
        else if ( command.equals(START) )
          adapter.onStart();
        else if ( command.equals(STOP) )
          adapter.onStop(false);
        else if ( command.equals(MODIFY) )
          adapter.onModify();
        else if ( command.equals(DELETE) )
          adapter.onDelete();
        else if ( command.equals(CREATE_LIKE) )
          adapter.onCreateLike();
      }
    }
  }

  // system command events; never handled here
  public boolean commandIssued(SystemEvent event)
  {
    // retrieve list of selected targets
    Selection[] selections;

    // should be the selection manager for table and repeater
    SelectionManager selectionManager = ((SelectionManager) ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC"));

    // all the selections ( table targets )
    selections = selectionManager.getAllSelections();

    // no selection object
    if (selections == null || selections.length == 0)
    {
      return false;
    }

    // This method always returns false, whether or not any selection exists.
    String type = selections[0].getType();

    return false;
  }

  // method for returning the reference to the selected target
  // executing click of treeview ...
  private DTreeItem getSelectedNode()
  {
    // getting the navigation tree
    DataDrivenTree tree = (DataDrivenTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");

    // A node is returned only when there is exactly one selection range holding exactly one item.
    // Any other selection yields null.
    DTreeRangeSet selections = tree.getSelection().getSelectionRanges();

    // check how many selections
    if (selections.getCount() != 1)
      return null;

    DTreeRange range = selections.getRange(0);
    DTreeItem parent = range.getParent();

    if (range.getCount() != 1)
      return null;
    // The range's start index is relative to its parent item, so the item is looked up in that
    // parent.
    return parent.getItem(range.getStartIndex());

  }
 }// end of class
