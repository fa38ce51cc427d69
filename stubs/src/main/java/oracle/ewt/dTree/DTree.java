// Stand-in for EWT's tree (EWT, the console's UI toolkit, is not available): a Swing component showing
// its top-level items and the children of expanded items in indented rows, with an expand/collapse
// toggle; a click selects one item (fires property "selection"), a double-click or the toggle expands.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.TreeUI;

public class DTree extends LWComponent
{
  public static final String SELECTION_PROPERTY = "selection";

  private static final int INDENT = 16;
  private static final int MIN_ROW_HEIGHT = 18;

  private final DTreeBaseItem m_root = new DTreeBaseItem();
  private DTreeItem m_selected;

  public DTree()
  {
    m_root.setRootOf(this);
    setOpaque(true);
    setFocusable(true);
    setBackground(UIManager.getColor("Tree.background"));
    setForeground(UIManager.getColor("Tree.textForeground"));
    setFont(UIManager.getFont("Tree.font"));
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        clicked(e);
      }
    });
    addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        repaint();
      }

      public void focusLost(FocusEvent e)
      {
        repaint();
      }
    });
  }

  public void updateUI()
  {
    setUI(new TreeUI());
  }

  public TreeUI getUI()
  {
    return (TreeUI)ui;
  }

  public void addRootItem(DTreeItem item)
  {
    m_root.insertItem(m_root.getItemCount(), item);
  }

  public DTreeSelection getSelection()
  {
    DTreeRange[] ranges = new DTreeRange[0];
    if (m_selected != null)
      ranges = new DTreeRange[] { new DTreeRange(m_selected.getParent(), m_selected.getIndex(), 1) };
    return new DTreeSelection(new DTreeRangeSet(ranges));
  }

  // Selects item alone (null: nothing), firing property "selection" (old item, new item) on a change.
  public void select(DTreeItem item)
  {
    DTreeItem old = m_selected;
    m_selected = item;
    repaint();
    firePropertyChange(SELECTION_PROPERTY, old, item);
  }

  public DTreeItem getItemAt(int x, int y)
  {
    Row row = rowAt(y);
    return row == null ? null : row.item;
  }

  public void itemsInvalidated(DTreeItem parent, int index, int count)
  {
    revalidate();
    repaint();
  }

  void itemsChanged()
  {
    if (m_selected != null && !isInTree(m_selected))
      select(null);
    revalidate();
    repaint();
  }

  // item is collapsing: a selection hidden below it moves to it.
  void selectionCollapsedInto(DTreeItem item)
  {
    if (m_selected == null || m_selected == item)
      return;
    for (DTreeItem p = m_selected.getParent(); p != null; p = p.getParent())
    {
      if (p == item)
      {
        select(item);
        return;
      }
    }
  }

  private boolean isInTree(DTreeItem item)
  {
    while (item.getParent() != null)
      item = item.getParent();
    return item == m_root;
  }

  private static class Row
  {
    DTreeItem item;
    int depth;
    int y;
    Dimension size;
  }

  private Vector rows()
  {
    Vector rows = new Vector();
    addRows(m_root, 0, rows, getInsets().top);
    return rows;
  }

  private int addRows(DTreeItem parent, int depth, Vector rows, int y)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      Row row = new Row();
      row.item = parent.getItem(i);
      row.depth = depth;
      row.y = y;
      row.size = row.item.getSize();
      row.size.height = Math.max(row.size.height, MIN_ROW_HEIGHT);
      rows.addElement(row);
      y += row.size.height;
      if (row.item.isExpanded())
        y = addRows(row.item, depth + 1, rows, y);
    }
    return y;
  }

  private Row rowAt(int y)
  {
    Vector rows = rows();
    for (int i = 0; i < rows.size(); i++)
    {
      Row row = (Row)rows.elementAt(i);
      if (y >= row.y && y < row.y + row.size.height)
        return row;
    }
    return null;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets insets = getInsets();
    int width = 0;
    int height = insets.top;
    Vector rows = rows();
    for (int i = 0; i < rows.size(); i++)
    {
      Row row = (Row)rows.elementAt(i);
      width = Math.max(width, (row.depth + 1) * INDENT + row.size.width);
      height = row.y + row.size.height;
    }
    return new Dimension(width + insets.left + insets.right, height + insets.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    int left = getInsets().left;
    Vector rows = rows();
    for (int i = 0; i < rows.size(); i++)
    {
      Row row = (Row)rows.elementAt(i);
      int x = left + row.depth * INDENT;
      if (row.item.isExpandable())
        paintToggle(g, x + INDENT / 2, row.y + row.size.height / 2, row.item.isExpanded());
      boolean selected = row.item == m_selected;
      Graphics itemGraphics = g.create(x + INDENT, row.y, row.size.width, row.size.height);
      row.item.paint(itemGraphics, selected, selected && hasFocus(), row.size.width, row.size.height);
      itemGraphics.dispose();
    }
  }

  private void paintToggle(Graphics g, int cx, int cy, boolean expanded)
  {
    g.setColor(getBackground());
    g.fillRect(cx - 4, cy - 4, 8, 8);
    g.setColor(Color.gray);
    g.drawRect(cx - 4, cy - 4, 8, 8);
    g.setColor(getForeground());
    g.drawLine(cx - 2, cy, cx + 2, cy);
    if (!expanded)
      g.drawLine(cx, cy - 2, cx, cy + 2);
  }

  private void clicked(MouseEvent e)
  {
    requestFocusInWindow();
    Row row = rowAt(e.getY());
    if (row == null)
      return;
    int toggleX = getInsets().left + row.depth * INDENT;
    boolean left = SwingUtilities.isLeftMouseButton(e);
    if (left && row.item.isExpandable() && e.getX() >= toggleX && e.getX() < toggleX + INDENT)
    {
      row.item.setExpanded(!row.item.isExpanded());
      return;
    }
    select(row.item);
    if (left && e.getClickCount() == 2 && row.item.isExpandable())
      row.item.setExpanded(!row.item.isExpanded());
  }
}
