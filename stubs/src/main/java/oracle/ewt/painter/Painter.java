// Stand-in for EWT's painter (EWT, the console's UI toolkit, is not available).
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
  Dimension getPreferredSize(PaintContext context);

  void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
