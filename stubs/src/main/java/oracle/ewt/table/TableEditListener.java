// Stand-in for EWT's table edit listener (EWT, the console's UI toolkit, is not available): a cell's
// editing starts, a cell's edited value went into the data source.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  void cellEditing(TableEvent event);

  void cellEdited(TableEvent event);
}
