/*
 * Task that carries one connect string and serializes it through the externalizable methods. For a
 * V1 backend it translates itself into the script for its task name, with the protected connect
 * string as the only parameter and no input files.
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

public class FormsRefreshServiceTask extends Task implements V1TaskTranslator
{
    private String m_connectString;
    public FormsRefreshServiceTask()
    {
        try
        {
            // If the name is rejected, the stack trace is printed and construction continues
            // without setting a name.
            setTaskName(new TaskName("oracle", "forms", "general", "frmlnref"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }

    public Object validate()
    {
        return null;
    }

    public final void setConnectString(String connectString) { m_connectString = connectString; }

    public final String getConnectString() { return m_connectString; }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        // readExternal must read back exactly what is written here: one object, the connect
        // string, which may be null.
        out.writeObject(getConnectString());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setConnectString((String)in.readObject());
    }

    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(getTaskName());
    }

    public String[] getV1TaskParameters()
    {
        return new String[]
            {
            V1TranslatorHelper.protectParameter(getConnectString())};
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        return null;
    }
}
