/*
 * Registers the listener fix-it task with the console: facility, message-ID display name and
 * description, icon, display class, task class and resource package.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsListenerFixitTaskDescriptor extends BaseTaskDescriptor {

	public FormsListenerFixitTaskDescriptor() {
		super.facility = "Forms";
		super.displayName = FormsMsgID.LNFIXIT_DISP_NAME;
		super.description = FormsMsgID.LNFIXIT_DESC;
		super.icon = "1007";
		super.className = FormsListenerFixitTaskDisplay.class.getName();
		super.taskClassName = FormsListenerFixitTask.class.getName();
		super.resourcePackage = "oracle.sysman.vif";
	}

}
