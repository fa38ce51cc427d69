package oracle.sysman.vif;

import java.awt.Image;
import java.util.Hashtable;

import javax.imageio.ImageIO;

/**
 * The icons of the Forms navigator nodes and tasks: images/<id>.gif beside the
 * classes, each loaded once.
 */


public class FormsIconStore
{
  private static Hashtable m_icons = new Hashtable();

  public static synchronized Image getIcon(String id)
  {
    Image icon = (Image)m_icons.get(id);
    if (icon == null)
    {
      try
      {
        icon = ImageIO.read(FormsIconStore.class.getResource("images/" + id + ".gif"));
        m_icons.put(id, icon);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return icon;
  }
}
