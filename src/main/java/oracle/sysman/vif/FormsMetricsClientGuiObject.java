package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property sheet for a metrics client, with a general page and an environment page.
 */
public class FormsMetricsClientGuiObject extends GuiObject implements FormsConst
{
  private boolean  m_bReadOnly = false;

  /**
   * Two pages by default, matching the two cases createPageAt handles.
   */
  private int      m_numPages  = 2;
  
  private int      m_mode      = MODE_SHOW;

  /**
   *  Constructor for the FormsMetricsClientGuiObject object
   *
   * @param  client_object
   */
  public FormsMetricsClientGuiObject(FormsClientObject client_object)
    {
      super(client_object);
    }

  public void setMode(final int mode)
    {
      m_mode = mode;
    }
  
  int getMode()
    {
      return m_mode;
    }

  /**
   *  A short name for the object. Can return null.
   *
   * @return    The displayName value
   */
  public String  getDisplayName()
    {
      return  null;
    }

  /**
   *  The full human readable display name for the object.
   *
   * @return    The fullDisplayName value
   */
  public String getFullDisplayName()
    {
      return msgBundle().getMessage(FormsMsgID.METRICS_CLIENT_PROP_SHEET_TITLE, false);
    }

  /**
   *  Sets the numPages attribute of the FormsMetricsClientGuiObject object
   *
   * @param  numPages  The new numPages value
   */
  protected void  setNumPages(final int numPages)
    {
      m_numPages = numPages;
    }

  /**
   *  Gets the numPages attribute of the FormsMetricsClientGuiObject object
   *
   * @return    The numPages value
   */
  public int  getNumPages()
    {
      return  m_numPages;
    }

  /**
   *  Creates the desired PropertyPage object.
   *
   * @param  pageIndex  Page index, 0..n.
   * @return            The page value
   */
  public PropertyPage  createPageAt(final int pageIndex)
    {
      final FormsClientObject client_object = (FormsClientObject)getClientObject();
      
      FormsPropPageBase   prop_page = null;

      switch  (pageIndex)
        {
          case 0:
            // Show mode gets the FormsMetricsClientPropPage; every other mode gets the editable
            // general page, which receives the mode.
            if (getMode() != MODE_SHOW)
              {
                prop_page = new FormsMetricsClientGeneralPage(client_object);
                prop_page.setMode(getMode());
              }
            else
              {
                prop_page = new FormsMetricsClientPropPage(client_object);          
              }
            break;

          case 1:
            prop_page = new FormsEnvPage(client_object);
            prop_page.setMode(getMode());

            // Show is read-only and modify is editable, and both flag the database as the data
            // source. Any other mode, such as create-like, is editable with that flag false.
            if (getMode() == MODE_SHOW)
              {
                ((FormsEnvPage)prop_page).setIsReadOnly(true);
                ((FormsEnvPage)prop_page).setDataSrcToDB(true);  
              }
            else
              if (getMode() == MODE_MODIFY)
                {
                  ((FormsEnvPage)prop_page).setIsReadOnly(false); 
                  ((FormsEnvPage)prop_page).setDataSrcToDB(true);  
                }
              else
                {
                  ((FormsEnvPage)prop_page).setIsReadOnly(false); 
                  ((FormsEnvPage)prop_page).setDataSrcToDB(false);  
                }            
            break;
                        
          default:
            break;
        }

      return  prop_page;
    }

  /**
   *  Gets the pagesResizable attribute of the
   * FormsMetricsClientGuiObject object
   *
   * @return    The pagesResizable value
   */
  protected boolean  arePagesResizable()
    {
      return  true;
    }

  /**
   *  Gets the preferredPageSize attribute of the
   * FormsMetricsClientGuiObject object
   *
   * @return    The preferredPageSize value
   */
  public  Dimension  getPreferredPageSize()
    {
      return  new Dimension(400, 450);
    }

  /**
   *  Return message bundle associated with this object.
   *
   * @return    The msgBundle value
   */
  private MessageBundle  msgBundle()
    {
      return  ((FormsClientObject)getClientObject()).getMsgBundle();
    }
}
