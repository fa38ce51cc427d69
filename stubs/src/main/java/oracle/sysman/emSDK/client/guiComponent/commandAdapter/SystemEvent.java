// Stand-in for the console's system command event (the Enterprise Manager console is not available).
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

public class SystemEvent extends EventObject
{
  public SystemEvent(Object source)
  {
    super(source);
  }
}
