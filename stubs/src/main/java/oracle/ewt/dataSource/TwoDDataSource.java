// Stand-in for EWT's two-dimensional data source (EWT, the console's UI toolkit, is not available):
// cells addressed by (column, row).
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  int getColumnCount();

  int getRowCount();

  Object getData(int column, int row);

  void setData(int column, int row, Object data);

  void addDataSourceListener(TwoDDataSourceListener listener);

  void removeDataSourceListener(TwoDDataSourceListener listener);
}
