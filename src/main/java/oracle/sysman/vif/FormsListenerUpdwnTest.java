/*
 * Names the listener up/down test task from four fixed parts in init. If TaskName rejects them,
 * the stack trace is printed and setTaskName is never called.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Main task class
 */
public class FormsListenerUpdwnTest extends FormsUpdwnTest {
    //////////////////////////////////////////////////////////////////////////
    //  Methods
    //////////////////////////////////////////////////////////////////////////

    protected void init() {
        try {
            setTaskName(new TaskName("oracle", "forms", "fault", "frmlnupd"));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace ();
        }
    }
}
