/*
 * Defines a task that carries one home path, serialized as a single string object. For the
 * backend, it passes that path, protected, as the only parameter to the script found from the
 * task's name.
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

public class FormsCleanupTask extends Task implements V1TaskTranslator {
    private String m_oracleHome;

    public Object validate() {
        return null;
    }

    public FormsCleanupTask() {
        try {
            // An InvalidTaskNameException is only printed, and construction continues.
            setTaskName(new TaskName("oracle", "forms", "general", "frmclnup"));
         }
        catch (InvalidTaskNameException ex) {
            ex.printStackTrace();
        }
    }

    public final void setOracleHome(String oh) { m_oracleHome = oh; }
    public final String getOracleHome() { return m_oracleHome; }

    /**
     * writeExternal and readExternal must stay symmetric: exactly one object, the home path
     * string.
     */
    public void writeExternal (ObjectOutput out) throws IOException {
       out.writeObject(getOracleHome());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
       setOracleHome((String)in.readObject());
    }

    public String getV1TaskScript() {
        return (V1TranslatorHelper.getBackendScript(super.getTaskName()));
    }

    /**
     * Returns a one-element array holding the protected home path.
     */
    public String[]  getV1TaskParameters() {
        String p[] = new String[1];

        p[0] = V1TranslatorHelper.protectParameter(getOracleHome());

        return(p);
    }

 public TaskInputFile[] getV1TaskInputFiles() {
   return null;
 }

}
