/*
 * A leaf tree item for one instance that keeps its own label, icon, id, type, proxy and instance
 * data, and draws an optional state icon to the left of the painter's normal output. It is built
 * either from a proxy and type, or by copying the fields of an existing tree item. Subclasses
 * supply refresh and the owning data source.
 */
package oracle.sysman.vif;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public abstract class FormsBaseInstanceNode extends DTreeDeferredChild implements TreeItem {

    /**
     * The item this node was copied from; null when built from a proxy and type.
     */
    public TreeItem m_original_node = null;

    private String m_label = null;
    private Image m_icon = null;
    private TreeProxy m_proxy = null;
    private String m_type = null;
    private String m_context = null;
    private String m_ID = null;
    private Image _stateIcon;

    private FormsBaseInstanceData m_data = null;

    abstract public void refresh();
    abstract public FormsBaseInstanceDataSource parentDS();

  public FormsBaseInstanceNode(TreeProxy proxy, String type) {
    m_proxy = proxy;
    m_type = type;
    m_original_node = null;
  }

  /**
   * The state icon is copied only from the three known item classes, and the instance data only
   * from another node of this class.
   */
  public FormsBaseInstanceNode(TreeItem original_node) {
    m_original_node = original_node;
    m_proxy = original_node.getProxy();
    m_type = original_node.getType();
    m_label = original_node.getLabel();
    m_ID = original_node.getID();

    m_icon = original_node.getIcon();
    if (original_node instanceof TreeChildNode) {
      _stateIcon = ((TreeChildNode)original_node).getStateIcon();
    } else if (original_node instanceof TreeParentNode) {
      _stateIcon = ((TreeParentNode)original_node).getStateIcon();
    } else if(original_node instanceof FormsBaseInstanceNode) {
      _stateIcon = ((FormsBaseInstanceNode)original_node).getStateIcon();
    }

    if (original_node instanceof FormsBaseInstanceNode) {
      m_data = ((FormsBaseInstanceNode) original_node).data();
    }
  }


  public String getLabel() { return m_label; }
  public Image getIcon() {return m_icon; }

  public void setLabel(String label) { m_label = label; }
  public void setIcon(Image i) {m_icon = i; }

  public void setData(FormsBaseInstanceData obj) { m_data = obj; }
  public FormsBaseInstanceData data() { return m_data; }

  public DTreeItemFactory getItemFactory() {
    return null;
  }

  public TreeProxy getProxy() {
    return m_proxy;
  }

  public  String getType() {
    return m_type;
  }

  // falls back to the label when no ID has been set
  public String getID() {
    // The fallback is stored, so a later setLabel does not change the id.
    if (m_ID == null)
      m_ID = getLabel();
    return m_ID;
  }

  public void setID(String id) {
    m_ID = id;
  }

  public String getContext() {
    return m_context;
  }

  /**
   * Always false and setExpanded does nothing, so the node stays a leaf.
   */
  public boolean isExpandable() {
    return false;
  }

  public void setExpanded(boolean expand) {
  }

  public Image getStateIcon() {
    return _stateIcon;
  }

  public void setStateIcon(Image icon) {
    // Only a different image reference invalidates; the tree redraws this one row at this node's
    // index.
    if (icon != _stateIcon) {
      _stateIcon = icon;
      DTree tree = getTree();
      if (tree != null) {
        tree.itemsInvalidated(getParent(), getIndex(), 1);
      }
    }
  }

  /**
   * A detached node has zero size; otherwise the painter's preferred size is widened by the state
   * icon, e.g. 100x16 plus a 12x20 icon gives 112x20.
   */
  public Dimension getSize() {
    if (getParent() == null)
      return new Dimension(0, 0);
    LWComponent tree = (LWComponent)getTree();
    Dimension d =
      ((TreeUI)(tree.getUI())).getItemPainter(tree, this).getPreferredSize(getPaintContext());
    Image stateIcon = getStateIcon();
    if (stateIcon != null) {
      d.width += stateIcon.getWidth(tree);
      d.height = Math.max(stateIcon.getHeight(tree), d.height);
    }
    return d;
  }
  /**
   * The state icon is centred vertically and the painter gets the rest, e.g. height 20 and a
   * 16-high icon draw at y 2, and width 150 with a 12-wide icon paints from x 12 over width 138.
   */
  public void paint(Graphics g, boolean selected, boolean focused,
                    int width, int height) {
    LWComponent tree = (LWComponent)getTree();
    Painter painter = ((TreeUI)(tree.getUI())).getItemPainter(tree, this);
    PaintContext context = getPaintContext(selected, focused);

    int x = 0;
    Image stateIcon = getStateIcon();
    if (stateIcon != null) {
      int stateIconWidth = stateIcon.getWidth(tree);
      g.drawImage(stateIcon, x,
                  (height - stateIcon.getHeight(tree))/2, tree);
      x += stateIconWidth;
    }
    painter.paint(context, g, x, 0, width - x, height);
  }

}
