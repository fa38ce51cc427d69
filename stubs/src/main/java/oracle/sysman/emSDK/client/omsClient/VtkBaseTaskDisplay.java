// Stand-in for the console's base task display (the Enterprise Manager console is not available):
// a task and the panel (display) that edits it.
package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.tasks.Task;

public abstract class VtkBaseTaskDisplay
{
  public Component display;

  private final Task m_task;

  public VtkBaseTaskDisplay(Task task)
  {
    m_task = task;
  }

  public Task getTask()
  {
    return m_task;
  }

  public ValidationObject doValidation()
  {
    return new ValidationObject();
  }

  public abstract Object getState();
}
