// Stand-in for the console's tests data source (the Enterprise Manager console is not available):
// the tasks, event tests and folders that a plug-in registers with the Job and Event systems.
package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public interface TestsDataSource
{
  TestDefinition[] getRegisteredTests();

  TaskDefinition[] getRegisteredTasks();

  Folder[] getRegisteredFolders();
}
