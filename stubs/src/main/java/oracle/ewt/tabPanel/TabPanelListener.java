// Stand-in for EWT's tab panel listener (EWT, the console's UI toolkit, is not available): told before
// the selected page changes (it may cancel the change) and after.
package oracle.ewt.tabPanel;

import java.util.EventListener;

public interface TabPanelListener extends EventListener
{
  void tabPanelSelectionChanging(TabPanelEvent event);

  void tabPanelSelectionChanged(TabPanelEvent event);
}
