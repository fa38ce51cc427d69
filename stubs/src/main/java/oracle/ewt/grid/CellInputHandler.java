// Stand-in for EWT's grid cell input handler (EWT, the console's UI toolkit, is not available): whether
// the cells of a column take input.
package oracle.ewt.grid;

public interface CellInputHandler
{
  boolean isEditable();
}
