// Stand-in for EWT's paint context (EWT, the console's UI toolkit, is not available).
package oracle.ewt.painter;

import java.awt.Font;
import java.awt.FontMetrics;

public interface PaintContext
{
  Font getPaintFont();

  FontMetrics getFontMetrics(Font font);
}
