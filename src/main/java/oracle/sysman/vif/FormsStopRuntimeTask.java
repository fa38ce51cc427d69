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
 * Stop-runtime task carrying one process ID string, passed as the only V1 script parameter.
 */
public class FormsStopRuntimeTask extends Task implements V1TaskTranslator
{
     /**
      * Null until setPID is called, and a null is then written as-is by writeExternal.
      */
     private String m_PID;
     
     /**
      * Construct a new instance of FormsStopRuntimeTask and set the task name.
      */
     public FormsStopRuntimeTask()
     {
         try
         {
             // An invalid name is only printed, and the task then has no name set.
             setTaskName(new TaskName("oracle", "forms", "general", "frmkill"));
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
         return null;
     }

      /**
      * Sets the process ID.
      * @param pid process ID
      */
     public final void setPID(String pid)
     {
         m_PID = pid;
     }

      /**
       * Returns the process ID.
       * @return process ID
       */
     public final String getPID()
     {
         return m_PID;
     }


// The following methods are those which implement the Externalizable interface.
        public void writeExternal(ObjectOutput out) throws IOException
        {
            // One object only. readExternal reads exactly one back as a String.
            out.writeObject(getPID());
        }

        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
        {
            setPID((String)in.readObject());
        }

// The following methods are those which implement the V1TaskTranslator interface.
        public String getV1TaskScript()
        {
            return V1TranslatorHelper.getBackendScript(super.getTaskName());
        }

        public String[] getV1TaskParameters()
        {
            // Exactly one parameter, the process ID passed through protectParameter.
            String[] a = new String[1];
            a[0] = V1TranslatorHelper.protectParameter(this.m_PID);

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
