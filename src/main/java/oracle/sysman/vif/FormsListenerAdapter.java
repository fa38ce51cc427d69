/*
 * Carries out actions for a listener node in the console tree: creating a listener instance
 * through a modal property sheet, showing runtime instances in a modeless sheet, and launching a
 * refresh job. The refresh path builds a FormsJobParameter from the node's target, submits it
 * through FormsJobManager and shows a wait cursor. The inner RefreshJobNotification restores the
 * cursor, asks the data source to refresh at the node's index, and shows an alert when the job
 * ends. The tree, frame and client are all reached through the FormsListenerTreeProxy.
 */
package oracle.sysman.vif;

import java.awt.Frame;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;

public class FormsListenerAdapter implements FormsConst {

	/**
	 * Supplies the tree, its frame and image loader, and the client to each action.
	 */
	private FormsListenerTreeProxy m_proxy;

	private TreeItem m_node;

	/*
	 * constructor
	 */
	public FormsListenerAdapter(FormsListenerTreeProxy proxy, TreeItem node) {
		m_proxy = proxy;
		m_node = node;
	}

	/*
	 * get tree proxy
	 * 
	 * @return FormsListenerTreeProxy
	 */
	public FormsListenerTreeProxy getProxy() {
		return m_proxy;
	}

	/*
	 * get associated node
	 * 
	 * @return TreeItem
	 */
	public TreeItem getNode() {
		return m_node;
	}

	/*
	 * get data source object
	 * 
	 * @return FormsListenerInstanceDataSource
	 */
	public FormsListenerInstanceDataSource getDataSource() {
		// The node must be a DTreeDeferringParent whose data source is a
		// FormsListenerInstanceDataSource, or these casts throw ClassCastException.
		DTreeDeferringParent treeItem = (DTreeDeferringParent) getNode();
		return (FormsListenerInstanceDataSource) treeItem.getDataSource();
	}

	/*
	 * get selection manager
	 * 
	 * @return EMSelectionManager
	 */
	public EMSelectionManager getSelectionMgr() {
		return getProxy().getTree().getSelectionManager();
	}

