// Stand-in for EWT's label (EWT, the console's UI toolkit, is not available): a Swing label.
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends JLabel
{
  public LWLabel(String text)
  {
    super(text);
  }
}
