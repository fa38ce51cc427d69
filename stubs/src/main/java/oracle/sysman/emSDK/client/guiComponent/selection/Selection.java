// Stand-in for the console's selection (the Enterprise Manager console is not available): what is selected,
// by its type.
package oracle.sysman.emSDK.client.guiComponent.selection;

public class Selection
{
  private final String m_type;

  public Selection(String type)
  {
    m_type = type;
  }

  public String getType()
  {
    return m_type;
  }
}
