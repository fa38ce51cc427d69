// Stand-in for an EWT paint context (EWT, the console's UI toolkit, is not available): paints for a
// component with its font and colours, selected and/or focused or not.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

public class ComponentPaintContext implements PaintContext
{
  private final Component m_component;
  private final boolean m_selected;
  private final boolean m_focused;

  public ComponentPaintContext(Component component, boolean selected, boolean focused)
  {
    m_component = component;
    m_selected = selected;
    m_focused = focused;
  }

  public Component getComponent()
  {
    return m_component;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public boolean isFocused()
  {
    return m_focused;
  }

  public Font getPaintFont()
  {
    return m_component.getFont();
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return m_component.getFontMetrics(font);
  }
}
