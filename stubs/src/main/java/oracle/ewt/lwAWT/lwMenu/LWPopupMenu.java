// Stand-in for EWT's popup menu (EWT, the console's UI toolkit, is not available): a Swing popup menu.
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.JPopupMenu;

public class LWPopupMenu extends JPopupMenu
{
}
