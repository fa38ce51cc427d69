package oracle.sysman.vif;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *    A base class adpater to the  EM client proxy
 *    The adapter class defines onStart , onStop , onProp , etc..
 */

public abstract class FormsBaseInstanceAdapter implements FormsConst
{
  private static final String       START_JOB_DESC = "StartJob";
  private static final String       STOP_JOB_DESC  = "StopJob";

  /**
   * Class constructor of this Adapter.
   */
  public FormsBaseInstanceAdapter(FormsBaseInstanceTreeProxy proxy, TreeItem node) throws IllegalArgumentException {

    /* check to see if the tree item is a FormsBaseInstanceNode */
    if (!(node instanceof FormsBaseInstanceNode)) {      
      // Only FormsBaseInstanceNode items are accepted, because m_node is cast to that type and
      // every handler reads its data().
      throw new IllegalArgumentException();
    }

    /* assign the tree node and its controllers */
    m_proxy = proxy;
    m_node  = (FormsBaseInstanceNode) node;

    // If the job manager cannot be built, the error is only printed and m_jobMgr stays null.
    // onStart and onStop then fail inside their try blocks and reach the exception callbacks.
    try {
      m_jobMgr = new FormsJobManager(getProxy().getClient());
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    m_dbMgr  = FormsServices.getDBMgr();
  }

  /**
   * @param job
   * @return true if the job given as parameter was submitted for start event
   */
  private boolean isStartJob(Job job) {

    /* get the job description */
    String jobDesc = ((JobAndEventBase) job).getDescription();

    /* no job description, return false */
    if (jobDesc == null) {
      // A job with no description is never treated as a start job.
      return false;
    }
    
    /* check to see if the job description starts with "StartJob" */
    return jobDesc.startsWith(START_JOB_DESC);
  }


  /**
   * @param job
   * @return true if the job given as parameter was submitted for stop event
   */
  private boolean isStopJob(Job job) {

    /* get the job description */
    String jobDesc = ((JobAndEventBase) job).getDescription();

    /* no job description, return false */
    if (jobDesc == null) {
      return false;
    }

    /* check to see if the job description starts with "StopJob" */
    return jobDesc.startsWith(STOP_JOB_DESC);    
  }


  public abstract Image                  getIconUp();

  public abstract Image                  getIconDown();

  public abstract GuiObject              getGuiObject(int operationMode, FormsClientObject fco);
  
  /**
   * Executed upon successful completion of the start job.
   */
  public abstract void startJobCompleted(long pid, String info);

  /**
   * Executed upon successful completion of the stop job.
   */
  public abstract void stopJobCompleted(int op);

  /**
   * Executed upon unsuccessful completion of the start job.
   */
  public abstract void startJobExceptionOccurred(Exception e);

  /**
   * Executed upon unsuccessful completion of the stop job.
   */
  public abstract void stopJobExceptionOccurred(Exception e);

  /**
   * Executed when user tries to start an instance with operation on that instance
   * in progress. Sub-classes should override this method to prompt an error
   * dialog to the user.
   */
  public abstract void onStart_busy();

  /**
   * Executed when user tries to stop an instance with operation on that instance
   * in progress. Sub-classes should override this method to prompt an error
   * dialog to the user.
   */
  public abstract void onStop_busy();

  /**
   * Executed when user tries to delete an instance with operation on that instance
   * in progress. Sub-classes should override this method to prompt an error
   * dialog to the user.
   */
  public abstract void onDelete_busy();

  /**
   * Executed when user clicks the Stop button/ant-item. Sub-classes should override
   * this method to prompt an confirm dialog to the user; 'silent' variable set to
   * TRUE when onStop() is called from onDelete(), i.e. no dialog prompt because the
   * user is prompted in onDelete_confirm().
   */
  public abstract int onStop_confirm(FormsBaseInstanceNode node);

  /**
   * Executed when user clicks the Delete button/ant-item. Sub-classes should
   * override this method to prompt an confirm dialog to the user.
   */
  public abstract int onDelete_confirm(FormsBaseInstanceNode node);


  /**
   * @return returns the proxy of this adapter, the proxy might be FormsBaseInstanceTreeProxy .
   */
  public FormsBaseInstanceTreeProxy getProxy() {
    return m_proxy;
  }


  /**
   * @return returns the tree item of this adapter, the tree item may be a FormsBaseInstanceNode.
   */
  public FormsBaseInstanceNode getNode() {
    return m_node;
  }


  /**
   * @return returns the selection manager.
   */
  public EMSelectionManager getSelectionMgr() {
    return getProxy().getTree().getSelectionManager();
  }


  /**
   * @return returns the instance of FormsJobManager.
   */
  public FormsJobManager getJobMgr() {
    return m_jobMgr;
  }


  /**
   * @return returns the target manager.
   */
  public TargetManager getTargetManager() {
    return (TargetManager) ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
  }


  /**
   * cleanup events
   */
  public void cleanup() {
  }


  /**
   * Handle the action callback.
   *
   * @param event   - An object that describes the event.
   */
  public void actionPerformed(ActionEvent event) {
  }


  /**
   * Executed when user clicks the Properties button/ant-item. Use the client
   * object to pass the info to the GUI object class.
   */
  protected void onProp() {

    /* get the DB Manager */
    FormsDBManager mgr = FormsServices.getDBMgr();

    // Without a database manager, the sheet shows whatever pid the node already holds.
    if (mgr != null) {

      /* get node data */
      FormsBaseInstanceData idata = getNode().data();

      idata.pid = mgr.getPID(idata.id);
    }

    /* create client object */
    FormsClientObject fco = new FormsClientObject(getProxy().getClient(), getNode());
    
    /* set the fco's tree to the adapter's tree */
    fco.setTree(getProxy().getTree());
    
    /* create a modeless property sheet */
    PropertySheet sheet = new FormsPropertySheet(getProxy().getTree().getImageLoader());

    sheet.createModeless(getGuiObject(MODE_SHOW, fco), getProxy().getTree().getFrame());
  }


  /**
   * Executed when user clicks the Start button/ant-item. Look at the instance's
   * operationMode before doing anything, in order to avoid duplicating
   * operations on the same instance. The operationMode flag is reset to
   * OPERATION_MODE_NULL by the job notification handlers.
   */
  protected void onStart() {

    /* get node data */
    FormsBaseInstanceData idata = m_node.data();

    /* save the data */
    m_nodeData = idata;
    
    /* if instance already has a valid pid then it is already started */
    if (FormsBaseInstanceData.isValidPID(idata.pid)) {
      // The instance is already running, so this returns without the busy prompt and without
      // creating a job.
      return;
    }

    /* prompt user if instance is already being visited */
    if (idata.operationMode != FormsBaseInstanceData.OPERATION_MODE_NULL) {
      onStart_busy();
      return;
    }

    FormsJobParameter	jobParam = new FormsJobParameter();

    jobParam.name = new StringBuffer().append("Start:").append(idata.label).toString();
    
    // Job names are capped at 63 characters. A 70-character label gives "Start:" plus 70 = 76
    // characters, cut to the first 60 plus "..." = 63.
    if (jobParam.name.length() > 63) {
      jobParam.name = new StringBuffer().append(jobParam.name.substring(0,60)).append("...").toString();
    }

    Target	theTarget = new Target(idata.targetID, idata.targetType);

    jobParam.targetType = theTarget.type;

    jobParam.targetList = new Target [1];
    jobParam.targetList[0] = theTarget;

    jobParam.info = idata;

    jobParam.connectStr = FormsServices.getDBMgr().getRepositoryConnectString();

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getProxy().tree());

    // The instance is marked busy before the job is created, so a second Start during creation
    // hits onStart_busy(). Every path that does not submit a job resets the mode and the cursor.
    idata.operationMode = MODE_START;

    try {

      Job startJob = getJobMgr().createStartJob(jobParam);

      if (startJob != null) {

        ((JobAndEventBase)startJob).setDescription(new StringBuffer().append(START_JOB_DESC).append(idata.id).toString());

        // From here the StartJobNotification handlers are responsible for resetting operationMode
        // and the cursor.
        getJobMgr().submitJob(startJob, new StartJobNotification());
      } else {
        idata.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());
      }
	  
    } catch (Exception ex) {
      idata.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());

