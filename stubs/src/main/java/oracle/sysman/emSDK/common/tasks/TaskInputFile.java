// Stand-in for an input file of a V1 task (the Management Server is not available); the plug-in's
// tasks use none.
package oracle.sysman.emSDK.common.tasks;

public class TaskInputFile
{
}
