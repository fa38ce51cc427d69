// Stand-in for the job system's V1 translator helper (the Management Server is not available): a
// task's script is <agent dir>/<last part of its name>.sh, the agent dir being the system property
// vif.agent.dir (default stubs/agent); the agent passes each parameter as one argument.
package oracle.sysman.emSDK.common.tasks;

import java.io.File;

public class V1TranslatorHelper
{
  public static String getBackendScript(TaskName taskName)
  {
    return new File(System.getProperty("vif.agent.dir", "stubs/agent"), taskName.getName() + ".sh").getPath();
  }

  public static String protectParameter(String parameter)
  {
    return parameter == null ? "" : parameter;
  }
}
