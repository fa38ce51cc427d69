package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Tree adapter for metrics client instances. It supplies icons and the property sheet, and shows
 * the dialogs for start, stop and delete jobs.
 */
public class FormsMetricsClientInstanceAdapter extends FormsBaseInstanceAdapter
{

  public FormsMetricsClientInstanceAdapter(FormsBaseInstanceTreeProxy proxy, TreeItem client_node)
    throws java.lang.IllegalArgumentException
    {
      super(proxy, client_node);
    }

  /**
   * Same icon ids as FormsMetricsClientInstanceDataSource, so both keep showing the same images.
   */
  public Image  getIconUp()
    {
      return FormsIconStore.getIcon("2020");
    }

  public Image  getIconDown()
    {
      return FormsIconStore.getIcon("2025");  
    }

  /**
   * Returns null for any mode other than show, modify or create-like. All three get a two-page
   * sheet.
   */
  public GuiObject  getGuiObject(final int mode, final FormsClientObject client_object
                                 )
  {
    FormsMetricsClientGuiObject guiObject = null;

    if (mode == MODE_SHOW)
      {
        guiObject = new FormsMetricsClientGuiObject(client_object);
        guiObject.setNumPages(2);
        guiObject.setMode(MODE_SHOW);
      }
    else
      if (mode == MODE_MODIFY)
        {
          guiObject = new FormsMetricsClientGuiObject(client_object);
          guiObject.setNumPages(2);
          guiObject.setMode(MODE_MODIFY);
        }
      else
        if (mode == MODE_CREATE_LIKE)
          {
            guiObject = new FormsMetricsClientGuiObject(client_object);
            guiObject.setNumPages(2);

            guiObject.setMode(MODE_CREATE_LIKE);
          }

    return guiObject;
  }

  /**
   *  Called when a "start_mc" job completes.
   *
   * @param  job_status  Job status.
   * @param  err_msg     Error message, if an error occurred.
   */
  public void  startJobCompleted(long job_status, String err_msg)
  {
    // Only a negative status counts as failure; the error text is then appended on its own line.
    // Zero and positive values report success.
    if (job_status < 0)
      {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_ALERT_TITLE, false),
                     FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_JOB_FAILED_ERROR, false) + "\n" + err_msg);
      }
    else
      {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_ALERT_TITLE, false),
                     FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_JOB_OK, false));
      }
  }

  /**
   *  Called when a "stop_mc" job completes.
   *
   * @param  job_type  Job type, 5 for a stop job or 4 for a delete job.
   */
  public void  stopJobCompleted(int job_type)
  {
    // Any other job type shows no dialog.
    if (job_type == MODE_STOP)
      {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_ALERT_TITLE, false),
                     FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_JOB_OK, false));
      }
    else
      if (job_type == MODE_DELETE)
        {
          runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MC_ALERT_TITLE, false),
                       FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MC_JOB_OK, false));
        }
  }

  /**
   *  Handle "start_mc" job exception.
   *
   * @param  ex  Job exception.
   */
  public void  startJobExceptionOccurred(Exception ex)
  {
    // Shows the generic failure message; the exception's details are not displayed.
    runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_ALERT_TITLE, false),
                 FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_JOB_FAILED_ERROR, false));
  }

  /**
   *  Handle "stop_mc" job exception.
   *
   * @param  ex  Job exception
   */
  public void  stopJobExceptionOccurred(Exception ex)
  {
    runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_ALERT_TITLE, false),
                 FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_JOB_FAILED_ERROR, false));
  }

  /**
   *  Called when a user attempts to start "start_mc" action while the instance is
   *  busy.
   */
  public void  onStart_busy()
  {
    runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_ALERT_TITLE, false),
                 FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_BUSY_ERROR, false));
  }

  /**
   *  Called when a user attempts to stop "stop_mc" action while the instance is
   *  busy.
   */
  public void  onStop_busy()
  {
    runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_ALERT_TITLE, false),
                 FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_BUSY_ERROR, false));
  }

  /**
   *  Called when a user attempts to stop "delete action" while the instance is
   *  busy.
   */
  public void  onDelete_busy()
  {
    runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MC_ALERT_TITLE, false),
                 FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_BUSY_ERROR, false));
  }

  /**
   *  Called before "stop_mc" action is executed.
   *
   * @param  node  Node on which the action will be executed.
   * @return       The user's answer to the confirmation dialog.
   */
  public int  onStop_confirm(FormsBaseInstanceNode node)
  {
    return  runConfirmDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_ALERT_TITLE, false),
                             FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_CONFIRM, false));
  }

  /**
   *  Called before "delete" action is executed.
   *
   * @param  node  Node on which the action will be executed.
   * @return       The user's answer to the confirmation dialog.
   */
  public int  onDelete_confirm(FormsBaseInstanceNode node)
  {
    return  runConfirmDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MC_ALERT_TITLE, false),
                             FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MC_CONFIRM, false));
  }
}
