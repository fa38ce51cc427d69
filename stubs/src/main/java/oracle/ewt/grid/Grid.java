// Stand-in for EWT's grid (EWT, the console's UI toolkit, is not available): a Swing table that shows a
// two-dimensional data source, follows its changes and writes edited cells back into it.
package oracle.ewt.grid;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.painter.PaintContext;

public class Grid extends JTable
{
  private final TwoDDataSource m_dataSource;
  private final Hashtable m_inputHandlers = new Hashtable();

  public Grid(TwoDDataSource dataSource, OneDDataSource columnHeader)
  {
    m_dataSource = dataSource;
    final Model model = new Model(columnHeader);
    setModel(model);
    dataSource.addDataSourceListener(model);
    setFillsViewportHeight(true);
    // an edit in progress goes into the data source when the focus leaves the grid (e.g. to OK)
    putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    getTableHeader().setReorderingAllowed(false);
  }

  public TwoDDataSource getDataSource()
  {
    return m_dataSource;
  }

  public void setGridSelection(GridSelection selection)
  {
    selection.setParent(this);
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    m_inputHandlers.put(Integer.valueOf(column), handler);
  }

  public PaintContext getCellPaintContext(int column, int row)
  {
    return new PaintContext()
    {
      public Font getPaintFont()
      {
        return getFont();
      }

      public FontMetrics getFontMetrics(Font font)
      {
        return Grid.this.getFontMetrics(font);
      }
    };
  }

  private class Model extends AbstractTableModel implements TwoDDataSourceListener
  {
    private final OneDDataSource m_columnHeader;

    Model(OneDDataSource columnHeader)
    {
      m_columnHeader = columnHeader;
    }

    public int getRowCount()
    {
      return m_dataSource.getRowCount();
    }

    public int getColumnCount()
    {
      return m_dataSource.getColumnCount();
    }

    public String getColumnName(int column)
    {
      if (m_columnHeader != null)
        return String.valueOf(m_columnHeader.getData(column));
      return super.getColumnName(column);
    }

    public Object getValueAt(int row, int column)
    {
      return m_dataSource.getData(column, row);
    }

    public boolean isCellEditable(int row, int column)
    {
      CellInputHandler handler = (CellInputHandler)m_inputHandlers.get(Integer.valueOf(column));
      return handler != null && handler.isEditable();
    }

    public void setValueAt(Object value, int row, int column)
    {
      m_dataSource.setData(column, row, value);
    }

    // rows added or removed (the events may also be re-sent ones): show the source as it is now
    public void rowsAdded(TwoDDataSourceEvent event)
    {
      fireTableDataChanged();
    }

    public void rowsRemoved(TwoDDataSourceEvent event)
    {
      fireTableDataChanged();
    }

    public void invalidateCells(TwoDDataSourceEvent event)
    {
      int last = event.getRow() + event.getRowCount() - 1;
      if (event.getRow() >= 0 && last < getRowCount())
        fireTableRowsUpdated(event.getRow(), last);
      else
        fireTableDataChanged();
    }
  }
}
