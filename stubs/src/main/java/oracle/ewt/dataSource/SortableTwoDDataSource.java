// Stand-in for EWT's in-memory table data source (EWT, the console's UI toolkit, is not available):
// columns x rows of cells, addressed by (column, row), telling its listeners of every change.
package oracle.ewt.dataSource;

import java.util.Vector;

public class SortableTwoDDataSource implements TwoDDataSource
{
  private final int m_columns;
  private final Vector m_rows = new Vector();
  private final Vector m_listeners = new Vector();

  public SortableTwoDDataSource(int columns, int rows)
  {
    m_columns = columns;
    for (int i = 0; i < rows; i++)
      m_rows.addElement(new Object[columns]);
  }

  public int getColumnCount()
  {
    return m_columns;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getData(int column, int row)
  {
    return ((Object[])m_rows.elementAt(row))[column];
  }

  public void setData(int column, int row, Object data)
  {
    ((Object[])m_rows.elementAt(row))[column] = data;
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALIDATED, row, 1, column, 1));
  }

  public void addRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
      m_rows.insertElementAt(new Object[m_columns], index + i);
    if (count > 0)
      fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, index, count));
  }

  public void removeRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
      m_rows.removeElementAt(index);
    if (count > 0)
      fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, index, count));
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    m_listeners.addElement(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private void fire(TwoDDataSourceEvent event)
  {
    Object[] listeners = m_listeners.toArray();
    for (int i = 0; i < listeners.length; i++)
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)listeners[i];
      if (event.getID() == TwoDDataSourceEvent.ROWS_ADDED)
        l.rowsAdded(event);
      else if (event.getID() == TwoDDataSourceEvent.ROWS_REMOVED)
        l.rowsRemoved(event);
      else
        l.invalidateCells(event);
    }
  }
}
