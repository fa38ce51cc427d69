// Stand-in for EWT's table event (EWT, the console's UI toolkit, is not available): a row selected or
// deselected, or a cell of that row edited.
package oracle.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
  private final int m_row;

  public TableEvent(Object source, int row)
  {
    super(source);
    m_row = row;
  }

  public int getRow()
  {
    return m_row;
  }
}
