// Stand-in for EWT's top-level frame (EWT, the console's UI toolkit, is not available): a Swing frame.
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame
{
  public BufferedFrame(String title)
  {
    super(title);
  }
}
