// Stand-in for EWT's text field (EWT, the console's UI toolkit, is not available): a Swing text field.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;

public class LWTextField extends JTextField implements LWTextComponent
{
  public LWTextField()
  {
  }

  public LWTextField(String text)
  {
    super(text);
  }
}
