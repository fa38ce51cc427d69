// Stand-in for the job system's single task dependency (the Management Server is not available):
// each task of the job runs after the one before it has succeeded.
package oracle.sysman.emSDK.client.omsClient;

public class SingleTaskDependency
{
}
