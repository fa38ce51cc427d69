// Stand-in for EWT's single row selection (EWT, the console's UI toolkit, is not available): one whole
// row at a time.
package oracle.ewt.grid;

import javax.swing.ListSelectionModel;

public class SingleRowSelection extends GridSelection
{
  void install(Grid grid)
  {
    grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    grid.setColumnSelectionAllowed(false);
    grid.setRowSelectionAllowed(true);
  }
}
