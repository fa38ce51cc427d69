// Stand-in for the console's multi-column widget (the Enterprise Manager console is not available): a
// panel holding a spread table over a two-dimensional data source with column and row headers.
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;

public class MultiColumnWidget extends EwtContainer
{
  private final SpreadTable m_table;

  // ancestor: the container that the widget goes in (added by the caller)
  public MultiColumnWidget(TwoDDataSource dataSource, OneDDataSource columnHeader,
                           OneDDataSource rowHeader, EwtContainer ancestor)
  {
    setLayout(new BorderLayout());
    m_table = new SpreadTable(dataSource, columnHeader, rowHeader);
    add(m_table, BorderLayout.CENTER);
  }

  public SpreadTable getTable()
  {
    return m_table;
  }
}
