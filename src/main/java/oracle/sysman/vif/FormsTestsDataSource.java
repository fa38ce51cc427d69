/*
 * Supplies the console with fixed tables of the tests and tasks offered for Forms targets, and
 * reports no folders. Each definition pairs a slash-separated name with a descriptor class name,
 * an implementation class name, the target types it applies to and a closing identifier string.
 * Tests sit under the oracle/forms/fault prefix and tasks under oracle/forms/general. The task
 * names must match what each task class sets on itself: FormsViewLogTask sets oracle, forms,
 * general, frmview, which is the name of the last task entry here. Both arrays are rebuilt from
 * scratch on every call, so callers never share them.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
* @see oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource#getRegisteredTests
* @see oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource#getRegisteredTasks
* @see oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource#getRegisteredFolders
*/

public class FormsTestsDataSource implements TestsDataSource
{
   /**
    * Fills five slots, one per test, each built from nine constructor arguments where the four
    * middle ones are always null. Three of the five tests, the CPU, listener and memory tests,
    * apply to the oracle_forms_listener target type. The metrics server and metrics client tests
    * each apply to their own target type.
    */
   public TestDefinition[] getRegisteredTests()
   {
      // The size must equal the number of slots filled below. Adding a sixth test without raising
      // it throws ArrayIndexOutOfBoundsException, and a slot left unfilled would be handed to the
      // caller as null.
      TestDefinition[] td = new TestDefinition[5];

      // CPU time (secs)
      td[0] = new TestDefinition(
         "oracle/forms/fault/frmcpu",
         "oracle.sysman.vif.FormsCpuTestDescriptor",
         "oracle.sysman.vif.FormsCpuTest",
         new String[] { "oracle_forms_listener" },
         null, null, null, null,
         "oracle_sysman_vif_cpu");

      // Metrics Server Up/Down
      td[1] = new TestDefinition(
         "oracle/forms/fault/frmmsupd",
         "oracle.sysman.vif.FormsMetricsServerUpdwnTestDescriptor",
         "oracle.sysman.vif.FormsMetricsServerUpdwnTest",
         new String[] { "oracle_metrics_server" },
         null, null, null, null,
         "oracle_sysman_vif_msupdwn");

      // Metrics Client Up/Down
      td[2] = new TestDefinition(
         "oracle/forms/fault/frmmcupd",
         "oracle.sysman.vif.FormsMetricsClientUpdwnTestDescriptor",
         "oracle.sysman.vif.FormsMetricsClientUpdwnTest",
         new String[] { "oracle_metrics_client" },
         null, null, null, null,
         "oracle_sysman_vif_mcupdwn");

      // Listener  Up/Down
      td[3] = new TestDefinition(
         "oracle/forms/fault/frmlnupd",
         "oracle.sysman.vif.FormsListenerUpdwnTestDescriptor",
         "oracle.sysman.vif.FormsListenerUpdwnTest",
         new String[] { "oracle_forms_listener" },
         null, null, null, null,
         "oracle_sysman_vif_lisupdwn");

      // MEM test
      td[4] = new TestDefinition(
         "oracle/forms/fault/frmmem",
         "oracle.sysman.vif.FormsMemTestDescriptor",
         "oracle.sysman.vif.FormsMemTest",
         new String[] { "oracle_forms_listener" },
         null, null, null, null,
         "oracle_sysman_vif_mem");

      // All indexes 0 to 4 are assigned above, so the returned array holds no null entries.
      return td;
   }

   /**
    * Builds eleven task definitions. The task constructor takes five arguments: name, descriptor
    * class, task class, target types and identifier. Each task applies to exactly one target type.
    * Only the two metrics fixit tasks use a target type other than oracle_forms_listener.
    */
   public TaskDefinition[] getRegisteredTasks()
   {
      // Eleven matches indexes 0 through 10 assigned below. The view-log task at index 10 is the
      // last one, so a new task needs both a larger size and the next index.
      TaskDefinition[] td = new TaskDefinition[11];
      // clean up unused runtimes and log files
      td[0] = new TaskDefinition(
         "oracle/forms/general/frmclnup",
         "oracle.sysman.vif.FormsCleanupTaskDescriptor",
         "oracle.sysman.vif.FormsCleanupTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_clnup"
         );
      // fixit task for restoring the stripped listener
      td[1] = new TaskDefinition(
         "oracle/forms/general/frmlnfix",
         "oracle.sysman.vif.FormsListenerFixitTaskDescriptor",
         "oracle.sysman.vif.FormsListenerFixitTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_lnfix"
         );
      // fixit task for refresh runtimes of a service
      td[2] = new TaskDefinition(
         "oracle/forms/general/frmlnref",
         "oracle.sysman.vif.FormsRefreshServiceTaskDescriptor",
         "oracle.sysman.vif.FormsRefreshServiceTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_lnref"
         );
      // fixit task for restoring the stripped Metrics Server
      td[3] = new TaskDefinition(
         "oracle/forms/general/frmmsfix",
         "oracle.sysman.vif.FormsMetricsServerFixitTaskDescriptor",
         "oracle.sysman.vif.FormsMetricsServerFixitTask",
         new String[] { "oracle_metrics_server" },
         "oracle_sysman_vif_msfix"
         );
      // fixit task for restoring the Metrics Client
      td[4] = new TaskDefinition(
         "oracle/forms/general/frmmcfix",
         "oracle.sysman.vif.FormsMetricsClientFixitTaskDescriptor",
         "oracle.sysman.vif.FormsMetricsClientFixitTask",
         new String[] { "oracle_metrics_client" },
         "oracle_sysman_vif_mcfix"
         );
      // start service
      td[5] = new TaskDefinition(
         "oracle/forms/general/frmstart",
         "oracle.sysman.vif.FormsStartServiceTaskDescriptor",
         "oracle.sysman.vif.FormsStartServiceTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_startservice"
         );
      // stop service
      td[6] = new TaskDefinition(
         "oracle/forms/general/frmstop",
         "oracle.sysman.vif.FormsStopServiceTaskDescriptor",
         "oracle.sysman.vif.FormsStopServiceTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_stopservice"
         );
      // kill the specific runtime
      td[7] = new TaskDefinition(
         "oracle/forms/general/frmkill",
         "oracle.sysman.vif.FormsStopRuntimeTaskDescriptor",
         "oracle.sysman.vif.FormsStopRuntimeTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_killruntime"
         );
      // return info for a specific runtime
      td[8] = new TaskDefinition(
         "oracle/forms/general/frmrti",
         "oracle.sysman.vif.FormsDiscoverRuntimeTaskDescriptor",
         "oracle.sysman.vif.FormsDiscoverRuntimeTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_rti"
         );
      // return log file for a specific runtime
      td[9] = new TaskDefinition(
         "oracle/forms/general/frmlog",
         "oracle.sysman.vif.FormsLogRuntimeTaskDescriptor",
         "oracle.sysman.vif.FormsLogRuntimeTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_log"
         );

      // view the log of an Oracle Home
      td[10] = new TaskDefinition(
         "oracle/forms/general/frmview",
         "oracle.sysman.vif.FormsViewLogTaskDescriptor",
         "oracle.sysman.vif.FormsViewLogTask",
         new String[] { "oracle_forms_listener" },
         "oracle_sysman_vif_viewlog"
         );


      // Returns every one of the eleven entries, in the order they were assigned.
      return td;
   }

   public Folder[] getRegisteredFolders()
   {
      // Returns null rather than an empty array, so callers have to test for null before
      // iterating.
      return null;
   }
}
