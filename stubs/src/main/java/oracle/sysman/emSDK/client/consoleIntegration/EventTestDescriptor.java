// Stand-in for the console's event test descriptor (the Enterprise Manager console is not
// available): a task descriptor that also formats the test's result for the Event system.
package oracle.sysman.emSDK.client.consoleIntegration;

public abstract class EventTestDescriptor extends BaseTaskDescriptor
{
  public abstract String getResultString(int resultCode, String[] resultValues);
}
