/*
 * Abstract table model built on FormsTableData: row and cell edits take a writeToDatabase flag,
 * subclasses supply refresh, and each row, or the table as a whole, maps back to a
 * FormsBaseInstanceData.
 */
package oracle.sysman.vif;

public abstract class FormsDBTableData extends FormsTableData
{

  public FormsDBTableData(int cols, int rows)
  {
    super(cols, rows);
  }

  public abstract Object getDataForNamedColumn(int column, int row);

  public abstract void refresh();

  public abstract void removeRows(int start, int count, boolean writeToDatabase);

  public abstract void addRows(int start, int count, boolean writeToDatabase);

  public abstract void setData(int column, int row, Object value,
                              boolean writeToDatabase);

  public abstract FormsBaseInstanceData getInstanceData();

  public abstract FormsBaseInstanceData getInstanceData(int row);
    
}
