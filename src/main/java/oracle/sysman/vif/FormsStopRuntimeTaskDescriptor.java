package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Task descriptor for FormsStopRuntimeTask task.
 */
public class FormsStopRuntimeTaskDescriptor extends BaseTaskDescriptor
{
     /**
     * Construct a new instance of the FormsStopRuntimeTaskDescriptor class.
     */
    public FormsStopRuntimeTaskDescriptor()
    {
        super.facility = "Forms"; 

        // facility and localized strings for the task
        super.displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME; 
        // Reuses the same message IDs as the start-service descriptor.
        super.description = FormsMsgID.INTERNAL_SERVICE_DESC;
        
        // hard-coded icon specifier ("1000")
        super.icon = "1000"; 
        
        // The class is resolved once and cached in the static field. These caches are separate
        // from those of FormsStartServiceTaskDescriptor.
        super.className      = 
            (displayClass == null ? 
            (displayClass = classForName("oracle.sysman.vif.FormsStopRuntimeTaskDisplay")) : 
                displayClass).getName();
        super.taskClassName  = 
            (taskClass == null ? 
            (taskClass = classForName("oracle.sysman.vif.FormsStopRuntimeTask")) : 
                taskClass).getName();

        super.resourcePackage = "oracle.sysman.vif";
    }

    static Class displayClass;     // Managed class reference
    static Class taskClass;

    /** 
    * A wrapper for Class.forName which hides the complicated exception handling 
    * @param name Name of type to instantiate. 
    * @return Managed class reference
    */
    static Class classForName( String name )
    {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
        // same message.
        try {
            return Class.forName( name );
        }
        catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
