// Stand-in for an EWT painter (EWT, the console's UI toolkit, is not available): an image followed by a
// text, highlighted when the context says selected, outlined when focused.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.UIManager;

public class ImageTextPainter implements Painter
{
  private static final int GAP = 4;
  private static final int PAD = 2;

  private final Image m_image;
  private final String m_text;

  public ImageTextPainter(Image image, String text)
  {
    m_image = image;
    m_text = text == null ? "" : text;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Component observer = observer(context);
    FontMetrics metrics = context.getFontMetrics(context.getPaintFont());
    int width = metrics.stringWidth(m_text) + 2 * PAD;
    int height = metrics.getHeight() + 2 * PAD;
    if (m_image != null)
    {
      width += Math.max(m_image.getWidth(observer), 0) + GAP;
      height = Math.max(height, m_image.getHeight(observer) + 2 * PAD);
    }
    return new Dimension(width, height);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Component observer = observer(context);
    if (m_image != null && m_image.getWidth(observer) > 0)
    {
      g.drawImage(m_image, x + PAD, y + (height - m_image.getHeight(observer)) / 2, observer);
      x += m_image.getWidth(observer) + GAP;
      width -= m_image.getWidth(observer) + GAP;
    }
    boolean selected = context instanceof ComponentPaintContext
        && ((ComponentPaintContext)context).isSelected();
    boolean focused = context instanceof ComponentPaintContext
        && ((ComponentPaintContext)context).isFocused();
    if (selected)
    {
      g.setColor(UIManager.getColor("Tree.selectionBackground"));
      g.fillRect(x, y, width, height);
    }
    if (focused)
    {
      g.setColor(UIManager.getColor("Tree.selectionBorderColor"));
      g.drawRect(x, y, width - 1, height - 1);
    }
    FontMetrics metrics = context.getFontMetrics(context.getPaintFont());
    g.setFont(context.getPaintFont());
    g.setColor(selected ? UIManager.getColor("Tree.selectionForeground")
        : observer != null ? observer.getForeground() : Color.black);
    g.drawString(m_text, x + PAD, y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
  }

  private static Component observer(PaintContext context)
  {
    return context instanceof ComponentPaintContext ? ((ComponentPaintContext)context).getComponent()
        : null;
  }
}
