// Stand-in for EWT's tab panel event (EWT, the console's UI toolkit, is not available): the selection
// moves to another page; while it is changing, a listener may cancel it.
package oracle.ewt.tabPanel;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class TabPanelEvent extends EventObject implements Cancelable
{
  private boolean m_cancelled = false;

  public TabPanelEvent(TabPanel source)
  {
    super(source);
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }
}
