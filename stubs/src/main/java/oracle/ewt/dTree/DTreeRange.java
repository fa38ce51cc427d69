// Stand-in for EWT's tree range (EWT, the console's UI toolkit, is not available): count children of
// parent from startIndex on.
package oracle.ewt.dTree;

public class DTreeRange
{
  private final DTreeItem m_parent;
  private final int m_startIndex;
  private final int m_count;

  public DTreeRange(DTreeItem parent, int startIndex, int count)
  {
    m_parent = parent;
    m_startIndex = startIndex;
    m_count = count;
  }

  public DTreeItem getParent()
  {
    return m_parent;
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  public int getCount()
  {
    return m_count;
  }
}
