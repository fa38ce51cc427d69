/*
 * Extends the admin property sheet with OK, Cancel, Refresh and Help buttons chosen by a bit mask.
 * It adds a busy state that disables every stored button except Cancel, and it validates the
 * current page when the user switches tabs. setButtons must be called before addButtons builds the
 * buttons, and addButtons must run before any method that reads m_btns. Refresh clicks go to the
 * registered listeners and then to the base sheet. Switching tabs disables Refresh and cancels the
 * switch when the current page fails validation.
 */
package oracle.sysman.vif;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class FormsPropertySheet extends PropertySheet {
    /**
     * These flags are combined in m_buttonMask; the default OR of OK, Cancel and Help is 0x000B,
     * so Refresh appears only when it is asked for.
     */
    public static final int OK_MASK = 0x0001;
    public static final int CANCEL_MASK = 0x0002;
    public static final int REFRESH_MASK = 0x0004;
    public static final int HELP_MASK = 0x0008;

    public static final String REFRESH_COMMAND = "REFRESH_PROP_PAGE";
    private Vector m_actListener = null;

    /**
     * Slots in m_btns; addButtons never stores the Help button in its slot, so that slot stays
     * null and the busy and normal states leave Help alone.
     */
    protected static int OK_INDEX = 0;
    protected static int CANCEL_INDEX = 1;
    protected static int REFRESH_INDEX = 2;
    protected static int HELP_INDEX = 3;
    protected static int BTN_NUM = 4;

    protected PushButton[] m_btns;
    private boolean m_bBusy = false;
    private int m_buttonMask = OK_MASK | CANCEL_MASK | HELP_MASK;

    /**
     * Constructor: Create a FormsPropertySheet with an image loader as paramenter
     * @param imageLoader image loader to load images
     */
    public FormsPropertySheet(ImageLoader imageLoader) {
        super(imageLoader);
    }

    public void setButtons(int mask) {
        m_buttonMask = mask;
    }

    protected void addButtons() {
        m_btns = new PushButton[BTN_NUM];
        for (int i = 0; i < BTN_NUM; i++) {
            m_btns[i] = null;
        }
        // A mask of zero or below adds all four buttons; a mask of 0x0005, for example, adds only
        // OK and Refresh.
        if (m_buttonMask > 0) {
            if ((m_buttonMask & OK_MASK) > 0)
                m_btns[OK_INDEX] = addOKButton();
            if ((m_buttonMask & CANCEL_MASK) > 0)
                m_btns[CANCEL_INDEX] = addCancelButton();
            if ((m_buttonMask & REFRESH_MASK) > 0) {
                // Refresh starts disabled until setState_normal enables every stored button.
                m_btns[REFRESH_INDEX] = addButton("Refresh");
                ((LWComponent)m_btns[REFRESH_INDEX]).setEnabled(false);
            }
            if ((m_buttonMask & HELP_MASK) > 0)
                addHelpButton();
        } else {
            m_btns[OK_INDEX] = addOKButton();
            m_btns[CANCEL_INDEX] = addCancelButton();
            m_btns[REFRESH_INDEX] = addButton("Refresh");
            ((LWComponent)m_btns[REFRESH_INDEX]).setEnabled(false);
            addHelpButton();
        }
    }

    public PushButton getRefreshButton() {
        return m_btns[REFRESH_INDEX];
    }

    public boolean isBusy() {
        return m_bBusy;
    }

    public void setBusy(boolean bBusy) {
        m_bBusy = bBusy;
    }

    /**
     * This method will set the state of property sheet to busy and
     * disable all buttons except Cancel
     */
    public void setState_busy() {
        setBusy(true);
        for (int i = 0; i < BTN_NUM; i++) {
            if (i != CANCEL_INDEX && m_btns[i] != null) {
                ((LWComponent)m_btns[i]).setEnabled(false);
            }
        }
    }

    /**
     * This method will set the state of property sheet to normal and enable all buttons
     */
    public void setState_normal() {
        setBusy(false);
        for (int i = 0; i < BTN_NUM; i++) {
            if (m_btns[i] != null) {
                ((LWComponent)m_btns[i]).setEnabled(true);
            }
        }
    }


    /**
     * Add a action listener to the Refresh button
     */
    public void addActionListener(ActionListener listener) {
        // The vector is created only on the first add, so removeActionListener returns early when
        // no listener was ever added.
        if (m_actListener == null) {
            m_actListener = new Vector();
        }
        m_actListener.addElement(listener);
    }

    /**
     * Remove a action listener to the Refresh button
     */
    public void removeActionListener(ActionListener listener) {
        if (m_actListener == null) {
            return;
        }
        m_actListener.removeElement(listener);
    }

    public void actionPerformed(ActionEvent e) {
        // Only Refresh events reach the listeners, and the listeners run before the base sheet
        // handles the event.
        if (getRefreshButton() == e.getSource() && m_actListener != null) {
            int size = m_actListener.size();
            for (int i = 0; i < size; i++) {
                ((ActionListener)m_actListener.elementAt(i)).actionPerformed(e);
            }
        }
        super.actionPerformed(e);
    }

    public void tabPanelSelectionChanging(TabPanelEvent e) {
        if (getRefreshButton() != null) {
            ((LWComponent)getRefreshButton()).setEnabled(false);
        }
        TabPanelPage page = super.getTabPanel().getSelectedPage();
        if (page == null) {
            return;
        }
        // Every tab page's content must be a FormsPropPageBase or this cast fails; a failed
        // validateInput cancels the change, so the user stays on the page that did not validate.
        FormsPropPageBase pp = (FormsPropPageBase) page.getContent();
        if (!pp.validateInput()) {
            ((Cancelable)e).cancel();
        }
    }

    public void tabPanelSelectionChanged(TabPanelEvent e) {
        super.tabPanelSelectionChanged(e);
    }
}
