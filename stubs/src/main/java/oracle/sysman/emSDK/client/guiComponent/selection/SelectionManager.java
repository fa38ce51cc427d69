// Stand-in for the console's selection manager (the Enterprise Manager console is not available): the
// current selections.
package oracle.sysman.emSDK.client.guiComponent.selection;

public interface SelectionManager
{
  Selection[] getAllSelections();
}
