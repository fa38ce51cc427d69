/*
 * Describes the metrics-client fixit task to the console: its facility, message ids for name and
 * description, icon id, resource package, and the display and task class names.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsMetricsClientFixitTaskDescriptor extends BaseTaskDescriptor
{
  /**
   * Class objects are cached statically, so each one is loaded only once, on first construction.
   */
  static Class displayClass;
  static Class taskClass;

  public FormsMetricsClientFixitTaskDescriptor()
  {
    super.facility="Forms";
    super.displayName=FormsMsgID.MCFIXIT_DISP_NAME;
    super.description=FormsMsgID.MCFIXIT_DESC;
    super.icon="1009";
    super.className= (displayClass == null ? displayClass = loadClass("oracle.sysman.vif.FormsMetricsClientFixitTaskDisplay") : displayClass).getName();

    super.taskClassName = (taskClass== null ? taskClass = loadClass("oracle.sysman.vif.FormsMetricsClientFixitTask") : taskClass).getName();

    super.resourcePackage="oracle.sysman.vif";
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails descriptor
   * construction with an unchecked error.
   */
  static Class loadClass(String aClass) {
    try {
      return java.lang.Class.forName( aClass);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
