/*
 * Describes a fix-it task for a Forms listener that carries a repository connect string and a home
 * path. The constructor fixes the task name, and that name also selects the backend script for V1
 * execution. The two strings are serialized in a fixed order and handed to that script as its two
 * parameters.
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

/**
 * Fix-it task for Forms Listener.
 */
public class FormsListenerFixitTask extends Task implements V1TaskTranslator {

    public FormsListenerFixitTask() {
		try {
			// If the name is rejected, the error is only printed and the task is still
			// constructed.
			super.setTaskName(new TaskName("oracle", "forms", "general", "frmlnfix"));
		} catch (InvalidTaskNameException e) {
			e.printStackTrace();
		}
    }

	/**
	 * Returns null whatever the field values are; no check is made here.
	 */
	public Object validate() {
		return null;
    }	

	public final void setConnectString(String connectString) {
		m_connectString = connectString;
	}

	public final String getConnectString() {
		return m_connectString;
	}

	public final void setOracleHome(String oracleHome) {
		m_oracleHome = oracleHome;
	}

	public final String getOracleHome() {
		return m_oracleHome;
	}

	// Instance fields
	private String m_connectString = "";
	private String m_oracleHome = "" ;
	
    /**
     * Writes the connect string and then the home; readExternal must read them back in the same
     * order.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(getConnectString());
		out.writeObject(getOracleHome());
		
	}

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		setConnectString((String)in.readObject());
		setOracleHome((String)in.readObject());
	
	}

	//
	//  V1 task execution support
	//
	public String getV1TaskScript() {
		return V1TranslatorHelper.getBackendScript(super.getTaskName());
		
	}
	
	/**
	 * Parameter 0 is the connect string as is; parameter 1 is the home passed through
	 * protectParameter.
	 */
	public String[] getV1TaskParameters() {
		String[] v1TaskParams = new String[2];
		v1TaskParams[0] = getConnectString();
		v1TaskParams[1] = V1TranslatorHelper.protectParameter(getOracleHome());
		return v1TaskParams;
	}
	
	public TaskInputFile[] getV1TaskInputFiles()  {
		// No input files
		return null;
	}

}
