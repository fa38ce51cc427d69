/*
 * Holds the three settings of a Forms memory event test as strings: an occurrence count and the
 * alert and warning thresholds. writeExternal and readExternal serialize them as occurrence,
 * alert, warning. getV1TestParameters returns them in that same order for the backend script found
 * from the task name.
 */
package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class FormsMemTest
    extends Task
    implements V1TestTranslator
{

    private String m_alertThreshold;
    private String m_warnThreshold;
    /**
     * Defaults to "1" until a setter or readExternal replaces it; the thresholds start as null.
     */
    private String m_occurence = "1";

/**************************************************************************
 *
 * Standard constructor. Call setTaskName method to set the symbolic
 * name of the  Task.
 */
    public FormsMemTest()
    {
        try
        {
            // The four parts name the task oracle/forms/fault/frmmem, which getV1TaskScript passes
            // to V1TranslatorHelper to find the backend script; an InvalidTaskNameException is
            // caught and ignored.
            super.setTaskName(new TaskName("oracle", "forms", "fault", "frmmem"));

        }
        catch(InvalidTaskNameException e)
        {
        }
    }


/**************************************************************************
 *
 * Return Validated Task data
 *
 * @return  always null
 */
    public Object validate()
    {
        return null;
    }

    public final void setAlertThreshold(String alertThreshold)
    {
        // Stored as given, with no trimming or number check, so null or non-numeric text goes
        // straight into serialization and the test parameters.
        m_alertThreshold = alertThreshold;
    }

    public final String getAlertThreshold()
    {
        return m_alertThreshold;
    }

    public final void setWarnThreshold(String warnThreshold)
    {
        m_warnThreshold = warnThreshold;
    }
    public final String getWarnThreshold()
    {
        return m_warnThreshold;
    }

    public final void setOccurence(String occurence)
    {
        m_occurence = occurence;
    }
    public final String getOccurence()
    {
        return m_occurence;
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
                // Occurrence goes first; readExternal reads the three objects in this order, so
                // changing the order on one side alone swaps the values.
                out.writeObject(getOccurence());
                out.writeObject(getAlertThreshold());
                out.writeObject(getWarnThreshold());
    }

    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        // Order is important
        setOccurence((String)in.readObject());
        setAlertThreshold((String)in.readObject());
        setWarnThreshold((String)in.readObject());
    }

    /**************************************************************************
     *
     * Returns the name of the backend script for this Task.
     *
     * @return Script Name for the specific Task
     */
    public String getV1TaskScript()
    {
         return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    /**************************************************************************
     *
     * Returns an array of V1 formatted Strings.
     *
     * @return theBuffer []  An 0 based array of strings.
     */
    public  String[] getV1TestParameters()
    {

        String theBuffer [] = new  String [3];

        // Index 0 is occurrence, 1 the alert and 2 the warning threshold; the array always has
        // three entries, and an unset threshold gives a null entry.
        theBuffer[0] = getOccurence();
        theBuffer[1] = getAlertThreshold();
        theBuffer[2] = getWarnThreshold();

        return theBuffer ;
    }

}
