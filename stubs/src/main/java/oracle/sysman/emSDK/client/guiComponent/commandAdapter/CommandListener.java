// Stand-in for the console's command listener (the Enterprise Manager console is not available): told of
// the menu commands the user chooses.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

public interface CommandListener
{
  void commandIssued(CommandEvent event);
}
