// Stand-in for EWT's tree item (EWT, the console's UI toolkit, is not available): a node of a DTree,
// which knows its place (parent, index), its children, its expansion, and paints itself in its row.
package oracle.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public interface DTreeItem
{
  DTree getTree();

  DTreeItem getParent();

  int getIndex();

  int getItemCount();

  DTreeItem getItem(int index);

  String getLabel();

  Image getIcon();

  boolean isExpandable();

  boolean isExpanded();

  void setExpanded(boolean expanded);

  Dimension getSize();

  void paint(Graphics g, boolean selected, boolean focused, int width, int height);
}
