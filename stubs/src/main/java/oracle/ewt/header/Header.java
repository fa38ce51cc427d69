// Stand-in for EWT's header (EWT, the console's UI toolkit, is not available): a Swing list of a
// one-dimensional data source's items, shown as a table's row header.
package oracle.ewt.header;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import oracle.ewt.dataSource.OneDDataSource;

public class Header extends JList
{
  public Header(OneDDataSource items)
  {
    DefaultListModel model = new DefaultListModel();
    for (int i = 0; i < items.getItemCount(); i++)
      model.addElement(items.getData(i));
    setModel(model);
  }

  public void setHeaderSelection(SingleItemSelection selection)
  {
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }
}
