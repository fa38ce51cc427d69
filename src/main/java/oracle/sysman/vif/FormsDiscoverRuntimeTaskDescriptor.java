/*
 * Fills the inherited fields of a task descriptor with a facility, a message-ID display name and
 * description, an icon code, a resource package, and the names of the task and display classes.
 * Both classes are resolved once and cached in static fields.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsDiscoverRuntimeTaskDescriptor extends BaseTaskDescriptor
{
    private static Class taskDisplayClass, taskClass;
    public FormsDiscoverRuntimeTaskDescriptor()
    {
	super();
	super.facility = "Forms";
	super.displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
	super.description = FormsMsgID.INTERNAL_SERVICE_DESC;
	super.icon = "1000";

	super.className = (taskDisplayClass == null)
		? (taskDisplayClass = classForName(
		"oracle.sysman.vif.FormsDiscoverRuntimeTaskDisplay"))
		.getName()
		: taskDisplayClass.getName();

	super.taskClassName = (taskClass == null)
		? (taskClass = classForName(
		    "oracle.sysman.vif.FormsDiscoverRuntimeTask"))
		.getName()
		: taskClass.getName();

	super.resourcePackage = "oracle.sysman.vif";
    }

    static Class classForName(String name)
    {
	try
	{
	    return Class.forName(name);
	}
	catch (ClassNotFoundException e)
	{
	    // An unresolvable class becomes an unchecked error, so the constructor fails.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
