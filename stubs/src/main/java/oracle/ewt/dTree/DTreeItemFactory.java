// Stand-in for EWT's tree item factory (EWT, the console's UI toolkit, is not available): makes the
// child of a deferring parent for a row of the parent's data source.
package oracle.ewt.dTree;

public interface DTreeItemFactory
{
  DTreeItem createItem(DTreeDeferringParent parent, int index);
}
