// Stand-in for the console's system command listener (the Enterprise Manager console is not available):
// answers true when it handled the console's system command.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

public interface SystemListener
{
  boolean commandIssued(SystemEvent event);
}
