/*
 * Wraps a spreadsheet-style table in the multi-column widget and adds read-only mode, edit
 * tracking and click-to-add rows. The constructor registers this object as resize listener and
 * edit listener on the table and as mouse listener on its grid. It then applies common
 * look-and-feel settings and switches to editable mode. The per-column input handler codes given
 * at construction are kept and applied again whenever read-only mode is turned off. Row and cell
 * change notices are re-sent to the data source's listeners with this widget as their source.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

public class FormsSpreadTable extends MultiColumnWidget
                              implements TableEditListener, ComponentListener, MouseListener
{
    /* constant used for initialization */
    public static final int INPUT_HANDLER_NULL =  0;
    public static final int INPUT_HANDLER_TEXT =  1;
    
    /**
     * Width in pixels used by setColumnsWidth when no paint context is available to measure a
     * header.
     */
    private static final int DEFAULT_COL_WIDTH = 80;
    /* flag - true/false if the SpreadTable is/not Read-Only */
    private boolean m_bReadOnly = false;
    /* flag - true/false if the SpreadTable is/not expandable */
    private boolean m_bExpandable = false; // true if new rows may be added by the user.
    private boolean m_bColumnWidthResized = false;
    private boolean m_bModified = false; 
    /**
     * One code per column, indexed by column number; the caller's array reference is kept, not a
     * copy, and setReadOnly(false) applies it again.
     */
    private int[] m_colInputHandlerCode; /* array of initial input handler codes */
    /**
     * Header labels; setColumnsWidth takes the column count and the text it measures from this
     * array.
     */
    private String[] m_colHeader = null;

    protected FormsSpreadTable(SortableTwoDDataSource twoDDataSource, String[] colHeaderText, int[] colInputHandlerCode,
                               OneDDataSource rowHeaderDS, EwtContainer ancestor)
    {
        // The same header array feeds the column header through an array data source and is also
        // kept in m_colHeader for width measuring.
        super(twoDDataSource, new ArrayOneDDataSource(colHeaderText), rowHeaderDS, ancestor);

        m_colHeader = colHeaderText;

        ((Component)getTable()).addComponentListener(this);
        ((SpreadTable)getTable()).addEditListener(this);
        ((Component) ((SpreadTable)getTable()).getGrid()).addMouseListener(this);

        // save the initial input handler codes
        m_colInputHandlerCode = colInputHandlerCode;
        
        /* generic set-up here: */
        setGenericSpreadTableProperties();
        
        /* update this FormsSpreadTable with the caller-specified behaviors */
        setReadOnly(false); // initially editable
    }

    /* FormsSpreadTable methods: */
    
    public SortableTwoDDataSource getTableDS() {
        // Returns null when the grid's data source is not sortable; getTableHeight and
        // mouseClicked check for that null.
        TwoDDataSource ds = ((SpreadTable)getTable()).getGrid().getDataSource();
        if (ds instanceof SortableTwoDDataSource)
            return (SortableTwoDDataSource) ds;
        else
            return null;
    }

    public ListenerManager getListenerMgr() {
        // Only a FormsTwoDDataSource supplies a listener manager; for any other source the
        // re-dispatch methods see null and send nothing.
        TwoDDataSource ds = ((SpreadTable)getTable()).getGrid().getDataSource();
        if (ds instanceof FormsTwoDDataSource)
            return ((FormsTwoDDataSource) ds).getListenerMgr();
        else
            return null;
    }

    public Grid getGrid() {
        return ((SpreadTable)getTable()).getGrid();
    }

    public void setExpandable(boolean expandable)
    {
        m_bExpandable = expandable;
    }

    public boolean isExpandable()
    {
        return m_bExpandable;
    }

    /*=================*
     * Read-Only mode. *
     *=================*/

    public void setReadOnly(boolean readOnly)
    {
        m_bReadOnly = readOnly;

        // Read-only mode detaches the edit listener and gives every column the null handler; the
        // count comes from the grid's current columns, not from the saved codes.
        if (m_bReadOnly)
        {
            ((SpreadTable)getTable()).removeEditListener(this);

            // Disable cell input on every column.
            int nCol = ((SpreadTable)getTable()).getGrid().getColumnCount();
            int[] colHandlers = new int[nCol];

            for (int i = 0; i < nCol; i++)
                colHandlers[i] = INPUT_HANDLER_NULL;

            setInputHandler(colHandlers);
        }
        else
        {
            ((SpreadTable)getTable()).addEditListener(this);

            // Enable the row header's selection mode.
            Header rowHeader = ((SpreadTable)getTable()).getRowHeader();

            if (rowHeader != null)
            {
                // Each switch to editable mode installs a new single-item selection on the row
                // header, if the table has one.
                rowHeader.setHeaderSelection(new SingleItemSelection());
            }

            // Restores the caller's codes; if that array is shorter than the column count, the
            // remaining columns keep whatever handler they already had.
            setInputHandler(m_colInputHandlerCode);
        }
    }

    public boolean isReadOnly()
    {
        return m_bReadOnly;
    }

    /*===============*
     * Edit events. *
     *===============*/

    public void cellEditing(TableEvent e) {}


    public void cellEdited(TableEvent e)
    {
        // Any completed cell edit marks the table modified; the flag is cleared only by a call to
        // resetModified(false).
        resetModified(true);
    }

    /*======================*
     * Editing indicators. *
     *======================*/

    public void resetModified(boolean modified)
    {
        m_bModified = modified;
    }

    public boolean isModified()
    {
        return m_bModified;
    }

    /*====================================*
     *  Get the height of the table.  *
     *==================================*/

    public int getTableHeight()
    {
        SortableTwoDDataSource ds = getTableDS();
        // Stays -1 when there is no sortable data source, so -1 means the height is unknown, while
        // an empty table returns 0.
        int nRow = -1;

        if (ds != null)
        {
            nRow = ds.getRowCount();

            Grid grid = ((SpreadTable)getTable()).getGrid();
            int iY = 0;

            // Adds up each row's own height; for example, rows of 16, 16 and 20 pixels give 52.
            for (int i = 0; i < nRow;i++)
            {
                iY += grid.getRowHeight(i);
            }

            return iY;
        }

        return nRow;
    }

     /*==========================*
      * MouseListener Adapters. *
      *========================*/

    public void mouseClicked(MouseEvent e)
    {
        // ignore if not allowed to add
        if (!isExpandable())
            return;
        
        // Without a sortable data source there is nothing to append to, so the click is ignored.
        SortableTwoDDataSource ds = getTableDS();

        if (ds != null)
        {
            int nRow = ds.getRowCount();

            // During add, a mouse click at the end of the table means add 1 row.
            Grid grid = ((SpreadTable)getTable()).getGrid();
            int iY = 0;

            for (int i = 0; i < nRow;i++)
            {
                iY += grid.getRowHeight(i);
            }

            // A click lower than the summed row heights falls below the last row; for example, y =
            // 60 with rows totalling 52 appends one row at index nRow, the end of the data.
            if (e.getY() > iY)
            {
                ds.addRows(nRow, 1);
            }
        }
    }

    public void mousePressed(MouseEvent e) {}

    public void mouseReleased(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    public void rowsAdded(int rowIndex, int rowCount)
    {
        // No rows were added
        if (rowCount == 0)
        {
            // An empty change is not forwarded, and neither is a change when there is no listener
            // manager or no listener enumeration.
            return;
        }
        // no listeners ?
        else if (getListenerMgr() == null)
        {
          return;
        }

        // modify the event's source, and re-dispatch it

        Enumeration listeners = getListenerMgr().getListeners();

        if (listeners == null)
        {
            return; // no listeners
        }
        
        // The event names this widget as its source, and the same event object goes to each
        // listener in turn.
        TwoDDataSourceEvent newEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, rowIndex, rowCount);

        while (listeners.hasMoreElements())
        {
            ((TwoDDataSourceListener)listeners.nextElement()).rowsAdded(newEvent);
        }
    }

    /**
     * Mirrors rowsAdded, but builds a removal event that carries the same row index and count.
     */
    public void rowsRemoved(int rowIndex, int rowCount)
    {
        // No rows were removed
        if (rowCount == 0)
        {
            return;
        }
        // no listeners ?
        else if (getListenerMgr() == null)
        {
          return;
        }

        // modify the event's source and re-dispatch it

        Enumeration listeners = getListenerMgr().getListeners();

        if (listeners == null)
        {
            return; // no listeners
        }
        
        TwoDDataSourceEvent newEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, rowIndex, rowCount);

        while (listeners.hasMoreElements())
        {
            ((TwoDDataSourceListener)listeners.nextElement()).rowsRemoved(newEvent);
        }
    }

    /**
     * Forwards the invalidation of a single cell, one row at iRow and one column at iCol, with
     * this widget as the source; unlike the row methods, it has no zero-count check.
     */
    protected void cellInvalidated(int iRow, int iCol)
    {
        // no listeners ?
        if (getListenerMgr() == null)
           return;

        // modify the event's source and re-dispatch it

        Enumeration listeners = getListenerMgr().getListeners();

        if (listeners == null)
           return; // no listeners

        TwoDDataSourceEvent newEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALIDATED,
                                                               iRow, 1, iCol, 1);
                                                               
        while (listeners.hasMoreElements())
           ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(newEvent);
    } 

    /**
     * Defines an input handler for the column.
     * @param colHandlers - array of handlers
     */
    protected void setInputHandler(int[] colHandlers)
    {
        Grid grid = ((SpreadTable)getTable()).getGrid();       

        // The loop runs over the given array, not the grid's columns, so the array's length
        // decides which column indexes are changed.
        for (int i = 0; i < colHandlers.length; i++)
        {
            switch (colHandlers[i])
            {
            case INPUT_HANDLER_NULL:
                grid.setColumnCellInputHandler(i, NullInputHandler.getCellInputHandler());
                break;
            case INPUT_HANDLER_TEXT:
                grid.setColumnCellInputHandler(i, TextFieldInputHandler.getCellInputHandler());
                break;
            default:
                break;
            }
        }
    }
    
    /*======================================================================================*
     * ComponentListener interface.
     *====================================*/

    public void componentResized(ComponentEvent e)
    {
        // Only a resize of the table itself resets the column widths.
        if (e.getSource() == getTable())
        {
            setColumnsWidth();
        }
    }

    public void componentMoved(ComponentEvent e) {}

    public void componentShown(ComponentEvent e) {}

    public void componentHidden(ComponentEvent e) {}

    protected void setColumnsWidth()
    {
        // Sizes each column to its header text width plus 4 pixels, measured with the font of the
        // cell paint context the grid gives for (j, 0); a header that measures 60 pixels gets
        // width 64.
        int nCol = m_colHeader.length;
        int iWidth, j;
        PaintContext paintCtx;

        for (j = 0; j < nCol; j++)
        {
            paintCtx = ((SpreadTable)getTable()).getGrid().getCellPaintContext(j, 0);
            iWidth = (paintCtx == null) ? DEFAULT_COL_WIDTH
                       : paintCtx.getFontMetrics(paintCtx.getPaintFont()).stringWidth(m_colHeader[j]) + 4;

            ((SpreadTable)getTable()).setColumnWidth(j,iWidth);
        }
    }

    /*========================================================================================*
     * Private utilities
     *================================*/

    private void setGenericSpreadTableProperties()
    {      
        /* Set up the look & feel of SpreadTable, common for all usages */
        ((SpreadTable)getTable()).setVerticalSeparatorsVisible(true);
        ((SpreadTable)getTable()).setHorizontalSeparatorsVisible(true);
        
        // Every column starts at width 0; real widths are set later, when a resize of the table
        // calls setColumnsWidth.
        int nCol = ((SpreadTable)getTable()).getGrid().getColumnCount();

        for (int i = 0; i < nCol; i++)
            ((SpreadTable)getTable()).setColumnWidth(i, 0);
    }
}
