package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**************************************************************************
 *
 * This class describes an instance of FormsMemTest task to the
 * Enterprise Manager framework as an event generating task.
 */
public class FormsMemTestDescriptor
	extends EventTestDescriptor
{
    public FormsMemTestDescriptor()
    {
        super();
        facility= "Forms";
        displayName = FormsMsgID.MEM_TEST_DISP_NAME;
        description = FormsMsgID.MEM_TEST_DESC;

        className = FormsMemTestDisplay.class.getName();
        taskClassName = FormsMemTest.class.getName();
        resourcePackage = "oracle.sysman.vif";
    }

    /*
     * Joins the result parameters with single spaces.
     */
    public String getResultString(int errorCode, String[] parameter)
    {
	// Null or empty parameters give an empty string instead of an error.
	if(parameter == null || parameter.length == 0)
	    return "";
	// Elements are joined with single spaces, so {"90","80"} becomes "90 80".
	StringBuffer strbuf = new StringBuffer(parameter[0]);
	for(int i=1; i<parameter.length; i++) {
	    strbuf.append(" ");
	    strbuf.append(parameter[i]);
	}
	return strbuf.toString();
    }

}
