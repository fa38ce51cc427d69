/*
 * Names the up/down event test for metrics clients by setting its task name in init; an invalid
 * name is only printed, and init then returns normally.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class FormsMetricsClientUpdwnTest extends FormsUpdwnTest
{
   protected void init()
   {
      try
      {
         setTaskName(new TaskName("oracle", 
                                  "forms", 
                                  "fault", 
                                  "frmmcupd"));
      }
      catch(InvalidTaskNameException e)
      {
         e.printStackTrace();
      }
   }
}
