// Stand-in for the registry's task definition (the Management Server is not available): a task's
// name, descriptor class, task class, the target types it runs on, and its help topic (the stand-in
// keeps what the console's Job and Event part uses).
package oracle.sysman.emSDK.common.registry;

public class TaskDefinition
{
  private final String m_descriptorClassName;
  private final String[] m_targetTypes;

  public TaskDefinition(String name, String descriptorClassName, String taskClassName, String[] targetTypes,
      String helpTopic)
  {
    m_descriptorClassName = descriptorClassName;
    m_targetTypes = targetTypes;
  }

  public String getDescriptorClassName()
  {
    return m_descriptorClassName;
  }

  public String[] getTargetTypes()
  {
    return m_targetTypes;
  }
}
