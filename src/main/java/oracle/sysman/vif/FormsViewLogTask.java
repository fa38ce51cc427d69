/*
 * Holds the inputs of the Forms view-log task, a process id and an Oracle Home, and turns them
 * into the script path and argument list for a V1 backend call. The constructor fixes the task
 * name, and getV1TaskScript derives the script from that name. writeExternal and readExternal must
 * handle the fields in the same order, PID then Oracle Home, or the values swap on reading back.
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

  public class FormsViewLogTask extends Task implements V1TaskTranslator
   {

     private String m_PID;
     private String m_oracleHome;

     public FormsViewLogTask()
      {

        try
        {
           // The four parts form oracle/forms/general/frmview, the name FormsTestsDataSource
           // registers for this class. If the name is rejected, the exception is only printed and
           // construction still completes.
           super.setTaskName(new TaskName("oracle","forms", "general",
                          "frmview"));
        }
        catch(InvalidTaskNameException tnex)
        {
           tnex.printStackTrace();
        }

      }

     public Object validate()
      {

        return null;

      }

     public final void setPID( String p)
      {
     // A null argument is ignored and the earlier PID is kept; otherwise surrounding spaces are
     // stripped, so " 123 " is stored as "123". A null PID read back in readExternal therefore
     // leaves the current value in place.
     if (p!= null)
             m_PID = p.trim();
      }

     public final String getPID()
      {
        return m_PID;
      }

    public final void setOracleHome( String h)
      {
        // Unlike setPID, this stores the value as given, including null and untrimmed text.
        m_oracleHome = h;
      }

     public final String getOracleHome()
      {
        return m_oracleHome;
      }


     // Inherited
     public void writeExternal(ObjectOutput stream)
        throws IOException
      {
        // fulfill contract
        stream.writeObject( getPID() );
        stream.writeObject( getOracleHome() );
      }

     // Inherited
     public void readExternal(ObjectInput stream)
        throws IOException, ClassNotFoundException
      {
        // fulfill contract
        setPID( (String)stream.readObject() );
        // Must come second, matching the write order in writeExternal.
        setOracleHome( (String)stream.readObject() );
      }

     /**
      * Returns the script that is executed for the implementing task.
      * Thi scenario, we use an OMS 1 task so we return the path of the
      * corresponding task wrapper script.
     */
     public String getV1TaskScript()
          {
       return V1TranslatorHelper.getBackendScript(super.getTaskName());
      }

     /**
      *  Returns the parameters for an OMS1 task invocation.
      */
     public String[] getV1TaskParameters()
      {
       // Position matters: index 0 is the PID and index 1 the Oracle Home, each passed through
       // protectParameter before it goes to the backend script.
       String[] ret = new String[2];

       ret[0] = V1TranslatorHelper.protectParameter(getPID());
       ret[1] = V1TranslatorHelper.protectParameter(getOracleHome());

           return ret;
      }

      public TaskInputFile[] getV1TaskInputFiles()
      {
       // This task sends no input files and returns null rather than an empty array.
       return null;
      }



 }
