// Stand-in for EWT's set of tree ranges (EWT, the console's UI toolkit, is not available).
package oracle.ewt.dTree;

public class DTreeRangeSet
{
  private final DTreeRange[] m_ranges;

  public DTreeRangeSet(DTreeRange[] ranges)
  {
    m_ranges = ranges;
  }

  public int getCount()
  {
    return m_ranges.length;
  }

  public DTreeRange getRange(int index)
  {
    return m_ranges[index];
  }
}
