/*
 * Describes the view-log task to the console: facility, message-ID display name and description,
 * icon, and the names of its display and task classes.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsViewLogTaskDescriptor extends BaseTaskDescriptor {
    static Class displayClass;
    static Class taskClass;

    public FormsViewLogTaskDescriptor() {
        super.facility = "Forms";
        super.displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
        super.description = FormsMsgID.INTERNAL_SERVICE_DESC;
        super.icon = "1000";
        // The lookup runs Class.forName only while the static field is null and reuses the cached
        // Class after that. A missing class surfaces as NoClassDefFoundError from classForName.
        super.className = (displayClass == null ? (displayClass = classForName("oracle.sysman.vif.FormsViewLogTaskDisplay"))
                : displayClass).getName();
        super.taskClassName = (taskClass == null ? (taskClass = classForName("oracle.sysman.vif.FormsViewLogTask"))
                : taskClass).getName();
        super.resourcePackage = "oracle.sysman.vif";

    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
