// Stand-in for EWT's grid selection (EWT, the console's UI toolkit, is not available): how the cells of
// a grid are selected.
package oracle.ewt.grid;

public abstract class GridSelection
{
  public void setParent(Grid parent)
  {
    install(parent);
  }

  // sets the grid's selection mode
  abstract void install(Grid grid);
}
