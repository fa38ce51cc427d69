/*
 * Shows a runtime instance's log in a read-only, word-wrapped text area that an asynchronous
 * view-log job fills. onCreatePage builds the layout, listens to the property sheet's actions and
 * starts a first refresh, and the Refresh button starts later ones. on_refresh reads the instance
 * data stored on the client object under NODE_DATA_KEY, marks the sheet busy with a wait cursor,
 * and submits the job with this page as its notification target. jobCompleted or
 * jobExceptionOccurred then restores the sheet and cursor, shows the output or an alert, and
 * releases the job.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;

public class FormsRuntimeLogPage extends FormsPropPageBase
  implements ActionListener,
             FormsJobNotification
{
  /**
   * Key under which the client object must hold a FormsListenerInstanceData before a refresh; with
   * no value there, on_refresh does nothing.
   */
  public static final String NODE_DATA_KEY = "NODE_DATA_KEY_FOR_RTI_LOG";
  
  private LWTextArea m_textArea = null;
  private FormsPropertySheet m_sheet = null;
  /**
   * The last job submitted by on_refresh; the callbacks compare against it so that only this job's
   * output or failure reaches the page.
   */
  private Job m_refreshJob = null;

  public FormsRuntimeLogPage(FormsClientObject clientObject)
	{
		super(clientObject);
    super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.RTI_LOG_PAGE_TITLE, false));
	}
  
  protected void onCreatePage()
  {
    //set layout manager
    ((Container) this).setLayout(new GridBagLayout());

    //add text area
    m_textArea = new LWTextArea();
    m_textArea.setTextWrapper(WordWrapper.getTextWrapper());
    ((LWTextComponent) m_textArea).setEditable(false);
    // Fill BOTH, weights of 1 and a REMAINDER width let the scroll box take all the space of the
    // page.
    addComponent(
                  this, new ScrollBox(m_textArea, 0, 0), GridBagConstraints.WEST, 
                  GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, 
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                  new Insets(0, 0, 0, 0), 0, 0, 1, 1);
   
    //be interested in "Refresh" events
    m_sheet = (FormsPropertySheet)getPropSheet();
    // The listener is added only when a sheet exists, so actionPerformed can read m_sheet without
    // a null check.
    if(m_sheet != null)
      m_sheet.addActionListener(this);

    //let this really happen this time
    ((EwtComponent) this).validate();
    // Starts loading as soon as the page is built, without waiting for the Refresh button.
    on_refresh();
  }

  /**
   * Re-enables Refresh on activation unless a job still holds the sheet busy.
   */
  protected void onSetActive()
  {
    if(m_sheet != null)
    {
      if(!m_sheet.isBusy())
      {
        if(m_sheet.getRefreshButton() != null)
        {
          ((LWComponent) m_sheet.getRefreshButton()).setEnabled(true);
        }
      }
    }
    super.onSetActive();
  }

  public void initializePage()
  {
  
  }

  //---------------------------private helper functions------------------------
  private void addComponent(Container container,
                  Component component,
                  int anchor,
                  int fill,
                  int gridheight,
                  int gridwidth,
                  int gridx,
                  int gridy,
                  Insets insets,
                  int ipadx,
                  int ipady,
                  double weightx,
                  double weighty) 
  {
    // The container must already use a GridBagLayout, as onCreatePage sets it; note that
    // gridheight comes before gridwidth in the parameter list.
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints gc = new GridBagConstraints();
    gc.anchor = anchor;
    gc.fill = fill;
    gc.gridheight = gridheight;
    gc.gridwidth = gridwidth;
    gc.gridx = gridx;
    gc.gridy = gridy;
    gc.insets = insets;
    gc.ipadx = ipadx;
    gc.ipady = ipady;
    gc.weightx = weightx;
    gc.weighty = weighty;
    layout.setConstraints(component, gc);
    container.add(component);
  }
  //-------------------------end private helper functions----------------------

  //----------------implementations of ActionListener-------------------
  public void actionPerformed(ActionEvent actionEvent)
  {
    // Actions from other sheet components are ignored.
    if(actionEvent.getSource() == m_sheet.getRefreshButton())
    {
      on_refresh();
    }
  }//end actionPerformed(ActionEvent)
  
  //-----------implementations of FormsJobNotification------------------
  public void jobExceptionOccurred(Job job,
                                   Exception jex,
                                   int errorType)
  {
    //disable busy cursor
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

    //tells property sheet that job has complete
    FormsPropertySheet sheet = (FormsPropertySheet)getPropSheet();
    // The sheet and cursor are reset for any failed job, but the alert appears only for the
    // refresh job.
    sheet.setState_normal();

    if(job == m_refreshJob)
    {
      runMsgDialog(  FormsServices.getMsgBundle().getMessage(FormsMsgID.VIEWLOG_ALERT_TITLE, false),
        FormsServices.getMsgBundle().getMessage(FormsMsgID.VIEWLOG_JOB_FAILED, false));
    }

    // Every job that ends, whether it succeeds or fails, is released once it has been handled.
    if(job != null)
      ((JobAndEventBase)job).release();
  }//end jobExceptionOccurred(Job, Exception, int)
  
  public void jobStarted(Job job)
  {
    //NYI
  }//jobStarted(Job)
  
  public void jobDeleted(Job job)
  {
    //NYI
  }//end jobDeleted(Job)

  public void jobCompleted(Job job, String output)
  {
    //tells property sheet that job has complete
    FormsPropertySheet sheet = (FormsPropertySheet)getPropSheet();
    sheet.setState_normal();

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    
    //handle the completed refresh job
		if(job == m_refreshJob)
		{
			((LWTextComponent) m_textArea).setText("");
			((LWTextComponent) m_textArea).setText(output);
		}
    
    if(job != null)
      ((JobAndEventBase)job).release();
	}//end jobCompleted(Job, String)
  //--------end implementations of FormsJobNotification---------
  
  //--------------action handlers-------------------------------
  private void on_refresh()
  {
    FormsBaseInstanceData data = (FormsListenerInstanceData)getClientObject().
                              getNamedValue(NODE_DATA_KEY);
    if(data != null)
    {
      FormsJobManager mgr = getClientObject().
                                          getJobManager();
      if(mgr != null)
      {
        FormsListenerJobParameter param = 
          new FormsListenerJobParameter();
        
        //construct job name by node & pid
        param.name = "ViewLogFor:" + data.node + ":" + data.pid;
        // Caps the job name: past 63 characters it keeps the first 57 and appends the PID again.
        // For example, a 60-character node with PID 1234 gives 76 characters, which are cut to 57
        // plus ":1234", 62 in all.
        if(param.name.length() > 63)
        {
          param.name = param.name.substring(0, 57);
          param.name += ":" + data.pid;
        }

        Target target = new Target(data.targetID, data.targetType);
        param.targetType = target.type;
        param.targetList = new Target[]{target};
        param.info = data; 

        //------create Job for doing work------
        try
        {
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
          FormsPropertySheet sheet = (FormsPropertySheet)getPropSheet();
          // The busy state and wait cursor stay until a job callback or the catch below resets
          // them.
          sheet.setState_busy();
        
          //create the job
          m_refreshJob = mgr.createViewLogJob(param);
          //submit the job async
          mgr.submitJob(m_refreshJob, this);
        }//end try
		    catch(Exception e)
        {
          // If creating or submitting the job throws, the busy state is undone here, just as the
          // job callbacks would do.
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
          FormsPropertySheet sheet = (FormsPropertySheet)getPropSheet();
          sheet.setState_normal();
          //NYI:how to handle this exception?
          e.printStackTrace();
        }//end catch(Exception)
      }
    }
  }//end on_refresh
}
