/*
 * Task named oracle/forms/general/frmmcfix that carries two strings: a repository connect string
 * and a home path. It externalizes them in that order and passes them to the V1 backend as the
 * script's parameters.
 */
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

public class FormsMetricsClientFixitTask extends Task
  implements V1TaskTranslator
{
   /**
    * Both fields start as "", so a task that was never set still writes empty strings rather than
    * null.
    */
   private String      m_connectString = "";
   private String      m_oracleHome = "";
   public FormsMetricsClientFixitTask ()
    {
        // An invalid name is only printed, leaving the task without a name and construction still
        // completing.
        try{
        setTaskName (new TaskName ("oracle", "forms",
                "general", "frmmcfix"));
        }catch(InvalidTaskNameException e) {e.printStackTrace(); }
    }

    /**
     * Always returns null, meaning no validation result.
     */
    public Object validate()
   {
        return null;
   }


   public final void setConnectString(String inCStr)
   {
     m_connectString = inCStr;
   }

   public final String getConnectString()
   {
     return(m_connectString);
   }

   public final void setOracleHome(String  inOH)
   {
        m_oracleHome = inOH;
   }

   public final String   getOracleHome()
   {
        return m_oracleHome;
   }

    public void writeExternal(ObjectOutput inOut) throws IOException {
         // write out the task specific input information

         inOut.writeObject(getConnectString());
         inOut.writeObject(getOracleHome());
    }

    /**
     * Reads in the same order writeExternal writes, so reordering either method breaks restored
     * tasks.
     */
    public void readExternal(ObjectInput inIn) throws IOException, ClassNotFoundException
    {
        setConnectString(((String)inIn.readObject()));
        setOracleHome(((String)inIn.readObject()));
    }

   // Methods for Task Extensions:
    public String getV1TaskScript() {
       return V1TranslatorHelper.getBackendScript( super.getTaskName());
    }

    /**
     * Builds two parameters: index 0 is the connect string as stored, and index 1 is the home path
     * after protectParameter.
     */
    public String[] getV1TaskParameters() {
      String[] list = new String[2];

      // build the parameter list for V1
      list[0] =  getConnectString(); // This is the Repository Connect Info.
      list[1] = V1TranslatorHelper.protectParameter(getOracleHome());
      return list;
    }

    /**
     * Null means the task sends no input files.
     */
    public TaskInputFile[] getV1TaskInputFiles() {
       return null;
    };
}
