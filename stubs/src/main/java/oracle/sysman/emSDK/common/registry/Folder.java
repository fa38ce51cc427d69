// Stand-in for the registry's folder of tasks and tests (the Management Server is not available); the
// plug-in registers none.
package oracle.sysman.emSDK.common.registry;

public class Folder
{
}
