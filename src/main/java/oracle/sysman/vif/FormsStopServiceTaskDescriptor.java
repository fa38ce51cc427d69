/*
 * Describes the stop-by-PID Forms task to the console by filling the inherited facility, name,
 * description, icon and resource package fields. It also names the display and task classes,
 * loading each class only once per JVM and caching it in a static field.
 */
package oracle.sysman.vif;

/**
   Task descriptor for FormsStopServiceTask.

 */
public class FormsStopServiceTaskDescriptor extends oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor
{
  /**
   * Filled on the first constructor call, so later instances reuse the cached Class instead of
   * calling Class.forName again.
   */
  static private Class displayClass = null;
  static private Class taskClass    = null;


  public FormsStopServiceTaskDescriptor()
  {
    super();
    facility = "Forms";
    displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
    description = FormsMsgID.INTERNAL_SERVICE_DESC;
    icon = "1005";

    className = (displayClass == null ?
                 displayClass = classForName("oracle.sysman.vif.FormsStopServiceTaskDisplay"):
                 displayClass).getName();
    taskClassName = (taskClass == null ?
                     taskClass = classForName("oracle.sysman.vif.FormsStopServiceTask"):
                     taskClass).getName();

    this.resourcePackage = "oracle.sysman.vif";

  } // Constructor

  /**
   * Returns the Class object associated with the class or interface
   * with the given string name.
   */

  static Class classForName(String instr_I)
  {
    try
    {
      return Class.forName(instr_I);
    }
    catch(ClassNotFoundException e)
    {
      // Turns the checked exception into an Error, so a missing class makes the constructor itself
      // fail.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

} // FormsStopServiceTaskDescriptor
