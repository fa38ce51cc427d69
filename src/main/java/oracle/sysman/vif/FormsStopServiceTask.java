package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;

/**
 * Command task used to stop a process given by its PID.
 *
 */
public class FormsStopServiceTask extends Task implements V1TaskTranslator
{
  // Begin code required to support GUI.

  private String m_PID;

  /**
   * Default constructor.
   */
  public FormsStopServiceTask()
  {
    try
    {
      // The four name parts pick the backend script that getV1TaskScript returns.
      this.setTaskName(new TaskName("oracle",
                                    "forms",
                                    "general",
                                    "frmstop"));
    }
    catch(oracle.sysman.emSDK.common.tasks.InvalidTaskNameException e)
    {
      // If the name is invalid, TaskName throws before setTaskName runs. The error is only printed
      // and the task is left unnamed.
      e.printStackTrace();
    }
  }

  /**
   * Validates the task.  Overriden from base class.
   */
  public Object validate()
  {
    return null;
  }

  public final void setPID(String value)
  {
    this.m_PID = value;
  }

  public final String getPID()
  {
    return m_PID;
  }

  // Writes the PID to the stream.
  public void writeExternal(ObjectOutput oo) throws IOException
  {
    // The PID is written as one object, so a null PID is written and read back as null.
    // readExternal must read exactly one object, in the same order.
    oo.writeObject(this.getPID());
  }

  // Reads the PID written by writeExternal().
  public void readExternal(ObjectInput oi) throws java.io.IOException, ClassNotFoundException
  {
    this.setPID((String)oi.readObject());
  }

  // End code required to support GUI.

  // Begin code required to support Commands.

  public String getV1TaskScript()
  {
    return oracle.sysman.emSDK.common.tasks.V1TranslatorHelper.getBackendScript(this.getTaskName());
  }

  public String[] getV1TaskParameters()
  {
    // There is always exactly one parameter, the PID passed through protectParameter. It is null
    // if setPID was never called.
    String[] v1taskParameters = new String[1];

    v1taskParameters[0] = oracle.sysman.emSDK.common.tasks.V1TranslatorHelper.protectParameter(getPID());

    return v1taskParameters;
  }

  public oracle.sysman.emSDK.common.tasks.TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }

  // End code required to support Commands.

}
