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
 * Task that carries a process id, a state and an Oracle home to the backend script named by its
 * task name.
 */
public class FormsLogRuntimeTask
    extends Task
    implements V1TaskTranslator
{
    private   String m_PID;
    private   String m_state;
    private   String m_oracleHome;

    /**
     * Constructor
     */
    public FormsLogRuntimeTask()
    {
        try
        {
            // getV1TaskScript derives the backend script from these four name parts, so changing
            // them changes which script runs.
            super.setTaskName(new TaskName("oracle", "forms", "general", "frmlog"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }

    public Object validate(){
        return null;
    }

    public final void setPID(String PID)
    {
        // A null leaves the previous value in place; other values are stored trimmed, so " 123 "
        // becomes "123".
        if(PID != null)
            m_PID = PID.trim();
    }
    public final String getPID()
    {
        return m_PID;
    }

    public final void setState(String state)
    {
        if(state != null)
            m_state = state.trim();
    }
    public final String getState()
    {
        return m_state;
    }

    public final void setOracleHome(String oracleHome)
    {
        // Unlike PID and state, the Oracle home is stored as given: no trim, and null is accepted.
        m_oracleHome = oracleHome;
    }
    public final String getOracleHome()
    {
        return m_oracleHome;
    }


    /**************************************************************************
     * This method is used to serialize a Task along with its state.
     *
     * @param out The stream to which the state is written.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // The field order here must match readExternal exactly: PID, state, Oracle home.
        out.writeObject(getPID());
        out.writeObject(getState());
        out.writeObject(getOracleHome());

    }

    /**************************************************************************
     * This method is used to instantiate a Task, i.e. to de-serialize
     * along with its state.
     *
     * @param in The stream from were the state is read.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Reading through the setters applies trimming again, and a null PID or state leaves that
        // field as it was.
        setPID((String)in.readObject());
        setState((String)in.readObject());
        setOracleHome((String)in.readObject());
    }

/****************************************************************************
 * Returns the name of the backend script for this Task.
 */
    public String getV1TaskScript()
    {
         return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

/****************************************************************************
 * This method is used to return V1 formated properties to be passed onto
 * backend by the framework.
 * The V1 formatted editorial properties are returned.
 */
     public String[] getV1TaskParameters()
     {

         String theBuffer [] = new  String [3];

         // Positions are fixed: the backend gets PID first, state second and Oracle home third,
         // each passed through protectParameter.
         theBuffer[0] = V1TranslatorHelper.protectParameter(getPID());
         theBuffer[1] = V1TranslatorHelper.protectParameter(getState());
         theBuffer[2] = V1TranslatorHelper.protectParameter(getOracleHome());
         return theBuffer ;
     }

/****************************************************************************
 * This method is used to return V1 Backend Input Files.
 * This Task has none.
 */
    public TaskInputFile[] getV1TaskInputFiles()
    {
        return null;
    }

}
