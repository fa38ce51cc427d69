// Stand-in for the console's system command adapter (the Enterprise Manager console is not available):
// where plug-ins sign up for the console's system commands.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.Vector;

public class SystemCommandAdapter
{
  private final Vector m_listeners = new Vector();

  public void addSystemListener(SystemListener listener)
  {
    m_listeners.addElement(listener);
  }
}
