package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class FormsMetricsServerUpdwnTestDescriptor extends EventTestDescriptor
{
  public FormsMetricsServerUpdwnTestDescriptor()
  {
    this.facility = "Forms";
    this.displayName = FormsMsgID.MS_UPDWN_TEST_DISP_NAME;
    this.description = FormsMsgID.MS_UPDWN_TEST_DESC;
    // Classes are resolved on first use and cached in static fields shared by all descriptors.
    this.className = (displayClass == null ? displayClass = loadClass("oracle.sysman.vif.FormsMetricsServerUpdwnTestDisplay") : displayClass).getName();
    this.taskClassName = (testClass == null ? testClass = loadClass("oracle.sysman.vif.FormsMetricsServerUpdwnTest") : testClass).getName();
    this.resourcePackage = "oracle.sysman.vif";    
  }

  /**
   * Joins all task result strings into one, separated by single spaces.
   *
   * @param status task evaluation result
   * @param results task execution results
   * @return one event result string, or an empty string if there are no results
   */
  public String getResultString(int status, String[] results)
  {
    if (results == null || results.length == 0)
    {
      return "";
    }

    StringBuffer sb = new StringBuffer(results[0]);
    // For example, results {"up", "9020"} give "up 9020".
    for (int i = 1; i < results.length; i++)
    {
      sb.append(" ").append(results[i]);
    }
    return sb.toString();
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so the constructor fails with an Error rather
   * than a checked exception.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class displayClass;
  static Class testClass;
}
