// Stand-in for the console's validation result (the Enterprise Manager console is not available): what a
// task or test display's doValidation() returns; the plug-in's displays only ever return a plain one.
package oracle.sysman.emSDK.client.guiComponent.validation;

public class ValidationObject
{
}
