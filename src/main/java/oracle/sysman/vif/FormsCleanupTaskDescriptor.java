/*
 * Registers the cleanup task with the console under the Forms facility, pairing the display class
 * with the task class and naming its text by message ids.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsCleanupTaskDescriptor extends BaseTaskDescriptor {

    public FormsCleanupTaskDescriptor() {
        this.facility = "Forms";
        this.displayName  = FormsMsgID.CLEANUP_DISP_NAME;
        this.description  = FormsMsgID.CLEANUP_DESC;
        this.icon = "1006";
        this.className = FormsCleanupTaskDisplay.class.getName();
        this.taskClassName = FormsCleanupTask.class.getName();
        this.resourcePackage = "oracle.sysman.vif";
    }
}
