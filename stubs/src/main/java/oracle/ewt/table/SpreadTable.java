// Stand-in for EWT's spread table (EWT, the console's UI toolkit, is not available): a grid over a
// two-dimensional data source in a scroll pane, with column headers, an optional row header, and
// edit and row selection listeners.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;

public class SpreadTable extends EwtContainer
{
  private final Grid m_grid;
  private final Header m_rowHeader;
  private final Vector m_editListeners = new Vector();
  private final Vector m_rowSelectListeners = new Vector();
  private int m_selectedRow = -1;

  public SpreadTable(TwoDDataSource dataSource, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    setLayout(new BorderLayout());
    m_grid = new Grid(dataSource, columnHeader)
    {
      public boolean editCellAt(int row, int column, EventObject event)
      {
        boolean editing = super.editCellAt(row, column, event);
        if (editing)
          fireEdit(true, row);
        return editing;
      }

      public void setValueAt(Object value, int row, int column)
      {
        super.setValueAt(value, row, column);
        fireEdit(false, row);
      }
    };
    m_grid.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (!e.getValueIsAdjusting())
          rowSelectionChanged(m_grid.getSelectedRow());
      }
    });

    JScrollPane scroller = new JScrollPane(m_grid);
    if (rowHeader != null)
    {
      m_rowHeader = new Header(rowHeader);
      m_rowHeader.setFixedCellHeight(m_grid.getRowHeight());
      scroller.setRowHeaderView(m_rowHeader);
    }
    else
    {
      m_rowHeader = null;
    }
    add(scroller, BorderLayout.CENTER);
  }

  public Grid getGrid()
  {
    return m_grid;
  }

  public Header getRowHeader()
  {
    return m_rowHeader;
  }

  // a width of 0 leaves the column its default width
  public void setColumnWidth(int column, int width)
  {
    if (width > 0)
      m_grid.getColumnModel().getColumn(column).setPreferredWidth(width);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    m_grid.setShowVerticalLines(visible);
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    m_grid.setShowHorizontalLines(visible);
  }

  public void addEditListener(TableEditListener listener)
  {
    m_editListeners.addElement(listener);
  }

  public void removeEditListener(TableEditListener listener)
  {
    m_editListeners.removeElement(listener);
  }

  public void addRowSelectListener(TableRowSelectListener listener)
  {
    m_rowSelectListeners.addElement(listener);
  }

  private void fireEdit(boolean starting, int row)
  {
    Object[] listeners = m_editListeners.toArray();
    TableEvent event = new TableEvent(this, row);
    for (int i = 0; i < listeners.length; i++)
    {
      if (starting)
        ((TableEditListener)listeners[i]).cellEditing(event);
      else
        ((TableEditListener)listeners[i]).cellEdited(event);
    }
  }

  private void rowSelectionChanged(int row)
  {
    if (row == m_selectedRow)
      return;
    Object[] listeners = m_rowSelectListeners.toArray();
    if (m_selectedRow >= 0)
    {
      TableEvent event = new TableEvent(this, m_selectedRow);
      for (int i = 0; i < listeners.length; i++)
        ((TableRowSelectListener)listeners[i]).rowDeselecting(event);
      for (int i = 0; i < listeners.length; i++)
        ((TableRowSelectListener)listeners[i]).rowDeselected(event);
    }
    m_selectedRow = row;
    if (row >= 0)
    {
      TableEvent event = new TableEvent(this, row);
      for (int i = 0; i < listeners.length; i++)
        ((TableRowSelectListener)listeners[i]).rowSelecting(event);
      for (int i = 0; i < listeners.length; i++)
        ((TableRowSelectListener)listeners[i]).rowSelected(event);
    }
  }
}
