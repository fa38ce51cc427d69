/*
 * Supplies popup-menu command items for the seven target-type strings returned by _getTypes.
 * getMenuCommandItems matches the selection's type string exactly and builds a fixed list for it.
 * Each command item pairs an event name with a label looked up in the message bundle, and plain
 * MenuItems named "SEPARATOR" are placed between groups. The forms root type and any type not
 * listed produce an empty Vector. updateMenu leaves the supplied menu as it is.
 */
package oracle.sysman.vif;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class FormsMenuFactory extends MenuFactory implements FormsConst 
{

  public FormsMenuFactory()
  {
  }

  /**
   * Returns a new array of the seven type strings on every call, so callers cannot change the list
   * this factory owns.
   */
  public String[] getOwnedTypes()
  {
    return _getTypes();
  }

  public String[] getOtherTypes()
  {
    // Null here declares no extra types beyond the owned ones.
    return null;
  }

  /**
   * The result order is the menu order: command items and separators are appended in the sequence
   * shown. A Vector with no elements means no entries for that type.
   */
  public Vector getMenuCommandItems(Selection inSelItems)
  {
    String targetType = "";
    Vector v = new Vector();

    // A null type from the selection would throw NullPointerException at the first equals call
    // below.
    targetType = inSelItems.getType();

    // Nothing is added for this type, so it gets an empty menu list.
    if (targetType.equals("oracle_sysman_forms"))    // Forms Instance
    {
    }
    else if (targetType.equals("oracle_forms_listener"))    // Listener Type 
    {
      // Listener type yields six elements: create new, separator, list runtime instances,
      // separator, refresh, and a trailing separator.
      v.addElement(createCommandItem("VIF_CREATE_LISTENER_NEW", targetType, FormsMsgID.CREATE_NEW));
      MenuItem mi = new MenuItem();
      // Separators are ordinary AWT MenuItems, told apart from command items only by this name.
      mi.setName("SEPARATOR");
      v.addElement(mi);

      v.addElement(createCommandItem("VIF_LIST_RUNTIME_INSTANCES", targetType, FormsMsgID.LIST_RUNTIME_INSTANCES));

      MenuItem mi3 = new MenuItem();
      mi3.setName("SEPARATOR");
      v.addElement(mi3);

      v.addElement(createCommandItem("VIF_REFRESH_LISTENERS", targetType, FormsMsgID.REFRESH));

      MenuItem mi2 = new MenuItem();
      mi2.setName("SEPARATOR");
      v.addElement(mi2);
    }
    else if (targetType.equals("oracle_forms_listener_instance"))    // Listener Instance
    {
      // Listener instance yields nine elements: properties, separator, start, stop, modify,
      // delete, separator, create like, separator. The metrics server and client instance branches
      // build the same sequence, with only targetType differing.
      v.addElement(createCommandItem("VIF_PROP", targetType, FormsMsgID.PROP));
      MenuItem mi1 = new MenuItem();
      mi1.setName("SEPARATOR");
      v.addElement(mi1);
      v.addElement(createCommandItem("VIF_START", targetType, FormsMsgID.START));
      v.addElement(createCommandItem("VIF_STOP", targetType, FormsMsgID.STOP));
      v.addElement(createCommandItem("VIF_MODIFY", targetType, FormsMsgID.MODIFY));
      v.addElement(createCommandItem("VIF_DELETE", targetType, FormsMsgID.DELETE));

      MenuItem mi2 = new MenuItem();
      mi2.setName("SEPARATOR");
      v.addElement(mi2);
      v.addElement(createCommandItem("VIF_CREATE_LIKE", targetType, FormsMsgID.CREATE_LIKE));

      MenuItem mi3 = new MenuItem();
      mi3.setName("SEPARATOR");
      v.addElement(mi3);

    }
    else if (targetType.equals("oracle_metrics_server"))    // Metrics Server Target Type 
    {
      // Both the metrics server and metrics client types get a single create-new item plus a
      // separator. Only the event names differ.
      v.addElement(createCommandItem("VIF_CREATE_METRICS_SERVER_NEW", targetType, FormsMsgID.CREATE_NEW));
      MenuItem mi = new MenuItem();
      mi.setName("SEPARATOR");
      v.addElement(mi);
    }
    else if (targetType.equals("oracle_metrics_client"))    // Metrics Client Target Type 
    {
      v.addElement(createCommandItem("VIF_CREATE_METRICS_CLIENT_NEW", targetType, FormsMsgID.CREATE_NEW));
      MenuItem mi = new MenuItem();
      mi.setName("SEPARATOR");
      v.addElement(mi);
    }
    else if (targetType.equals("oracle_metrics_server_instance"))    // Metrics Server Instance
    {
      v.addElement(createCommandItem("VIF_PROP", targetType, FormsMsgID.PROP));
      MenuItem mi1 = new MenuItem();
      mi1.setName("SEPARATOR");
      v.addElement(mi1);
      v.addElement(createCommandItem("VIF_START", targetType, FormsMsgID.START));
      v.addElement(createCommandItem("VIF_STOP", targetType, FormsMsgID.STOP));
      v.addElement(createCommandItem("VIF_MODIFY", targetType, FormsMsgID.MODIFY));
      v.addElement(createCommandItem("VIF_DELETE", targetType, FormsMsgID.DELETE));

      MenuItem mi2 = new MenuItem();
      mi2.setName("SEPARATOR");
      v.addElement(mi2);
      v.addElement(createCommandItem("VIF_CREATE_LIKE", targetType, FormsMsgID.CREATE_LIKE));

      MenuItem mi3 = new MenuItem();
      mi3.setName("SEPARATOR");
      v.addElement(mi3);

    }
    else if (targetType.equals("oracle_metrics_client_instance"))    // Metrics Client Instance
    {
      v.addElement(createCommandItem("VIF_PROP", targetType, FormsMsgID.PROP));
      MenuItem mi1 = new MenuItem();
      mi1.setName("SEPARATOR");
      v.addElement(mi1);
      v.addElement(createCommandItem("VIF_START", targetType, FormsMsgID.START));
      v.addElement(createCommandItem("VIF_STOP", targetType, FormsMsgID.STOP));
      v.addElement(createCommandItem("VIF_MODIFY", targetType, FormsMsgID.MODIFY));
      v.addElement(createCommandItem("VIF_DELETE", targetType, FormsMsgID.DELETE));

      MenuItem mi2 = new MenuItem();
      mi2.setName("SEPARATOR");
      v.addElement(mi2);
      v.addElement(createCommandItem("VIF_CREATE_LIKE", targetType, FormsMsgID.CREATE_LIKE));

      MenuItem mi3 = new MenuItem();
      mi3.setName("SEPARATOR");
      v.addElement(mi3);

    }

    return v;
  }

  public void updateMenu(Selection inSelection, LWPopupMenu inMenu)
  {
  }

  /**
   * Turns a message id into its localized label and wraps it with the event name and target type,
   * so the event string is what identifies the chosen command.
   */
  private PopupMenuCommandItem createCommandItem(String event, String type, String mesg )
  {
    return new PopupMenuCommandItem(event, FormsServices.getMsgBundle().getMessage(mesg, false),
                                                          type,
                                                          2);
  }

  /**
   * Each string here has a matching branch in getMenuCommandItems, so adding a type means adding
   * both the string and its branch.
   */
  private String[] _getTypes()
  {
    String [] types = { "oracle_sysman_forms",
                        "oracle_forms_listener",
                        "oracle_forms_listener_instance",
                        "oracle_metrics_server",
                        "oracle_metrics_client",
                        "oracle_metrics_server_instance",
                        "oracle_metrics_client_instance"
                      };
    return types;
  }

}
