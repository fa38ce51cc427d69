// Stand-in for EWT's basic tree item (EWT, the console's UI toolkit, is not available): keeps its parent
// and children, label, icon and expansion, and paints through the tree's UI item painter.
package oracle.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.painter.ComponentPaintContext;
import oracle.ewt.painter.PaintContext;

public class DTreeBaseItem implements DTreeItem
{
  private final Vector m_items = new Vector();
  private DTreeBaseItem m_parent;
  private DTree m_tree;
  private boolean m_expanded;
  private String m_label;
  private Image m_icon;

  public DTree getTree()
  {
    DTreeBaseItem top = this;
    while (top.m_parent != null)
      top = top.m_parent;
    return top.m_tree;
  }

  void setRootOf(DTree tree)
  {
    m_tree = tree;
    m_expanded = true;
  }

  public DTreeItem getParent()
  {
    return m_parent;
  }

  public int getIndex()
  {
    return m_parent == null ? -1 : m_parent.m_items.indexOf(this);
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public DTreeItem getItem(int index)
  {
    return (DTreeItem)m_items.elementAt(index);
  }

  void insertItem(int index, DTreeItem item)
  {
    ((DTreeBaseItem)item).m_parent = this;
    m_items.insertElementAt(item, index);
    treeChanged();
  }

  void removeItems(int index, int count)
  {
    for (int i = 0; i < count; i++)
    {
      ((DTreeBaseItem)m_items.elementAt(index)).m_parent = null;
      m_items.removeElementAt(index);
    }
    treeChanged();
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
    treeChanged();
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public void setIcon(Image icon)
  {
    m_icon = icon;
    treeChanged();
  }

  public boolean isExpandable()
  {
    return getItemCount() > 0;
  }

  public boolean isExpanded()
  {
    return m_expanded;
  }

  public void setExpanded(boolean expanded)
  {
    DTree tree = getTree();
    if (!expanded && tree != null)
      tree.selectionCollapsedInto(this);
    m_expanded = expanded;
    treeChanged();
  }

  private void treeChanged()
  {
    DTree tree = getTree();
    if (tree != null)
      tree.itemsChanged();
  }

  public Dimension getSize()
  {
    DTree tree = getTree();
    if (tree == null)
      return new Dimension(0, 0);
    return tree.getUI().getItemPainter(tree, this).getPreferredSize(getPaintContext());
  }

  public void paint(Graphics g, boolean selected, boolean focused, int width, int height)
  {
    DTree tree = getTree();
    tree.getUI().getItemPainter(tree, this).paint(getPaintContext(selected, focused), g, 0, 0,
        width, height);
  }

  protected PaintContext getPaintContext()
  {
    return getPaintContext(false, false);
  }

  protected PaintContext getPaintContext(boolean selected, boolean focused)
  {
    return new ComponentPaintContext(getTree(), selected, focused);
  }
}
