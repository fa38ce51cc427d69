/*
 * Detail view for a tree item: a FormsPropertiesPanel for the item sits at the top and a
 * FormsImagePanel built from the item and the given icon string fills the centre.
 */
package oracle.sysman.vif;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class FormsDetailObject extends EwtComponent
{
  private TreeItem m_item;
  private String m_imgStr;
  
  public FormsDetailObject(TreeItem item, String icon)
  {
    m_item = item;
    m_imgStr = icon;
    init();
  }
  
  public void init()
  {
    FormsPropertiesPanel properties = new FormsPropertiesPanel(m_item);
    FormsImagePanel image = new FormsImagePanel(m_item, m_imgStr);
    setLayout(new BorderLayout());
    add("North", properties);
    add("Center", image);
  }
  
}
