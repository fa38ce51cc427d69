// Stand-in for EWT's two-dimensional data source listener (EWT, the console's UI toolkit, is not
// available): told of rows added or removed and of cells changed.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  void rowsAdded(TwoDDataSourceEvent event);

  void rowsRemoved(TwoDDataSourceEvent event);

  void invalidateCells(TwoDDataSourceEvent event);
}