      ex.printStackTrace();

      startJobExceptionOccurred(ex);
    }
  }


  /**
   * Executed when the user clicks the Stop button/ant-item. Look at the instance's
   * operationMode before doing anything, in order to avoid duplicating
   * operations on the same instance. The operationMode flag is reset to
   * OPERATION_MODE_NULL by the job notification handlers.
   *
   * @param silent:  TRUE  => no message for aborting either start or stop ops.
   *                 FALSE => display message for aborting start or stop ops.
   */
  protected void onStop(boolean silent) {

    /* get node data */
    FormsBaseInstanceNode node = getNode();
    FormsBaseInstanceData idata = node.data();

    /* save the data */
    m_nodeData = idata;
    
    /* no pid for this instance so it is already stopped */
    if (!FormsBaseInstanceData.isValidPID(idata.pid)) {
      return;
    }

    /* prompt user if instance is already being visited */
    if (!silent && (idata.operationMode != FormsBaseInstanceData.OPERATION_MODE_NULL)) {
      onStop_busy();
      return;
    }

    /* prompt user for confirmation */
    if (!silent && (onStop_confirm(node) == Alert.NO)) {
      // Only an explicit NO cancels; any other answer proceeds.
      return;
    }

    FormsJobParameter	jobParam = new FormsJobParameter();

    jobParam.name = new StringBuffer().append("Stop:").append(idata.label).toString();
    
    // The same 63-character cap applies as in onStart.
    if (jobParam.name.length() > 63) {
      jobParam.name = new StringBuffer().append(jobParam.name.substring(0,60)).append("...").toString();
    }

    Target	theTarget = new Target(idata.targetID, idata.targetType);
    jobParam.targetType = theTarget.type;

    jobParam.targetList = new Target [1];
    jobParam.targetList[0] = theTarget;

    jobParam.info = idata;

    // A silent stop leaves MODE_DELETE in place, so StopJobNotification.jobCompleted removes the
    // instance instead of just marking it stopped.
    if (!silent) {
      idata.operationMode = MODE_STOP;
    }

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getProxy().tree());

    try {

      Job stopJob = getJobMgr().createStopJob(jobParam);

      if (stopJob != null) {
        ((JobAndEventBase)stopJob).setDescription(new StringBuffer().append(STOP_JOB_DESC).append(idata.id).toString());

        getJobMgr().submitJob(stopJob, new StopJobNotification());
      } else {
        // The mode is cleared even for a silent stop, so a pending delete is abandoned and the
        // instance stays in the tree.
        idata.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());
      }

    } catch (Exception ex) {
      idata.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());

      ex.printStackTrace();

      stopJobExceptionOccurred(ex);
    }
  }


  /**
   * Executed when user clicks the Modify button/ant-item. Use the client object
   * to pass the info to the GUI object class.
   */
  protected void onModify() {

    /* create client object */
    FormsClientObject fco = new FormsClientObject(getProxy().getClient(), getNode());
    
    /* set the fco's tree to the adapter's tree */
    fco.setTree(getProxy().getTree());
    
    /* create a modeless property sheet */
    FormsPropertySheet sheet = new FormsPropertySheet(getProxy().getTree().getImageLoader());
    sheet.setButtons(FormsPropertySheet.OK_MASK | FormsPropertySheet.CANCEL_MASK | FormsPropertySheet.HELP_MASK);

    sheet.createModeless(getGuiObject(MODE_MODIFY, fco), getProxy().getTree().getFrame());    
  }


  /**
   * Executed when user clicks the Delete button/ant-item.
   * A running instance is stopped first and removed once the stop job completes.
   */
  protected void onDelete() {

    /* node data */
    FormsBaseInstanceNode node = getNode();
    FormsBaseInstanceData idata = node.data();
    m_nodeData = idata;

    /* prompt user if instance is already being visited */
    if (idata.operationMode != FormsBaseInstanceData.OPERATION_MODE_NULL ) {
      onDelete_busy(); 
      return;
    }

    /* prompt user for confirmation */
    if (onDelete_confirm(node) == Alert.NO) {
      return;
    }

    /* if the instance has a valid pid then stop it first */
    if (FormsBaseInstanceData.isValidPID(idata.pid)) {
      // MODE_DELETE must be set before onStop(true), because the stop handler reads it to decide
      // on removal.
      idata.operationMode = MODE_DELETE;
      onStop(true);
      return;
    }
    
    /* delete instance from tree */
    removeFromTree(idata);
  }


  protected void onCreateLike() {

    /* create client object */
    FormsClientObject fco = new FormsClientObject(getProxy().getClient(), getNode());
    
    /* set the fco's tree to the adapter's tree */
    fco.setTree(getProxy().getTree());

    GuiObject gobj = getGuiObject(MODE_CREATE_LIKE, fco);
    
    PropertySheet sheet = new FormsPropertySheet(getProxy().getTree().getImageLoader());

    // createModal blocks until the sheet closes, so the named values below hold what the user
    // entered.
    sheet.createModal(gobj, getProxy().getTree().getFrame());

    String label = (String) fco.getNamedValue("VIF_INSTANCE_NAME");
    String param = (String) fco.getNamedValue("VIF_INSTANCE_PARAM");
    String version  = (String) fco.getNamedValue("VIF_INSTANCE_VERSION");

    // Nothing is added unless both name and param were supplied. Version may still be null, and id
    // stays INVALID_ID.
    if (label != null && param != null) {

      /* get node data */
      FormsBaseInstanceData idata = getNode().data();

      FormsBaseInstanceData newData = new FormsBaseInstanceData();

      newData.label   = label;
      newData.param   = param;
      newData.version = version;

      newData.env = (FormsEnvVariablesList) fco.getNamedValue("VIF_INSTANCE_ENV");

      if (newData.env == null) {
        // This falls back to the source instance's environment list and shares the same list
        // object.
        newData.env = idata.env;
      }

      newData.node = idata.node;

      getNode().parentDS().addItem(newData);
    }
  }


  /**
   * @return returns the Target defined for this instance.
   */
  private Target getTarget() {

    Target   target = null;
    String targetID   = ((TreeItem) ((DTreeBaseItem) getNode()).getParent()).getID();
    String targetType = ((TreeItem) ((DTreeBaseItem) getNode()).getParent()).getType();

    target = new Target(targetID, targetType);

    VxxtTRACE.out(new StringBuffer("??????? Target ID:  ").append(target.name).toString());
    VxxtTRACE.out(new StringBuffer("??????? Target type:  ").append(target.type).toString());

    return target;
  }


  /**
   * Remove the instance given as parameter from the tree.
   *
   * @param idata - the data of the instance to remove.
   */
  private void removeFromTree(FormsBaseInstanceData idata) {

    /* the adapter's node wraps the tree's own item, which holds the place in the tree */
    DTreeBaseItem item = (DTreeBaseItem) getNode().m_original_node;
    DTreeItem	dti = item.getParent();

    /* remove the node from the tree and datasource */
    if (dti != null && dti instanceof DTreeDeferringParent) {

      OneDDataSource ds = ((DTreeDeferringParent) dti).getDataSource();

      // Only a FormsBaseInstanceDataSource parent is updated in the tree; the database row is
      // removed either way.
      if (ds instanceof FormsBaseInstanceDataSource) {
        ((FormsBaseInstanceDataSource) ds).removeItemAt(item.getIndex());
        ((FormsBaseInstanceDataSource) ds).refreshNodes(item.getIndex(), 1);
      }
    }

    /* delete from the database */
    m_dbMgr.removeInstance(idata);
  }


  /**
   * popup a message dialog.
   *
   * @return the button the user pressed
   */
  protected int runMsgDialog(String title, String message) {

    BufferedFrame frame = getProxy().getTree().getFrame();

    Alert alert = new Alert(frame, message, 1, 1);
    alert.setDefaultButton(1);
    ((BufferedDialog)alert).setTitle(title);

    return alert.runAlert();
  }


  /**
   * popup a confirm dialog.
   *
   * @return the button the user pressed
   */
  protected int runConfirmDialog(String title, String message) {

    BufferedFrame frame = getProxy().getTree().getFrame();

    Alert alert = new Alert(frame, message, 1, Alert.BUTTONS_YES_NO);
    alert.setDefaultButton(1);
    ((BufferedDialog)alert).setTitle(title);

    return alert.runAlert();
  }


  /**
   * Event handling interfaces for start job notification.
   */
  class StartJobNotification implements FormsJobNotification
  {

    public void jobStarted(Job theJob)
    {
    }

    public void jobDeleted(Job theJob)
    {
    }

    public void jobExceptionOccurred(Job theJob, Exception theException, int errorCode)
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());

      // This is cleared before the branch below; jobCompleted clears it again, which is harmless.
      m_nodeData.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

      String err_msg = theException.toString();

      // A message containing "Output from job " after its first character and ending in "lost." is
      // treated as success. jobCompleted then fails to parse it as a pid and falls back to the
      // stored pid.
      if ((err_msg.indexOf("Output from job ") > 0) && err_msg.endsWith("lost.")) {

        jobCompleted(theJob, err_msg);

      } else {

        startJobExceptionOccurred(theException);
      }

      // The job is released on every path once its notification has been handled.
      if (theJob != null) {
        ((JobAndEventBase)theJob).release();
      }
    }

    public void jobCompleted(Job theJob, String info)
    {

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());

      /* get the node data */
      FormsBaseInstanceData idata = m_nodeData;

      // The handlers act on m_nodeData, the data saved by the latest onStart, onStop or onDelete
      // call on this adapter.
      idata.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

      long pid = FormsBaseInstanceData.INVALID_ID;

      try {
        // info is expected to be the new pid as text; null or non-numeric text ends in INVALID_ID.
        pid = Long.parseLong(info.trim());
      } catch (Exception ex) {
        pid = FormsBaseInstanceData.INVALID_ID;
      }

      // A pid of zero or less, including a parse failure, falls back to the pid stored in the
      // database.
      if (pid <= 0) {
        pid = m_dbMgr.getPID(idata.id);
      }

      // Only a positive pid is stored, given the up icon and shown; otherwise the node is left
      // unchanged.
      if ((pid != FormsBaseInstanceData.INVALID_ID) && (pid > 0)) {

        m_dbMgr.setPID(idata.id, pid);

        idata.pid = pid;

        Image iconUp = getIconUp();

        if (iconUp != null) {          
          idata.icon = iconUp;
        }

        getNode().refresh();
      }

      // This is called even when no valid pid was found, so implementations may receive a pid of
      // zero or less.
      startJobCompleted(pid, info);

      if (theJob != null) {
        ((JobAndEventBase)theJob).release();
      }
    }
  }


  /**
   * Event handling interfaces for stop job notification.
   */
  class StopJobNotification implements FormsJobNotification
  {

    public void jobStarted(Job theJob)
    {
    }

    public void jobDeleted(Job theJob)
    {
    }

    public void jobExceptionOccurred(Job theJob, Exception theException, int errorCode)
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());

      // The stop failed, so any delete waiting on it is dropped and the instance stays in the
      // tree.
      m_nodeData.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

      stopJobExceptionOccurred(theException);

      if (theJob != null) {
        ((JobAndEventBase)theJob).release();
      }
    }

    public void jobCompleted(Job theJob, String info)
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getProxy().tree());

      /* get the node data */
      FormsBaseInstanceData idata = m_nodeData;

      // The in-memory pid is cleared on both paths.
      idata.pid = FormsBaseInstanceData.INVALID_ID;

      /* instance was stopped as part of a delete */
      if (idata.operationMode == MODE_DELETE) {

        // On the delete path, removeFromTree drops the database row, so there is no stored pid
        // left to clear.
        removeFromTree(idata);

      } else {

        /* remove pid from database */
        m_dbMgr.setPID(idata.id, FormsBaseInstanceData.INVALID_ID);

        Image iconDown = getIconDown();

        if (iconDown != null) {
          idata.icon = iconDown;
        }

        getNode().refresh();
      }

      // This receives the mode before it is reset, which lets implementations tell a delete from a
      // plain stop.
      stopJobCompleted(idata.operationMode);

      idata.operationMode = FormsBaseInstanceData.OPERATION_MODE_NULL;

      if (theJob != null) {
        ((JobAndEventBase)theJob).release();
      }
    }
  }

  private FormsBaseInstanceTreeProxy       m_proxy = null;      // the node's proxy
  private FormsBaseInstanceNode            m_node  = null;      // the node being operated on
  private FormsJobManager                  m_jobMgr = null;      // manages jobs
  private FormsDBManager                   m_dbMgr  = null;      // manages database operations
  private FormsBaseInstanceData            m_nodeData = null;      // the node's current data
}
