package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Start-service task carrying instance ID, connect string and Oracle home. It is serialized by
 * writeExternal/readExternal and translated to a V1 script with three parameters.
 */
public class FormsStartServiceTask extends Task implements V1TaskTranslator
{
    /**
     * Stays 0 until setInstanceID is called.
     */
    private long m_instanceID = 0;
    private String m_connectString;
    private String m_oracleHome;

     /**
      * Construct a new instance of FormsStartServiceTask and set the task name.
      */
    public FormsStartServiceTask()
    {
        // An invalid name is only printed, and the task then has no name set.
        try
        {
            // task name with 'general' subtype
            setTaskName(new TaskName("oracle", "forms", "general", "frmstart"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }

     /**
      * Validate the task's state prior to job submission.
      * @return result of validation, null if no problems
      */
    public Object validate()
    {
        // Always null, so no state is ever rejected before submission.
        return null;
    }

     /**
      * Sets the instance ID.
      * @param id instance ID
      */
    public final void setInstanceID(long id)
    {
        m_instanceID = id;
    }

     /**
      * Returns the instance ID.
      * @return instance ID
      */
    public final long getInstanceID()
    {
        return m_instanceID;
    }


     /**
      * Sets the connect string.
      * @param cs connect string
      */
    public final void setConnectString(String cs)
    {
        m_connectString = cs;
    }

     /**
      * Returns the connect string.
      * @return connect string
      */
    public final String getConnectString()
    {
        return m_connectString;
    }

     /**
      * Sets the Oracle home.
      * @param oh Oracle home
      */
    public final void setOracleHome(String oh)
    {
        m_oracleHome = oh;
    }

     /**
      * Returns the Oracle home.
      * @return Oracle home
      */
    public final String getOracleHome()
    {
        return m_oracleHome;
    }

// The following methods are those which implement the Externalizable interface.
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Order is long, connect string, Oracle home. readExternal must read in exactly this
        // order.
        out.writeLong(getInstanceID());
        out.writeObject(getConnectString());
        out.writeObject(getOracleHome());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setInstanceID(in.readLong());
        setConnectString((String)in.readObject());
        setOracleHome((String)in.readObject());
    }

// The following methods are those which implement the V1TaskTranslator interface.
    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    public String[] getV1TaskParameters()
    {
        // Parameter positions are fixed: 0 is instance ID, 1 is connect string, 2 is Oracle home.
        // Each is passed through protectParameter.
        String[] a = new String[3];
        a[0] = V1TranslatorHelper.protectParameter(Long.toString(this.m_instanceID));
        a[1] = V1TranslatorHelper.protectParameter(this.m_connectString);
        a[2] = V1TranslatorHelper.protectParameter(this.m_oracleHome);        

        return a;
    }

    /**
     * Null, not an empty array, signals no input files.
     */
    public TaskInputFile[] getV1TaskInputFiles()
    {
                  // No input files are used by this task
        return null;
    }

}
