package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 *  This class describes an instance of FormsLogRuntimeTask to the
 *  Enterprise Manager framework.
*/

public class FormsLogRuntimeTaskDescriptor extends BaseTaskDescriptor
{
    public FormsLogRuntimeTaskDescriptor()
    {
        super();

        // Configure TaskDescriptor input values
        super.facility          = "Forms";
        super.displayName       = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
        super.description       = FormsMsgID.INTERNAL_SERVICE_DESC;
        super.icon              = "1000"; //icon resource;

        // The framework is given these class names, so renaming the display or task class must
        // keep these references in step.
        super.className         = FormsLogRuntimeTaskDisplay.class.getName();  //-- GUI --//
        super.taskClassName     = FormsLogRuntimeTask.class.getName(); //Task
        super.resourcePackage   = "oracle.sysman.vif";
    }
}
