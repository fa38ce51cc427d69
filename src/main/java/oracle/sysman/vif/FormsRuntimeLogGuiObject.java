/*
 * Supplies a one-page property sheet whose single page, FormsRuntimeLogPage, shows a runtime
 * instance's log; it reuses the listener sheet title and a resizable 400 by 400 page.
 */
package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;

public class FormsRuntimeLogGuiObject extends GuiObject implements FormsConst
{
  private boolean m_bReadOnly = false;

  // number of pages in props
  private int m_numPages = 1;
  /**
   * Defaults to MODE_SHOW until setMode changes it.
   */
  private int m_mode = MODE_SHOW;

  public FormsRuntimeLogGuiObject(FormsClientObject obj)
  {
    super(obj);
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  int getMode()
  {
    return m_mode;
  }

  public String getDisplayName()
  {
    return null;
  }

  public String getFullDisplayName()
  {
    return FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_PROP_SHEET_TITLE, false);
  }

  protected void setNumPages(int k)
  {
    m_numPages = k;
  }

  public int getNumPages()
  {
    return m_numPages;
  }

  /**
   * Index 0 is the only page; any other index returns null.
   */
  public PropertyPage createPageAt(int i)
  {
    FormsClientObject clientObject = (FormsClientObject) getClientObject();
    FormsRuntimeLogPage page = null;

    switch (i)
    {
    case 0:
      page = new FormsRuntimeLogPage(clientObject);
      break;
    }
    return page;
  }

  protected boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension( 400, 400);
  }
}
