/*
 * Two-dimensional data source that also exposes its listener manager and can insert rows.
 */
package oracle.sysman.vif;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.ListenerManager;

public interface FormsTwoDDataSource  extends TwoDDataSource {

    public ListenerManager getListenerMgr();

    public void addRows(int start, int numRows);

}
