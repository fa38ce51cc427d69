// Stand-in for EWT's two-dimensional data source event (EWT, the console's UI toolkit, is not
// available): id 2004 rows added, 2005 rows removed, 2007 cells invalidated, from row, count rows.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class TwoDDataSourceEvent extends EventObject
{
  public static final int ROWS_ADDED = 2004;
  public static final int ROWS_REMOVED = 2005;
  public static final int CELLS_INVALIDATED = 2007;

  private final int m_id;
  private final int m_row;
  private final int m_rowCount;

  public TwoDDataSourceEvent(Object source, int id, int row, int rowCount)
  {
    super(source);
    m_id = id;
    m_row = row;
    m_rowCount = rowCount;
  }

  // the cells of columnCount columns from column in those rows (listeners repaint whole rows)
  public TwoDDataSourceEvent(Object source, int id, int row, int rowCount, int column, int columnCount)
  {
    this(source, id, row, rowCount);
  }

  public int getID() { return m_id; }
  public int getRow() { return m_row; }
  public int getRowCount() { return m_rowCount; }
}
