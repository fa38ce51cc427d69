// Stand-in for EWT's tree look and feel (EWT, the console's UI toolkit, is not available): the UI of a
// DTree, which gives the painter of an item (its icon and label).
package oracle.ewt.plaf;

import java.awt.Component;

import javax.swing.plaf.PanelUI;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.painter.ImageTextPainter;
import oracle.ewt.painter.Painter;

public class TreeUI extends PanelUI
{
  public Painter getItemPainter(Component tree, DTreeItem item)
  {
    return new ImageTextPainter(item.getIcon(), item.getLabel());
  }
}
