package oracle.sysman.vif;

public abstract class FormsDBTableData extends FormsTableData
{

  public FormsDBTableData(int rows, int cols)
  {
    super(rows, cols);
  }

  public abstract Object getDataForNamedColumn(int row, int col);

  public abstract void refresh();

  public abstract void removeRows(int start, int length, boolean fireEvent);

  public abstract void addRows(int start, int length, boolean fireEvent);

  public abstract void setData(int row, int col, Object value,
                              boolean fireEvent);

  public abstract FormsBaseInstanceData getInstanceData();

  public abstract FormsBaseInstanceData getInstanceData(int row);
    
}
