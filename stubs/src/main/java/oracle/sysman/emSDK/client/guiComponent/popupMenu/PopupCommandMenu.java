// Stand-in for the console's popup command menu (the Enterprise Manager console is not available): an AWT
// popup menu.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.PopupMenu;

public class PopupCommandMenu extends PopupMenu
{
}
