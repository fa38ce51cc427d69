// Stand-in for the console's command event (the Enterprise Manager console is not available): a menu
// command chosen; its source is the chosen item.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

public class CommandEvent extends EventObject
{
  public CommandEvent(Object source)
  {
    super(source);
  }
}
