/*
 * Property sheet for a metrics server, always with two pages whose kinds depend on the mode.
 * setMode must be called before pages are created. Page 0 is a read-only property page in
 * MODE_SHOW and the editable general page otherwise. Page 1 is an environment page whose read-only
 * flag and data source follow the mode.
 */
package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class  FormsMetricsServerGuiObject extends GuiObject implements FormsConst
{
  private boolean   m_bReadOnly;
  private int       m_numPages;
  private int       m_mode;

  public FormsMetricsServerGuiObject(FormsClientObject clientObject)
  {
    super(clientObject);

    m_bReadOnly = false;
    // Starts with two pages in show mode until the adapter sets them.
    m_numPages = 2;
    m_mode =MODE_SHOW;
  }
  public void setMode(int mode){
    m_mode = mode;
  }
  int getMode(){
    return m_mode;
  }

  public String getDisplayName()
  {
    // Returns no short name; only the full display name comes from the bundle.
    return null;
  }

  public String getFullDisplayName()
  {
    return msgBundle().getMessage(FormsMsgID.METRICS_SERVER_PROP_SHEET_TITLE, false);
  }

  
  protected void  setNumPages(int nPages){
    m_numPages = nPages;
  }
  public int getNumPages()
  {
    return m_numPages;
  }

  /**
   * Any index other than 0 or 1 returns null.
   */
  public PropertyPage createPageAt(int index)
  {
    FormsClientObject clientObject = (FormsClientObject)getClientObject();

    FormsPropPageBase page = null;

    switch(index)
    {
    case 0:
        if(getMode()== MODE_SHOW){
            page = new FormsMetricsServerPropPage(clientObject);
        }else{
            page = new FormsMetricsServerGeneralPage(clientObject);
            page.setMode(getMode());
        }
      break;
    case  1:

          page = new FormsEnvPage(clientObject);
                    page.setMode(getMode());
          // Show mode is read-only and loads from the database; modify mode is editable and loads
          // from the database; any other mode, such as create-like, is editable and does not load
          // from the database.
          if(getMode() == MODE_SHOW)
          {
            ((FormsEnvPage)page).setIsReadOnly(true);
            ((FormsEnvPage)page).setDataSrcToDB(true);
          }
          else if(getMode()==MODE_MODIFY){
                    ((FormsEnvPage)page).setIsReadOnly(false);
            ((FormsEnvPage)page).setDataSrcToDB(true);
            }
            else{
                    ((FormsEnvPage)page).setIsReadOnly(false);
            ((FormsEnvPage)page).setDataSrcToDB(false);
            }
      break;
    default:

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
    // Fixed size of 400 by 450 for every page.
    return new Dimension(400, 450);
  }

  private MessageBundle msgBundle()
  {
    return ((FormsClientObject)getClientObject()).getMsgBundle();
  }

}
