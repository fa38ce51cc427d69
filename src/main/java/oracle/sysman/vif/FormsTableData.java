package oracle.sysman.vif;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
   Sortable table data source that also keeps its own list of listeners.

 */
public class FormsTableData extends SortableTwoDDataSource
  implements FormsTwoDDataSource
{

  private ListenerManager m_list = new ListenerManager();

  public FormsTableData(int rows, int cols)
  {
    super(rows, cols);
  } // Constructor

  public ListenerManager getListenerMgr()
  {
    return m_list;
  }

  /**
   * Add a listener
   *
   */

  public void addDataSourceListener(TwoDDataSourceListener l)
  {
    super.addDataSourceListener(l);
    // Each listener is registered with the base class and also kept in m_list, so getListenerMgr
    // sees the same set. Removal must mirror addition to keep the two aligned.
    m_list.addListener(l);
  } // addDataSourceListener

  /**
   * Remove a listener
   *
   */

  public void removeDataSourceListener(TwoDDataSourceListener l)
  {
    super.removeDataSourceListener(l);
    m_list.removeListener(l);
  } // removeDataSourceListener

} // FormsTableData
