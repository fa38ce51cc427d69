package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**************************************************************************
 *
 * This class describes an instance of FormsListenerUpdwnTest task to the
 * Enterprise Manager framework as an event test.
 */
public class FormsListenerUpdwnTestDescriptor
	extends EventTestDescriptor
{

    /**
     * The framework instantiates these by name, so the display and task class names below must
     * stay in step with the actual classes.
     */
    public FormsListenerUpdwnTestDescriptor()
    {
        super();
        facility= "Forms";
        displayName = FormsMsgID.LIS_UPDWN_TEST_DISP_NAME;
        description = FormsMsgID.LIS_UPDWN_TEST_DESC;

        className = FormsListenerUpdwnTestDisplay.class.getName();
        taskClassName = FormsListenerUpdwnTest.class.getName();
        resourcePackage = "oracle.sysman.vif";
    }

    /*
     * Joins the result parameters with single spaces.
     */
    public String getResultString(int errorCode, String[] parameter)
    {
	// Null or empty parameters give an empty string, so the result never begins with a stray
	// space.
	if(parameter == null || parameter.length == 0)
	    return "";
	// The first element seeds the buffer and each later one gets a leading space, so {"up","1"}
	// becomes "up 1".
	StringBuffer strbuf = new StringBuffer(parameter[0]);
	for(int i=1; i<parameter.length; i++) {
	    strbuf.append(" ");
	    strbuf.append(parameter[i]);
	}
	return strbuf.toString();
    }

}
