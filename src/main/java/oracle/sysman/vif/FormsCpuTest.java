package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Forms CPU event test task.
 */
public class FormsCpuTest extends Task
    implements V1TestTranslator
{
  private String m_alertThreshold;
  private String m_warnThreshold;
  private String m_occurence;

  /**
   * Constructor for FormsCpuTest
   */
  public FormsCpuTest()
  {
    // The task name has four parts. If it is rejected, the exception is swallowed and no task name
    // is set.
    try
    {
      setTaskName( new TaskName("oracle", "forms", "fault", "frmcpu"));
    }
    catch( InvalidTaskNameException ex )
    {
    }
  }

  /**
   * No validation is done for this task.
   *
   * @return always null
   */
  public Object validate()
  {
    return null;
  }

  /**
   * Set method for the class attribute
   *
   * @param alertThreshold
   */
  public final void setAlertThreshold(String alertThreshold)
  {
    this.m_alertThreshold = alertThreshold;
  }

  /**
   * Get method for the class attribute
   *
   * @return m_alertThreshold
   */
  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }

  /**
   * Set method for the class attribute
   *
   * @param warnThreshold
   */
  public final void setWarnThreshold(String warnThreshold)
  {
    this.m_warnThreshold = warnThreshold;
  }

  /**
   * Get method for the class attribute
   *
   * @return m_warnThreshold
   */
  public final String getWarnThreshold()
  {
    return m_warnThreshold;
  }

  /**
   * Set method for the class attribute
   *
   * @param occurence
   */
  public final void setOccurence(String occurence)
  {
    this.m_occurence = occurence;
  }

  /**
   * Get method for the class attribute
   *
   * @return m_occurence
   */
  public final String getOccurence()
  {
    return m_occurence;
  }

  /**
   * Serialize the task object to the specified output.
   *
   * @param out
   */
  public void writeExternal(ObjectOutput out)
      throws IOException
  {
    // The order is occurrence, then alert, then warn. It must match readExternal, or stored values
    // come back in the wrong fields.
    out.writeObject(getOccurence());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarnThreshold());
  }

  /**
   * Method to read the serialized object
   *
   * @param in
   */
  public void readExternal(ObjectInput in)
      throws IOException, ClassNotFoundException
  {
    // Each object read must be a String or null. Anything else throws ClassCastException.
    setOccurence((String)in.readObject());
    setAlertThreshold((String)in.readObject());
    setWarnThreshold((String)in.readObject());
  }

  /**
   * get a string representing name of the shell script used as backend agent task.
   * @return the taskscript for this target type
   */
  public String getV1TaskScript()
  {
    // The backend script is derived from the task name set in the constructor.
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  /**
   * get the array of string to be passed to the back end agent task script.
   * these correspond one to one with the positional parameters in the shell
   * script this is an array of strings where the indices are:
   *    [0] occurence
   *    [1] threshold - Alert at
   *    [2] threshold - Warn at
   */
  public String[] getV1TestParameters()
  {
      // Array positions are the script's positional parameters. Reordering them swaps the values
      // the script receives.
      String []v1TestParams = new String[3];
      v1TestParams[0] = this.getOccurence();
      v1TestParams[1] = this.getAlertThreshold();
      v1TestParams[2] = this.getWarnThreshold();

      return v1TestParams;
  }
}
