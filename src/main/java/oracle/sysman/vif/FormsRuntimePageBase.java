package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
  * The Forms Runtime Page Base class contains a table of running Forms Runtime
  * processes and shows a popup menu for mouse clicks on rows in the table.
  */
public abstract class FormsRuntimePageBase extends FormsPropPageBase
	implements MouseListener, ActionListener, FormsJobNotification, TableRowSelectListener, FormsConst
{
  // popup menu command constants
	public static final String KILL_RUNTIME		="KILL_FORMS_RUNTIME";
	public static final String LOGON_RUNTIME	="LOGON_FORMS_RUNTIME";
	public static final String LOGOFF_RUNTIME	="LOGOFF_FORMS_RUNTIME";
	public static final String	VIEWLOG_RUNTIME	="VIEWLOG_FORMS_RUNTIME";

	private static final int KILL_INDEX = 0;
	private static final int LOGON_INDEX = 1;
	private static final int LOGOFF_INDEX = 2;
	private static final int VIEWLOG_INDEX = 3;

	protected FormsSpreadTable m_rtiTable = null;
	private boolean m_bColumnWidthResized = false;
	private FormsDBTableData m_rtiData = null;
	private PopupCommandMenu m_rMenu;
	private FormsPropertySheet m_sheet = null;
	private Job m_refreshJob = null;
    private SingleRowSelection m_singleRowSelection;
    private int m_selectedRow = -1;
	private int m_log_state = -1;
	private int m_lastClickedRow = -1;

	/**
	 * Constructor
	 * @param obj the VIF client object
	 * @param inData the listener db related data
	 */
	public FormsRuntimePageBase(FormsClientObject obj, FormsDBTableData inData)
	{
		super(obj);
		super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_TITLE, false));

		m_rtiData = inData;
	}

	/**
	 * Creates the actual table; implemented by subclasses.
	 * @return the table
	 */
	protected abstract FormsSpreadTable createTable(FormsDBTableData inData);

	/**
	 * Returns the column number, or number of columns in the corresponding table.
 	 * @return the column number
	 */
	protected abstract int getColumnNumber();


	/**
	 * Returns the PID column index for the corresponding table type.
	 */
	protected abstract int getPIDColumnIndex();

	/**
	 * Returns the IP column index for the corresponding table type.
	 */
	protected abstract int getIPColumnIndex();

	/**
	 * Returns the Log column index for the corresponding table type.
	 */
	protected abstract int getLogColumnIndex();

	/**
	 * This overridden method is for additional page creation stuff
	 */
	protected void onCreatePage()
	{
		// addComponent casts the layout to GridBagLayout, so this must be set before the table is
		// added.
		setLayout(new GridBagLayout());

		// create the Forms Runtime Processes table
		m_rtiTable  = internal_createTable();
		m_rtiTable.setExpandable(false);

		addComponent(this, m_rtiTable, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1,  new Insets(0,0,0,0), 0, 0, 1.0, 1.0);

		// register to mouse events
		Component g  = m_rtiTable.getGrid();
		// Clicks are taken from the grid rather than the table, so the coordinates in mouseClicked
		// are relative to the grid.
		g.addMouseListener(this);
		m_rMenu = buildRMenu();
		// The popup is added to the grid it is later shown on in mouseClicked.
		g.add(m_rMenu);
      	validate(); // validate all children
      	m_sheet = (FormsPropertySheet)getPropSheet();
		// The page may have no property sheet; then no refresh button events arrive here.
		if (m_sheet != null)
        	m_sheet.addActionListener(this);
	}

	/**
	* Overrides the onSetActive method to enable the refresh button
	* of the property sheet.
	*/
	protected void onSetActive()
	{
		// The refresh button is enabled again each time this page becomes active.
		if (m_sheet != null)
		{
			if(m_sheet.getRefreshButton() != null)
				((LWComponent)m_sheet.getRefreshButton()).setEnabled(true);
		}
		super.onSetActive();
	}

	/**
	 * This overridden method is for initialization
	 */
	public void initializePage()
	{
	}

	// Following methods are FormsJobNotification interface implementations
	public void jobExceptionOccurred(Job job, Exception e, int errorCode)
	{
		//Turn off the wait cursor
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

		// Only a failure of the refresh job shows a dialog, but the cursor is reset and any job
		// released in every case.
		if(job == m_refreshJob){
			e.printStackTrace();
			runMsgDialog(
				FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_JOB_FAILED_ERROR, false)
			);
		}

		if(job != null)
			((JobAndEventBase)job).release();
	}

	public void jobStarted(Job j)
	{
	}

	public void jobDeleted(Job j)
	{
	}

	public void jobCompleted(Job j, String jobid)
	{
		// refresh is done by rereading the table data and
		// updating the table rows with the new data.

		//Turn off the wait cursor
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

		if(j == m_refreshJob) {
			// Rows are removed using the old count before refreshing and re-added using the new
			// count after it, because refresh() can change the row count.
			m_rtiTable.rowsRemoved(0, m_rtiData.getRowCount());
	        	m_rtiData.refresh();
			m_rtiTable.rowsAdded(0, m_rtiData.getRowCount());
			runMsgDialog(
			FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_JOB_OK, false)
			);
		}

		if(j != null)
			((JobAndEventBase)j).release();
	}

	/**
	 * Utility method used to allow easy addition of components to gridbag layout
	 */
	private void addComponent(Container c, Component comp,
 		int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy,
 		Insets insets, int ipadx, int ipady, double weightx, double weighty)
 	{

		// The container must already use a GridBagLayout, or this cast throws.
		GridBagLayout gbLayout = (GridBagLayout)c.getLayout();
		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.anchor = anchor;
		gbConstraints.fill = fill;
		gbConstraints.gridheight = gridheight;
		gbConstraints.gridwidth  = gridwidth;
		gbConstraints.gridx = gridx;
		gbConstraints.gridy = gridy;
		gbConstraints.insets = insets;
		gbConstraints.ipadx = ipadx;
		gbConstraints.ipady = ipady;
		gbConstraints.weightx = weightx;
		gbConstraints.weighty = weighty;
		gbLayout.setConstraints(comp, gbConstraints);
		c.add(comp);
	}

    public void actionPerformed(ActionEvent ae) {
		final String cmd = ae.getActionCommand();

		//check for refresh
		if (ae.getSource() == m_sheet.getRefreshButton())
			on_refresh();
		if (cmd == null) return;

		// check for menu
		if (cmd.equals(KILL_RUNTIME)) {
			on_killRti();
		} else if (cmd.equals(LOGON_RUNTIME)) {
			// Mode 1 means log on and 0 means log off; LogNotification relies on these values.
			on_log(1);
		} else if (cmd.equals(LOGOFF_RUNTIME)) {
			on_log(0);
		} else if (cmd.equals(VIEWLOG_RUNTIME)) {
			popupLogWindow();
		}
	}

	public void rowSelecting(TableEvent e) {}

	public void rowSelected(TableEvent e) {
		// With SingleRowSelection this is the only selected row, and it stays as it is after
		// deselection.
		m_selectedRow = e.getRow();
	}

	public void rowDeselecting(TableEvent e) {}

	public void rowDeselected(TableEvent e) {}

	public void mouseClicked(MouseEvent me) {
		// clicked on a row is selected
		int _tableHeight = m_rtiTable.getTableHeight();
		int _mouseYPos = me.getY();
		// Clicks below the last row are ignored; a negative table height means the height is
		// unknown, so no click is filtered out.
		if (_tableHeight >= 0 && _mouseYPos > _tableHeight) return;
		int thisRow = getSelectedRow();
		// The first click on a newly selected row only records it; the popup appears on a later
		// click on the same row.
		if (thisRow != m_lastClickedRow) {
			m_lastClickedRow = thisRow;
			return;
		}
		m_lastClickedRow = thisRow;
		// The range check also covers the initial -1, when no row has been selected yet.
		if (thisRow >= 0 && thisRow < m_rtiData.getRowCount()) {
			int x = me.getX();
			super.processMouseEvent(me);
			m_rMenu.show(m_rtiTable.getGrid(), x, _mouseYPos);
		}
	}

	public void mousePressed(MouseEvent me) {}

	public void mouseReleased(MouseEvent me) {}

	public void mouseEntered(MouseEvent me) {}

	public void mouseExited(MouseEvent me) {}

	/**
	 * Builds a popup menu containing all the popup menu selections.
	 * Each item gets its label from the message bundle.
	 * @return the popup menu
	 */
	protected PopupCommandMenu buildRMenu() {
		PopupCommandMenu _newMenu = new PopupCommandMenu();

		// The index constants fix the menu order as kill, log on, log off, view log.
		_newMenu.insert(createCommandItem(KILL_RUNTIME, FormsMsgID.KILL_RUNTIME), KILL_INDEX);
		_newMenu.insert(createCommandItem(LOGON_RUNTIME, FormsMsgID.LOGON_RUNTIME), LOGON_INDEX);
		_newMenu.insert(createCommandItem(LOGOFF_RUNTIME, FormsMsgID.LOGOFF_RUNTIME), LOGOFF_INDEX);
		_newMenu.insert(createCommandItem(VIEWLOG_RUNTIME, FormsMsgID.VIEWLOG_RUNTIME), VIEWLOG_INDEX);

		int _count = _newMenu.getItemCount();
		// Each item sends its action command back to actionPerformed on this page.
		for (int i = 0; i < _count; i++)
			_newMenu.getItem(i).addActionListener(this);
		return _newMenu;
	}

	private FormsSpreadTable internal_createTable() {
		FormsSpreadTable _ft = createTable(m_rtiData);
		// Single-row selection keeps the popup actions on exactly one process, and the listener
		// keeps m_selectedRow current.
		m_singleRowSelection = new SingleRowSelection();
        m_singleRowSelection.setParent(_ft.getGrid());
        _ft.getGrid().setGridSelection(m_singleRowSelection);
		((SpreadTable)_ft.getTable()).addRowSelectListener(this);
		return _ft;
	}

	private MenuItem createCommandItem(String commandStr, String msgid) {
		MenuItem _item = new MenuItem(FormsServices.getMsgBundle().getMessage(msgid, false));
		_item.setActionCommand(commandStr);
		return _item;
	}

	/**
	 * Do log/view action:
	 * create a modal log window for the selected runtime process
	 */
	private void popupLogWindow() {
		long pid = getSelectedPID();
		// A negative PID means no row is selected or the PID could not be read.
		if (pid < 0) return;
		FormsClientObject fobj = getClientObject();
		FormsRuntimeLogGuiObject _logObj = new FormsRuntimeLogGuiObject(fobj);
		_logObj.setNumPages(1);
		_logObj.setMode(MODE_SHOW);
		//Modal Prop Sheet
		FormsPropertySheet _sheet = new FormsPropertySheet(
			fobj.getTree().getImageLoader());
		_sheet.setButtons(FormsPropertySheet.OK_MASK | FormsPropertySheet.CANCEL_MASK | FormsPropertySheet.REFRESH_MASK | FormsPropertySheet.HELP_MASK);
		//Put data into client object
		int row = getSelectedRow();
		// The new instance data keeps the row's label, ids and target, with the selected PID
		// added, for the log page to read under the named key.
		FormsBaseInstanceData _oldInstData =
		     m_rtiData.getInstanceData(row);
		FormsListenerInstanceData _instData = new FormsListenerInstanceData();
		_instData.pid = pid;
		_instData.label = _oldInstData.label;
		_instData.id = _oldInstData.id;
		_instData.targetID = _oldInstData.targetID;
		_instData.targetType = _oldInstData.targetType;
		fobj.setNamedValue("NODE_DATA_KEY_FOR_RTI_LOG", _instData);
		// The wait cursor is shown while the modal log sheet is created and is reset afterwards.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
		_sheet.createModal(_logObj, fobj.getTree().getFrame());
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}

	private void on_refresh() {
		// Submit an refresh job
		FormsBaseInstanceData _instData =
			m_rtiData.getInstanceData();
		// A refresh needs both the page's instance data and a job manager; otherwise nothing is
		// submitted.
		if (_instData != null) {
			// see if a job manager is available
			FormsJobManager _jobInstance =
				getClientObject().getJobManager();
			if (_jobInstance != null) {
				FormsListenerJobParameter _jobData =
					new FormsListenerJobParameter();
				_jobData.name = "Refresh:Runtime Processes";
				if (_jobData.name.length() > 63)
					_jobData.name = _jobData.name.substring(0,
						60) + "...";
				Target _target = new Target(_instData.targetID, _instData.targetType);
				_jobData.targetType = _target.type;
				_jobData.targetList = new Target[1];
				_jobData.targetList[0] = _target;
				_jobData.info = _instData;
				// The refresh job's target comes from the page's instance data, not from a
				// selected row.
				_jobData.connectStr = FormsServices.getDBMgr().getRepositoryConnectString();
				try {
					VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
					// m_refreshJob is kept so jobCompleted and jobExceptionOccurred can tell the
					// refresh job apart from other jobs.
					m_refreshJob = _jobInstance.createDiscoverRtiJob(_jobData);
					_jobInstance.submitJob(m_refreshJob, this);
				} catch (Exception e) {
					// If creating or submitting the job fails, no callback will arrive, so the
					// cursor is reset here.
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns the alert result; on_killRti cancels only on Alert.NO.
	 */
	private int runConfirmDialog(String title, String mesg) {
		// get the frame for owner
		BufferedFrame _frame = VtxWindowsUtil.getFrame(this);
		Alert _alert = new Alert(_frame, mesg, 1, Alert.BUTTONS_YES_NO);
		_alert.setDefaultButton(1);
		_alert.setTitle(title);
		return _alert.runAlert();
	}

	private int getSelectedRow() { return m_selectedRow; }

	private long getSelectedPID() {
		// INVALID_ID is returned when no row is selected or when the PID cell is missing or not
		// numeric.
		long pid = FormsBaseInstanceData.INVALID_ID;
		int r = getSelectedRow();
		if (r >= 0) {
			m_selectedRow = r;
			// get the PID data
			try {
				// The PID column holds text; surrounding blanks are trimmed before parsing.
				pid = Long.parseLong(
					((String)m_rtiData.getDataForNamedColumn(getPIDColumnIndex(), r)).trim());
			} catch (Exception e) { e.printStackTrace(); }
		}
		return pid;
	}

	private void on_log(int mode) {
		long pid = getSelectedPID();
		if (pid < 0) return;
		// check for connection
		int rowIdx = getSelectedRow();
		String strIP = (String)m_rtiData.getDataForNamedColumn(getIPColumnIndex(), rowIdx);
		// An empty IP cell means the process has no connection, so no log job is submitted.
		if (strIP.trim().equals("")) {
			runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_NO_CONNECTION_ERROR, false));
			return;
		}
		// The mode must be stored before LogNotification is built, because it copies m_log_state
		// when it is created.
		m_log_state = mode;
		// Set up the instance data
		FormsBaseInstanceData _pidData = new FormsListenerInstanceData();
		_pidData.pid = pid;
		// the selected row's data supplies the job target
		FormsBaseInstanceData _instData = m_rtiData.getInstanceData(rowIdx);
		if (_instData != null) {
			// see if a job manager is available
			FormsJobManager _jobInstance =
				getClientObject().getJobManager();
			if (_jobInstance != null) {
				FormsListenerJobParameter _jobData =
					new FormsListenerJobParameter();
				_jobData.name = "Log:"+Long.toString(pid);
				if (_jobData.name.length() > 63)
					_jobData.name = _jobData.name.substring(0,
						57) + Long.toString(pid);
				Target _target = new Target(_instData.targetID, _instData.targetType);
				_jobData.targetType = _target.type;
				_jobData.targetList = new Target[1];
				_jobData.targetList[0] = _target;
				_jobData.info = _pidData;
				try {
					VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
					// A new LogNotification is built per job, so its row and mode are the ones at
					// submit time.
					_jobInstance.submitJob(_jobInstance.
						createLogRuntimeJob(_jobData, mode), new LogNotification());
				} catch (Exception e) {
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
					e.printStackTrace();
				}
			}
		}
	}

	private void on_killRti() {
		long pid = getSelectedPID();
		if (pid < 0) return;
		// prompt user if to kill record(s)
		String title = FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_ALERT_TITLE, false);
		String mesg = FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_CONFIRM, false);
		int _ans = runConfirmDialog(title, mesg);
		// Only an explicit No cancels; any other result from the alert goes ahead with the kill.
		if (_ans == Alert.NO) return;
		// Set up the instance data
		FormsBaseInstanceData _pidData = new FormsListenerInstanceData();
		_pidData.pid = pid;
		int rowIdx = getSelectedRow();
		FormsBaseInstanceData _instData = m_rtiData.getInstanceData(rowIdx);
		if (_instData != null) {
			// see if a job manager is available
			FormsJobManager _jobInstance =
				getClientObject().getJobManager();
			if (_jobInstance != null) {
				FormsListenerJobParameter _jobData =
					new FormsListenerJobParameter();
				_jobData.name = "KillRuntimeProcess:"+Long.toString(pid);
				if (_jobData.name.length() > 63)
					_jobData.name = _jobData.name.substring(0,
						57) + Long.toString(pid);
				Target _target = new Target(_instData.targetID, _instData.targetType);
				_jobData.targetType = _target.type;
				_jobData.targetList = new Target[1];
				_jobData.targetList[0] = _target;
				_jobData.info = _pidData;
				try {
					VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
					// A KillRtiNotification is built per job and remembers the row to remove when
					// the job completes.
					_jobInstance.submitJob(_jobInstance.createStopRuntimeJob(_jobData),
						new KillRtiNotification());
				} catch (Exception e) {
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
					e.printStackTrace();
				}
			}
		}
	}

	private void removeRow(int row) { m_rtiData.removeRows(row, 1, true); }

	// logon/logoff for runtime info
	class LogNotification implements FormsJobNotification {
		/**
		 * Row and mode are copied when the object is created, so later selection changes or log
		 * requests do not affect this job's result.
		 */
		private final int m_row = getSelectedRow(), m_state = m_log_state;

		public void jobExceptionOccurred(Job job, Exception e, int errorCode) {
			//Turn off the wait cursor
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, FormsRuntimePageBase.this);

			// Mode 1 shows the logon failure message; any other mode shows the logoff one.
			if (m_state == 1)
				runMsgDialog(
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGON_RTI_JOB_FAILED_ERROR, false)
				);
				else
				runMsgDialog(
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGOFF_RTI_JOB_FAILED_ERROR, false)
				);

			if(job != null)
				((JobAndEventBase)job).release();
		}

		public void jobStarted(Job j) {}
		public void jobDeleted(Job j) {}
		public void jobCompleted(Job job, String jobid)
		{
			//Turn off the wait cursor
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, FormsRuntimePageBase.this);

			String strLOG = null;
			if (m_state == 1) {
				strLOG = "ON";
				runMsgDialog(
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGON_RTI_JOB_OK, false)
				);
			} else {
				strLOG = "OFF";
				runMsgDialog(
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGOFF_RTI_JOB_OK, false)
				);
			}
			// The log column of the row that was selected at submit time is updated to ON or OFF.
			m_rtiData.setData(getLogColumnIndex(), m_row, strLOG, true);
			if(job != null)
				((JobAndEventBase)job).release();
		}
	}

	// kill action for runtime info
	class KillRtiNotification implements FormsJobNotification
	{
		/**
		 * The row index is copied when the object is created and used by jobCompleted to remove
		 * that row.
		 */
		private final int m_row = getSelectedRow();

		public void jobExceptionOccurred(Job job, Exception e, int errorCode)
		{
			//Turn off the wait cursor
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, FormsRuntimePageBase.this);

			runMsgDialog(
				FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_JOB_FAILED_ERROR, false)
			);
			if(job != null)
				((JobAndEventBase)job).release();
		}

		public void jobStarted(Job j) {}
		public void jobDeleted(Job j) {}

		public void jobCompleted(Job job, String jobid)
		{
			//Turn off the wait cursor
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, FormsRuntimePageBase.this);

			// The row is removed before the success message is shown.
			removeRow(m_row);
			runMsgDialog(
				FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_JOB_OK, false)
			);
			if(job != null)
				((JobAndEventBase)job).release();
		}
	}
}