	/*
	 * Create New Listener Instance
	 */
	protected void onCreateNew() {
		// Stays 0 if the target lookup or the parsing of its user data fails; the failure is only
		// printed and the sheet still opens.
		int vFlag = 0;
		FormsBaseInstanceData data = new FormsListenerInstanceData();
		try {
			TargetManager tagetmgr = (TargetManager) ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
			data.node = tagetmgr.getNode(getTarget()).name;
			// The target's user data must be decimal text; otherwise NumberFormatException is
			// caught and vFlag stays 0. If getNode throws first, data.node also stays unset.
			vFlag = Integer.parseInt(tagetmgr.getUserData(getTarget()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// configure properties
		FormsClientObject cObj = new FormsClientObject(getProxy().getClient(),
				getNode());
		cObj.setTree(getProxy().getTree());
		// The new instance data reaches the property pages under this key, and the results come
		// back as further named values on the same cObj.
		cObj.setNamedValue("VIF_NODE_DATA", data);
		cObj.setVFlag(vFlag);
		FormsListenerGuiObject gObj = new FormsListenerGuiObject(cObj);
		gObj.setNumPages(2);
		gObj.setMode(MODE_CREATE); // create mode
		FormsPropertySheet sheet = new FormsPropertySheet(
				getProxy().getTree().getImageLoader());
		sheet.createModal(gObj, getProxy().getTree().getFrame());

		// get parameters
		String name = (String) cObj.getNamedValue("VIF_INSTANCE_NAME");
		String param = (String) cObj.getNamedValue("VIF_INSTANCE_PARAM");
		String version = (String) cObj.getNamedValue("VIF_INSTANCE_VERSION");
		if ((name == null) || (param == null))
			return;

		// setup instance
		data.label = name;
		data.param = param;
		data.version = version;
		data.env = (FormsEnvVariablesList) cObj
				.getNamedValue("VIF_INSTANCE_ENV");
		// Adding to the data source is the only step that records the new instance; no job is run
		// for it here.
		getDataSource().addItem(data);
	}

	/*
	 * Show Runtime Instances
	 */
	public void onListRti() {
		FormsClientObject cObj = new FormsClientObject(getProxy().getClient(),
				getNode());
		cObj.setTree(getProxy().getTree());
		FormsRuntimeGuiObject gObj = new FormsRuntimeGuiObject(cObj);
		gObj.setNumPages(1);
		FormsPropertySheet sheet = new FormsPropertySheet(getProxy().getTree()
				.getImageLoader());
		// The masks are OR-ed together, giving OK, Cancel, Refresh and Help buttons.
		sheet.setButtons(FormsPropertySheet.OK_MASK | FormsPropertySheet.CANCEL_MASK | FormsPropertySheet.REFRESH_MASK | FormsPropertySheet.HELP_MASK);
		sheet.createModeless(gObj, getProxy().getTree().getFrame());
	}

	/*
	 * Refresh Listener Instance job
	 */
	public void onRefreshListeners() {
		// setup job parameters
		FormsJobParameter param = new FormsJobParameter();
		Target targ = new Target(getNode().getID(), getNode().getType());
		param.name = "Refresh:" + targ.name;
		// Keeps the job name within 63 characters: "Refresh:" plus a 70-character target name is
		// 78, so it becomes its first 60 characters followed by "...", 63 in total.
		if (param.name.length() > 63)
			param.name = param.name.substring(0, 60) + "...";
		param.targetType = targ.type;
		param.targetList = new Target[1];
		param.targetList[0] = targ;
		param.connectStr = FormsServices.getDBMgr()
				.getRepositoryConnectString();

		// launch job
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getProxy().tree());
		try {
			FormsJobManager jobMgr = new FormsJobManager(getProxy().getClient());
			Job job = jobMgr.createRefreshListenerJob(param);
			if (job != null) {
				((JobAndEventBase) job).setDescription(param.name);
				// submitJob reports its own failures through jobExceptionOccurred, which also
				// resets the cursor.
				jobMgr.submitJob(job, new RefreshJobNotification());
			} else
				VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getProxy().tree());
		} catch (Exception ex) {
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getProxy().tree());
			ex.printStackTrace();
		}
	}

	/*
	 * refresh job notification class
	 */
	class RefreshJobNotification implements FormsJobNotification {

		/**
		 * Any failure, during submit or during execution, restores the cursor, shows the failure
		 * alert and releases the job; the exception's text is not shown to the user.
		 */
		public void jobExceptionOccurred(Job job, Exception jobException,
				int position) {
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getProxy().tree());
			RefreshJobExceptionOccurred(jobException);
            if (job != null)
            	((JobAndEventBase)job).release();
		}

		public void jobStarted(Job job) {
		}

		public void jobDeleted(Job job) {
		}

		public void jobCompleted(Job job,String str) {
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getProxy().tree());
			// Passes this node's tree index and 1 to the data source so that the refreshed data is
			// in place before the success alert.
			getDataSource().refreshNodes(((DTreeItem)getNode()).getIndex(),1);
			RefreshJobCompleted(str);
            if (job != null)
            	((JobAndEventBase)job).release();
		}

		public void RefreshJobCompleted(String info) {
			String title = FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_ALERT_TITLE, false);
			String pmsg = FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_JOB_OK, false);
			runMsgDialog(title, pmsg);
		}
		
		public void RefreshJobExceptionOccurred(Exception jobException) {
			String title = FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_ALERT_TITLE, false);
			String pmsg = FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_LIS_JOB_FAILED_ERROR, false);
			runMsgDialog(title, pmsg);
		}
		
		public int runMsgDialog(String title, String msg) {
			BufferedFrame frame = getProxy().getTree().getFrame();
			Alert dialog = new Alert(frame, msg, 1, 1);
			dialog.setDefaultButton(1);
			dialog.setTitle(title);
			return dialog.runAlert();
		}
	}

	/*
	 * get current target
	 */
	private Target getTarget() {
		// Built fresh on each call from the node's ID and type, the same way onRefreshListeners
		// builds its target.
		return new Target(getNode().getID(), getNode().getType());
	}
}
