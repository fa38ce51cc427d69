package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

//
// A generic Forms UPDWN test.
//
public abstract class FormsUpdwnTest extends Task implements V1TestTranslator
{
   private String m_connectString;

   public FormsUpdwnTest()
   {
      // Starts empty rather than null, so an unset test still writes and passes a string.
      m_connectString = "";
      // This runs from the base constructor before subclass field initializers. A subclass's
      // init() must not rely on its own fields being set yet.
      init();
   }
   // overriden by children
   abstract protected void init();

   public Object validate()
   {
      return null;
   }

   public final void setConnectString(String cs)
   {
      m_connectString = cs;
   }

   public final String getConnectString()
   {
      return m_connectString;
   }

   public void writeExternal(ObjectOutput stream)
   throws IOException
   {
      // readExternal reads back this single object, so the format has to stay the same on both
      // sides.
      stream.writeObject( getConnectString() );
   }

   public void readExternal(ObjectInput stream)
   throws IOException, ClassNotFoundException
   {
      setConnectString( (String)stream.readObject() );
   }

  /**
   * Returns the script that is executed for the implementing test.
   * Thi scenario, we use an OMS 1 test so we return the path of the
   * corresponding task wrapper script.
   */
   public String getV1TaskScript()
   {
      return V1TranslatorHelper.getBackendScript(super.getTaskName());
   }

  /**
   * Returns the parameters for an OMS1 UPDWN test invocation.
   */
   public String[] getV1TestParameters()
   {
      // The only parameter is the connect string, passed as is.
      String[] ret = new String[1];

      ret[0] = getConnectString();

      return ret;
   }
}
