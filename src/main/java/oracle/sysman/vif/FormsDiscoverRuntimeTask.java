/*
 * Task named oracle/forms/general/frmrti that carries a connect string and an Oracle home to a
 * backend script. Callers set both values through the setters; writeExternal and readExternal move
 * them in that fixed order, and getV1TaskParameters hands them to the script as two protected
 * parameters, connect string first.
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

public class FormsDiscoverRuntimeTask 
  extends Task
  implements V1TaskTranslator
{
  private String m_connect_string;
  private String m_oracleHome;

  public FormsDiscoverRuntimeTask()
  {
    // If the name is rejected, the stack trace is printed and the task is left without a task
    // name.
    try
    {
      this.setTaskName( new TaskName(
          "oracle",
          "forms",
          "general",
          "frmrti" ));
       
    }
    catch( InvalidTaskNameException e )
    {
      e.printStackTrace();
    }
     
  }

  public Object validate()
  {
    // nothing to validate
    return null;
  }
  
  public final void setConnectString( String connect_string )
  {
    m_connect_string = connect_string;
  }
  
  public final String getConnectString()
  {
    return m_connect_string;
  }
    
  public final void setOracleHome( String oracleHome )
  {
    m_oracleHome = oracleHome;
  }
  
  public final String getOracleHome()
  {
    return m_oracleHome;
  }  
  
  public void writeExternal(ObjectOutput out) throws IOException
  {
    // readExternal reads the values back in this same order, so changing one side means changing
    // the other.
    out.writeObject(getConnectString());
    out.writeObject(getOracleHome());
  }
  
  public void readExternal(ObjectInput in) 
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    setConnectString((String)in.readObject());
    setOracleHome((String)in.readObject());
  }
  
  public String getV1TaskScript( )
  {
    return V1TranslatorHelper.getBackendScript( super.getTaskName());
  }
 
  public String[] getV1TaskParameters( )
  {
    // Position matters: index 0 is the connect string and index 1 is the Oracle home; a value that
    // was never set reaches protectParameter as null.
    String[] parameters = new String[2];
    parameters[0] =
      V1TranslatorHelper.protectParameter( getConnectString() );
    parameters[1] = 
      V1TranslatorHelper.protectParameter( getOracleHome() );
    return parameters;
  }
  
  public TaskInputFile[] getV1TaskInputFiles( )
  {
    // no input files
    return null;
  }
}
