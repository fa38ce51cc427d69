// Stand-in for the registry's event test definition (the Management Server is not available): a task
// definition; the four settings between the target types and the help topic are ones the plug-in
// leaves null and the stand-in does not use.
package oracle.sysman.emSDK.common.registry;

public class TestDefinition extends TaskDefinition
{
  public TestDefinition(String name, String descriptorClassName, String taskClassName, String[] targetTypes,
      Object setting1, Object setting2, Object setting3, Object setting4, String helpTopic)
  {
    super(name, descriptorClassName, taskClassName, targetTypes, helpTopic);
  }
}
