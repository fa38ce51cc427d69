// Stand-in for the job system's V1 test translator (the Management Server is not available): the
// agent script of an event test and its arguments.
package oracle.sysman.emSDK.common.tasks;

public interface V1TestTranslator
{
  String getV1TaskScript();

  String[] getV1TestParameters();
}
