// Stand-in for the job system's V1 task translator (the Management Server is not available): the
// agent script of a task and its arguments.
package oracle.sysman.emSDK.common.tasks;

public interface V1TaskTranslator
{
  String getV1TaskScript();

  String[] getV1TaskParameters();

  TaskInputFile[] getV1TaskInputFiles();
}
