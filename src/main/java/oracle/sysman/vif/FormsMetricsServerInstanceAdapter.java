/*
 * Adapts a metrics server tree item: it supplies its icons, builds a property sheet for each
 * supported mode, and shows the dialogs for start, stop and delete jobs. Job results, errors, busy
 * states and confirmations each map to a fixed pair of bundle messages, a title and a body, shown
 * through runMsgDialog or runConfirmDialog.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class FormsMetricsServerInstanceAdapter extends FormsBaseInstanceAdapter
{
  public FormsMetricsServerInstanceAdapter(FormsBaseInstanceTreeProxy hostProxy,
                                         TreeItem item)
    throws IllegalArgumentException
  {
    super(hostProxy, item);
  }

  /**
   * Uses the same icon keys as the metrics server data source, so tree items and adapter look
   * alike.
   */
  public Image getIconUp()
  {
    return FormsIconStore.getIcon("2010");
  }

  public Image getIconDown()
  {
    return FormsIconStore.getIcon("2015");
  }

  /**
   * Show, modify and create-like produce the same two-page sheet and differ only in the mode
   * passed on. Any other mode returns null.
   */
  public GuiObject getGuiObject(int mode,FormsClientObject clientObject)
  {
    GuiObject obj = null;

    if(mode == MODE_SHOW) // property page, env page
    {
      obj = new FormsMetricsServerGuiObject( clientObject);
      ((FormsMetricsServerGuiObject)obj).setNumPages(2);
      ((FormsMetricsServerGuiObject)obj).setMode(MODE_SHOW); 
    }
    else if(mode == MODE_MODIFY) // general page, env page
    {
      obj = new FormsMetricsServerGuiObject( clientObject);
      ((FormsMetricsServerGuiObject)obj).setNumPages(2);
      ((FormsMetricsServerGuiObject)obj).setMode(MODE_MODIFY);
    }
    else if(mode == MODE_CREATE_LIKE)
    {
          obj = new FormsMetricsServerGuiObject( clientObject);
      ((FormsMetricsServerGuiObject)obj).setNumPages(2);
          ((FormsMetricsServerGuiObject)obj).setMode(MODE_CREATE_LIKE);
    }

    return obj;

  }

  /**
   * A negative status is a failure, and the error text is appended on a new line after the failure
   * message. A status of zero or above shows the success message.
   */
  public void startJobCompleted(long status, String error)
  {

    if(status<0){
      runMsgDialog(
        FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_ALERT_TITLE,false),
        (new StringBuffer())
        .append(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_JOB_FAILED_ERROR,false))
        .append("\n")
        .append(error).toString());
    }else{
      runMsgDialog(
        FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_ALERT_TITLE,false),
        FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_JOB_OK,false));
    }
  }
  /**
   * Only MODE_STOP and MODE_DELETE show a dialog; any other job type shows nothing.
   */
  public void stopJobCompleted(int jobtype)
  {
    if(jobtype==MODE_STOP){
      runMsgDialog(
        FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_ALERT_TITLE,false),
        FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_JOB_OK,false));
    }else if(jobtype==MODE_DELETE){
      runMsgDialog(
        FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MS_ALERT_TITLE,false),
        FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MS_JOB_OK,false));
    }
  }

  /**
   * Shows a fixed failure message; the exception's details are not shown.
   */
  public void startJobExceptionOccurred(Exception ex)
  {
    runMsgDialog(
      FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_ALERT_TITLE, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_JOB_FAILED_ERROR, false));
  }

  public void stopJobExceptionOccurred(Exception ex)
  {
    runMsgDialog(
      FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_JOB_FAILED_ERROR, false));
  }

  public void onStart_busy()
  {
    runMsgDialog(
      FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_ALERT_TITLE, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_BUSY_ERROR, false));
  }

  public void onStop_busy()
  {
    runMsgDialog(
      FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_BUSY_ERROR, false));
  }

  public void onDelete_busy()
  {
    runMsgDialog(
      FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MS_ALERT_TITLE, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_BUSY_ERROR, false));
  }

  /**
   * Returns the result of the confirmation dialog to the caller.
   */
  public int onStop_confirm(FormsBaseInstanceNode node)
  {

    return runConfirmDialog(
      FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_CONFIRM, false));

  }

  public int onDelete_confirm(FormsBaseInstanceNode node)
  {
    return runConfirmDialog(
      FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MS_ALERT_TITLE, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MS_CONFIRM, false));
  }
}
