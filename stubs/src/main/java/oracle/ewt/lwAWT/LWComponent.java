// Stand-in for EWT's lightweight component (EWT, the console's UI toolkit, is not available): a Swing panel.
package oracle.ewt.lwAWT;

import javax.swing.JPanel;

public class LWComponent extends JPanel
{
  public LWComponent()
  {
    super(null);
  }
}
