// Stand-in for the console's menu factory (the Enterprise Manager console is not available): what the
// console asks a plug-in for the popup menu of a selection of one of the types it owns.
package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public abstract class MenuFactory
{
  public abstract String[] getOwnedTypes();

  public abstract Vector getMenuCommandItems(Selection selection);

  public abstract void updateMenu(Selection selection, LWPopupMenu menu);
}
