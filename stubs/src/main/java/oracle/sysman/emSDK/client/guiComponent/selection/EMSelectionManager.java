// Stand-in for the console's selection manager (the Enterprise Manager console is not available): keeps
// the selections that the console sets when the user selects something.
package oracle.sysman.emSDK.client.guiComponent.selection;

public class EMSelectionManager implements SelectionManager
{
  private Selection[] m_selections = new Selection[0];

  public void setSelections(Selection[] selections)
  {
    m_selections = selections;
  }

  public Selection[] getAllSelections()
  {
    return m_selections;
  }
}
