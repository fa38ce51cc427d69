// Stand-in for EWT's one-dimensional data source (EWT, the console's UI toolkit, is not available).
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  int getItemCount();

  Object getData(int index);
}
