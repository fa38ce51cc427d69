// Stand-in for the console's administered object's GUI side (the Enterprise Manager console is not
// available): what a property sheet shows for a client object, its title and its pages.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.Dimension;

public abstract class GuiObject
{
  private final ClientObject m_clientObject;

  public GuiObject(ClientObject clientObject)
  {
    m_clientObject = clientObject;
  }

  public ClientObject getClientObject()
  {
    return m_clientObject;
  }

  // the property sheet's title
  public abstract String getFullDisplayName();

  public abstract int getNumPages();

  public abstract PropertyPage createPageAt(int index);

  protected abstract boolean arePagesResizable();

  public abstract Dimension getPreferredPageSize();
}
