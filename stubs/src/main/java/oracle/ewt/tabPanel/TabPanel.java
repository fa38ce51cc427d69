// Stand-in for EWT's tab panel (EWT, the console's UI toolkit, is not available): a Swing tabbed pane
// whose listener is asked before the selected page changes and may refuse the change.
package oracle.ewt.tabPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.DefaultSingleSelectionModel;
import javax.swing.JTabbedPane;

import oracle.ewt.EwtContainer;

public class TabPanel extends EwtContainer
{
  private final JTabbedPane m_tabs = new JTabbedPane();
  private final Vector m_pages = new Vector();
  private final TabPanelListener m_listener;

  public TabPanel(TabPanelListener listener)
  {
    m_listener = listener;
    setLayout(new BorderLayout());
    m_tabs.setModel(new DefaultSingleSelectionModel()
    {
      public void setSelectedIndex(int index)
      {
        int old = getSelectedIndex();
        if (old < 0 || old == index)
        {
          super.setSelectedIndex(index);
          return;
        }
        TabPanelEvent changing = new TabPanelEvent(TabPanel.this);
        m_listener.tabPanelSelectionChanging(changing);
        if (changing.isCancelled())
          return;
        super.setSelectedIndex(index);
        m_listener.tabPanelSelectionChanged(new TabPanelEvent(TabPanel.this));
      }
    });
    add(m_tabs, BorderLayout.CENTER);
  }

  public void addPage(TabPanelPage page)
  {
    m_pages.addElement(page);
    m_tabs.addTab(page.getLabel(), page.getContent());
  }

  public TabPanelPage getSelectedPage()
  {
    int index = m_tabs.getSelectedIndex();
    return (index < 0) ? null : (TabPanelPage)m_pages.elementAt(index);
  }
}
