// Stand-in for EWT's array-backed one-dimensional data source (EWT, the console's UI toolkit, is not
// available): the items of a fixed array.
package oracle.ewt.dataSource;

public class ArrayOneDDataSource implements OneDDataSource
{
  private final Object[] m_items;

  public ArrayOneDDataSource(Object[] items)
  {
    m_items = items;
  }

  public int getItemCount()
  {
    return m_items.length;
  }

  public Object getData(int index)
  {
    return m_items[index];
  }
}
