// Stand-in for EWT's text field cell input handler (EWT, the console's UI toolkit, is not available):
// the column's cells are edited in a text field, the text going back into the grid's data source.
package oracle.ewt.grid;

public class TextFieldInputHandler implements CellInputHandler
{
  private static final TextFieldInputHandler s_handler = new TextFieldInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return s_handler;
  }

  public boolean isEditable()
  {
    return true;
  }
}
