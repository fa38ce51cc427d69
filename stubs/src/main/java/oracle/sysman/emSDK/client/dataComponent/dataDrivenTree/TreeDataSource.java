// Stand-in for the console's tree data source (the Enterprise Manager console is not available): the rows
// of a TreeParentNode and the factory of its children. populateData() fills the rows (addData) when the
// node expands; the item count follows addData and the added (2001) / removed (2002) events, which
// processEvent passes on to the node.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;

public abstract class TreeDataSource implements OneDDataSource, DTreeItemFactory
{
  private final Vector m_rows = new Vector();
  private int m_count;
  private DataDrivenTree m_tree;
  private TreeParentNode m_node;

  public TreeDataSource()
  {
  }

  public TreeDataSource(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  void setNode(TreeParentNode node)
  {
    m_node = node;
  }

  public TreeItem getNode()
  {
    return m_node;
  }

  protected void populateData()
  {
  }

  // The node is expanding: the rows are read afresh.
  void populate()
  {
    m_rows.setSize(0);
    m_count = 0;
    populateData();
  }

  public void addData(TreeItemData data)
  {
    m_rows.addElement(data);
    m_count++;
  }

  public int getItemCount()
  {
    return m_count;
  }

  public Object getData(int row)
  {
    return internal_getData(row);
  }

  public Object internal_getData(int row)
  {
    return m_rows.elementAt(row);
  }

  public void clearData()
  {
    internal_clearData();
  }

  public void internal_clearData()
  {
    int count = m_count;
    m_rows.setSize(0);
    processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, 0, count));
  }

  public void processEvent(OneDDataSourceEvent event)
  {
    if (event.getID() == OneDDataSourceEvent.ITEMS_ADDED)
      m_count += event.getCount();
    else if (event.getID() == OneDDataSourceEvent.ITEMS_REMOVED)
      m_count -= event.getCount();
    if (m_node != null)
      m_node.dataSourceChanged(event);
  }
}
