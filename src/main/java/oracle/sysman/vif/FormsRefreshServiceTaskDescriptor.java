/*
 * Fills the console's task descriptor fields for the Forms refresh service, including the display
 * and task classes it uses.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsRefreshServiceTaskDescriptor extends BaseTaskDescriptor
{
    public FormsRefreshServiceTaskDescriptor()
    {
        super.facility = "Forms";
        super.displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
        super.description = FormsMsgID.INTERNAL_SERVICE_DESC;
        super.icon = "1000";
        super.className = classForName("oracle.sysman.vif.FormsRefreshServiceTaskDisplay").getName();
        super.taskClassName = classForName("oracle.sysman.vif.FormsRefreshServiceTask").getName();
        super.resourcePackage = "oracle.sysman.vif";
    }
    /**
     * Looking up the names during construction turns a missing class into a NoClassDefFoundError;
     * when the class is found, getName gives back the same string.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
        
    }

}
