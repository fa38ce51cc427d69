// Stand-in for EWT's one-dimensional data source event (EWT, the console's UI toolkit, is not
// available): id 2001 items added, 2002 items removed, at index, count items.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class OneDDataSourceEvent extends EventObject
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;

  private final int m_id;
  private final int m_index;
  private final int m_count;

  public OneDDataSourceEvent(Object source, int id, int index, int count)
  {
    super(source);
    m_id = id;
    m_index = index;
    m_count = count;
  }

  public int getID() { return m_id; }
  public int getIndex() { return m_index; }
  public int getCount() { return m_count; }
}
