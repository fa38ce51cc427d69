// Stand-in for EWT's listener list (EWT, the console's UI toolkit, is not available).
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
  private final Vector m_listeners = new Vector();

  public void addListener(Object listener)
  {
    m_listeners.addElement(listener);
  }

  public void removeListener(Object listener)
  {
    m_listeners.removeElement(listener);
  }

  // a snapshot, so that listeners may come and go while it is walked
  public Enumeration getListeners()
  {
    return ((Vector)m_listeners.clone()).elements();
  }
}
