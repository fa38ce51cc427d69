// Stand-in for the console's tree proxy (the Enterprise Manager console is not available): serves the
// nodes of a DataDrivenTree, e.g. with the detail object that the console shows for a selected node.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class TreeProxy
{
  private DataDrivenTree m_tree;

  public TreeProxy()
  {
  }

  public TreeProxy(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  protected Object getDetailObject(TreeItem item)
  {
    return null;
  }

  // The console's way to the detail object of a selected node.
  public Object detailObjectOf(TreeItem item)
  {
    return getDetailObject(item);
  }
}
