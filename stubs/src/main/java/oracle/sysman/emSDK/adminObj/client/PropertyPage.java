// Stand-in for the console's property page (the Enterprise Manager console is not available): a tab of a
// property sheet, built (onCreatePage, initializePage) when first shown, told when shown
// (onSetActive), asked to save (updateObject) and to clean up (cleanup) when the sheet's OK is pressed.
package oracle.sysman.emSDK.adminObj.client;

import oracle.ewt.EwtContainer;

public abstract class PropertyPage extends EwtContainer
{
  private String m_title;
  private ClientObject m_obj;
  PropertySheet m_sheet;

  public PropertyPage(String title)
  {
    m_title = title;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setObj(ClientObject obj)
  {
    m_obj = obj;
  }

  public ClientObject getObj()
  {
    return m_obj;
  }

  public PropertySheet getPropSheet()
  {
    return m_sheet;
  }

  protected abstract void onCreatePage();

  protected abstract void initializePage();

  protected void onSetActive()
  {
  }

  protected void updateObject() throws GuiException
  {
  }

  protected void cleanup()
  {
  }
}
