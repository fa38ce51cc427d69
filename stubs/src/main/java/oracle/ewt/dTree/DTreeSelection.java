// Stand-in for EWT's tree selection (EWT, the console's UI toolkit, is not available): what a DTree has
// selected when asked, as ranges of children.
package oracle.ewt.dTree;

public class DTreeSelection
{
  private final DTreeRangeSet m_ranges;

  public DTreeSelection(DTreeRangeSet ranges)
  {
    m_ranges = ranges;
  }

  public DTreeRangeSet getSelectionRanges()
  {
    return m_ranges;
  }
}
