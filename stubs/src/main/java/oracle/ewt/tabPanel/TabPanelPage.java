// Stand-in for EWT's tab panel page (EWT, the console's UI toolkit, is not available): a tab's label and
// the component it shows.
package oracle.ewt.tabPanel;

import java.awt.Component;

public class TabPanelPage
{
  private final String m_label;
  private final Component m_content;

  public TabPanelPage(String label, Component content)
  {
    m_label = label;
    m_content = content;
  }

  public String getLabel()
  {
    return m_label;
  }

  public Component getContent()
  {
    return m_content;
  }
}
