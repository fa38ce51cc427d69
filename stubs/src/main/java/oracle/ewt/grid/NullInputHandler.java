// Stand-in for EWT's null cell input handler (EWT, the console's UI toolkit, is not available): the
// column's cells are read-only.
package oracle.ewt.grid;

public class NullInputHandler implements CellInputHandler
{
  private static final NullInputHandler s_handler = new NullInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return s_handler;
  }

  public boolean isEditable()
  {
    return false;
  }
}
