// Stand-in for the console's task descriptor (the Enterprise Manager console is not available): how
// the Job system shows a task; displayName and description are message IDs of resourcePackage's
// <facility> bundle, className the task display class, taskClassName the task class.
package oracle.sysman.emSDK.client.consoleIntegration;

public class BaseTaskDescriptor
{
  public String facility;
  public String displayName;
  public String description;
  public String icon;
  public String className;
  public String taskClassName;
  public String resourcePackage;
}
