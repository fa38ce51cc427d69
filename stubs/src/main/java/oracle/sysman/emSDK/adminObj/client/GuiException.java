// Stand-in for the console's property page error (the Enterprise Manager console is not available): a
// page's updateObject() throws it to keep the property sheet open.
package oracle.sysman.emSDK.adminObj.client;

public class GuiException extends Exception
{
}
