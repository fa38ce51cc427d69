/*
 * Describes the metrics client up/down event test to the console. The constructor fills in the
 * facility, the message ids and the display and task class names. getResultString flattens the
 * result parameters into one line.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class FormsMetricsClientUpdwnTestDescriptor
       extends EventTestDescriptor
{
   /**
    * Class objects are cached across instances, so once set, later constructors skip the lookup by
    * name.
    */
   static Class displayClass;
   static Class taskClass;

   public FormsMetricsClientUpdwnTestDescriptor()
   {
      super();
      facility    =  "Forms";
      displayName =  FormsMsgID.MC_UPDWN_TEST_DISP_NAME;
      description =  FormsMsgID.MC_UPDWN_TEST_DESC;
      // When displayClass is still null, the lookup runs and stores its result; getName then
      // returns the same name that was looked up.
      className =
                  (displayClass != null ? displayClass : (displayClass = classForName( "oracle.sysman.vif.FormsMetricsClientUpdwnTestDisplay"))).getName();
      taskClassName =
                  (taskClass != null ? taskClass : (taskClass = classForName( "oracle.sysman.vif.FormsMetricsClientUpdwnTest"))).getName();
      resourcePackage = "oracle.sysman.vif";

   }

   /**
   * Joins the result parameters into one space separated string.
   */
   public String getResultString(int resultCode, String[] parameters)
   {
      // Null and empty arrays both return "", so callers never get null back.
      if (parameters == null || parameters.length == 0)

      {
         return "";
      }
      // For example {"up","db1"} gives "up db1", with no leading or trailing space.
      StringBuffer sb = new StringBuffer(parameters[0]);

      for (int i = 1; i < parameters.length; i++)
      {
         sb.append(" ").append(parameters[i]);
      }
      return sb.toString();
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
