/*
 * Binds the up/down event test to the oracle/forms/fault/frmmsupd task name, and only prints the
 * error if that name is rejected.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class FormsMetricsServerUpdwnTest extends FormsUpdwnTest
{
  protected void init()
  {
    try
    {
      this.setTaskName(new TaskName("oracle", "forms", "fault", "frmmsupd"));
    }
    catch (InvalidTaskNameException ex)
    {
      ex.printStackTrace();
    }
  }
}
