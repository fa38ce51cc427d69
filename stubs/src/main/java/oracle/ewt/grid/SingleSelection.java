// Stand-in for EWT's single cell selection (EWT, the console's UI toolkit, is not available): one cell
// at a time.
package oracle.ewt.grid;

import javax.swing.ListSelectionModel;

public class SingleSelection extends GridSelection
{
  void install(Grid grid)
  {
    grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    grid.setCellSelectionEnabled(true);
  }
}
