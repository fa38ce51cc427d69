// Stand-in for the console's popup menu command item (the Enterprise Manager console is not available): an
// AWT menu item carrying the command and the type of what it acts on.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;

public class PopupMenuCommandItem extends MenuItem
{
  private final String m_type;

  // style: the console's display style of the item; the plug-in passes 2 (a plain text item)
  public PopupMenuCommandItem(String command, String label, String type, int style)
  {
    super(label);
    setActionCommand(command);
    m_type = type;
  }

  public String getCommand()
  {
    return getActionCommand();
  }

  public String getType()
  {
    return m_type;
  }
}
