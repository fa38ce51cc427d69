// Stand-in for EWT's scroll box (EWT, the console's UI toolkit, is not available): a Swing scroll pane.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
  // the callers pass 0, 0: scroll bars shown as needed, which is all this stand-in does
  public ScrollBox(Component view, int horizontalPolicy, int verticalPolicy)
  {
    super(view);
  }
}
