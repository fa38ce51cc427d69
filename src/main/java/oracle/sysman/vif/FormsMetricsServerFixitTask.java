/*
 * Task that carries a repository connect string and an Oracle home for the metrics server fix-it
 * job named oracle/forms/general/frmmsfix. Both values are written and read in a fixed order by
 * writeExternal and readExternal. The V1 translator methods turn the task into a backend script
 * name and a two-element argument list. validate returns null, and no input files are given.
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

public class FormsMetricsServerFixitTask
       extends Task implements V1TaskTranslator
{
   /* ------------------------- MEMBER VARIABLES ----------------------- */

   private String m_connectString = "";
   /**
    * Both fields start as empty strings, so the getters return non-null values until a setter is
    * called.
    */
   private String m_oracleHome = "";

   /* ------------------------- CONSTRUCTOR ------------------------------- */

   public FormsMetricsServerFixitTask()
   {
      super();
      try
      {
         TaskName taskName = new TaskName("oracle",
                                          "forms",
                                          "general",
                                          "frmmsfix");
         setTaskName(taskName);
      }
      catch(InvalidTaskNameException ex)
      {
         ex.printStackTrace();
      }
   }

   public Object validate()
   {
      return null;
   }

   /* ---------------------- Task parameters ----------------------------- */

   public final void setConnectString(String connectString)
   {
      m_connectString = connectString;
   }

   public final String getConnectString()
   {
      return m_connectString;
   }

   public final void setOracleHome(String oracleHome)
   {
      m_oracleHome = oracleHome;
   }

   public final String getOracleHome()
   {
      return m_oracleHome;
   }


   /* --------------------- Externalizable methods ---------------------- */

   public void writeExternal(ObjectOutput out) throws IOException
   {
      // The write order must match readExternal: the connect string first, then the Oracle home.
      out.writeObject(getConnectString());
      out.writeObject(getOracleHome());
   }

   public void readExternal(ObjectInput in) throws IOException, 
                                                   ClassNotFoundException
   {
      // Reads back in write order; a stream that does not hold two String objects in that position
      // fails with ClassCastException or an I/O error.
      setConnectString( (String)in.readObject());
      setOracleHome( (String)in.readObject() );
   }

   /* ------------------------ V1 Translator methods ------------------ */

   public String getV1TaskScript()
   {
      // The helper picks the backend script from this task's name.
      return V1TranslatorHelper.getBackendScript(this.getTaskName());
   }

   public String[] getV1TaskParameters()
   {
      // args[0] is the connect string, passed as it is; args[1] is the Oracle home, passed through
      // protectParameter.
      String args[] = new String[2];
      
      args[0] = getConnectString();
      args[1] = V1TranslatorHelper.protectParameter(getOracleHome());

      return args;
   }

   public TaskInputFile[] getV1TaskInputFiles()
   {
      // Returning null means the task sends no input files.
      return null;
   }
}
