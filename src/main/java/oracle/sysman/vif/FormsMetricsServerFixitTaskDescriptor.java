/*
 * Registers the metrics server fix-it task with the console. The constructor sets the facility,
 * the message ids and the icon. It resolves the display and task class names through classForName
 * and caches the Class objects in static fields.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsMetricsServerFixitTaskDescriptor
       extends BaseTaskDescriptor
{
   /**
    * Static caches, so later instances reuse the Class objects instead of looking them up again.
    */
   static Class displayClass;
   static Class taskClass;

   /* ---------------------- CONSTRUCTOR ------------------------------ */

   public FormsMetricsServerFixitTaskDescriptor()
   {
      super();
      facility       = "Forms";
      displayName    = FormsMsgID.MSFIXIT_DISP_NAME;
      description    = FormsMsgID.MSFIXIT_DESC;
      icon           = "1008";
      className      =
                  (displayClass != null ? displayClass : (displayClass = classForName( "oracle.sysman.vif.FormsMetricsServerFixitTaskDisplay"))).getName();
      taskClassName  =
                  (taskClass != null ? taskClass : (taskClass = classForName( "oracle.sysman.vif.FormsMetricsServerFixitTask"))).getName();
      resourcePackage = "oracle.sysman.vif";
   }
/**
 * @param className
 * @return Class
 * @throws NoClassDefFoundError
 */
static Class classForName( String className ) 
{
	try {
		return Class.forName( className );
		}	
	catch ( ClassNotFoundException e ) {
	  // Turns the checked lookup failure into an Error, so the constructor need not declare it.
	  throw new NoClassDefFoundError( e.getMessage( ) );
	   }
}
}
