// Stand-in for EWT's deferring tree parent (EWT, the console's UI toolkit, is not available): makes its
// children through its item factory, one per row of its data source, when expanded; drops them when
// collapsed (so the next expansion makes them afresh), and follows the data source's added/removed events.
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;

public class DTreeDeferringParent extends DTreeDeferredChild
{
  private final OneDDataSource m_dataSource;
  private final DTreeItemFactory m_factory;
  private boolean m_childrenMade;

  public DTreeDeferringParent(OneDDataSource dataSource, DTreeItemFactory factory)
  {
    m_dataSource = dataSource;
    m_factory = factory;
  }

  public OneDDataSource getDataSource()
  {
    return m_dataSource;
  }

  public DTreeItemFactory getItemFactory()
  {
    return m_factory;
  }

  public boolean isExpandable()
  {
    return !m_childrenMade || getItemCount() > 0;
  }

  public void setExpanded(boolean expanded)
  {
    if (expanded && !m_childrenMade)
    {
      m_childrenMade = true;
      makeChildren();
    }
    super.setExpanded(expanded);
    if (!expanded && m_childrenMade)
    {
      m_childrenMade = false;
      removeItems(0, getItemCount());
    }
  }

  protected void makeChildren()
  {
    int count = m_dataSource.getItemCount();
    for (int row = 0; row < count; row++)
      insertItem(row, createChild(row));
  }

  protected DTreeItem createChild(int row)
  {
    return m_factory.createItem(this, row);
  }

  // The data source's rows index..index+count-1 were added (2001) or removed (2002).
  public void dataSourceChanged(OneDDataSourceEvent event)
  {
    if (!m_childrenMade)
      return;
    if (event.getID() == OneDDataSourceEvent.ITEMS_ADDED)
    {
      for (int row = event.getIndex(); row < event.getIndex() + event.getCount(); row++)
        insertItem(row, createChild(row));
    }
    else if (event.getID() == OneDDataSourceEvent.ITEMS_REMOVED)
      removeItems(event.getIndex(), Math.min(event.getCount(), getItemCount() - event.getIndex()));
  }
}
