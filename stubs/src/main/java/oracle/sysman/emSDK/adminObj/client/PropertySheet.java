// Stand-in for the console's property sheet (the Enterprise Manager console is not available): a dialog
// titled by the GUI object's full display name, a tab per page and a row of buttons added by
// addButtons(). OK has every page update its object (a GuiException keeps the sheet open), then
// clean up, and closes; Cancel or closing the window just closes. createModal returns once closed.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class PropertySheet implements ActionListener, TabPanelListener
{
  private final Vector m_pages = new Vector();
  private BufferedDialog m_dialog;
  private TabPanel m_tabPanel;
  private JPanel m_buttonRow;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  // imageLoader: the console's images (this sheet shows none)
  public PropertySheet(ImageLoader imageLoader)
  {
  }

  public void createModal(GuiObject obj, Frame owner)
  {
    build(obj, owner, true);
    m_dialog.setVisible(true);
  }

  public void createModeless(GuiObject obj, Frame owner)
  {
    build(obj, owner, false);
    m_dialog.setVisible(true);
  }

  // the sheet's dialog, once created
  public BufferedDialog getDialog()
  {
    return m_dialog;
  }

  protected TabPanel getTabPanel()
  {
    return m_tabPanel;
  }

  // the hook that puts the buttons on the sheet
  protected void addButtons()
  {
    addOKButton();
    addCancelButton();
  }

  protected PushButton addOKButton()
  {
    m_okButton = addButton("OK");
    return m_okButton;
  }

  protected PushButton addCancelButton()
  {
    m_cancelButton = addButton("Cancel");
    return m_cancelButton;
  }

  // there is no help system: the button's events reach actionPerformed, which does nothing with them
  protected PushButton addHelpButton()
  {
    return addButton("Help");
  }

  protected PushButton addButton(String label)
  {
    PushButton button = new PushButton(label);
    button.addActionListener(this);
    m_buttonRow.add(button);
    return button;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
      onOK();
    else if (e.getSource() == m_cancelButton)
      m_dialog.dispose();
  }

  // asked before the selected page changes; a subclass may cancel the change
  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    activate((PropertyPage)m_tabPanel.getSelectedPage().getContent());
  }

  private void build(GuiObject obj, Frame owner, boolean modal)
  {
    m_dialog = new BufferedDialog(owner, obj.getFullDisplayName(), modal);
    m_dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    m_dialog.setResizable(obj.arePagesResizable());
    m_tabPanel = new TabPanel(this);
    m_tabPanel.setPreferredSize(obj.getPreferredPageSize());
    m_buttonRow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    addButtons();
    for (int i = 0; i < obj.getNumPages(); i++)
    {
      PropertyPage page = obj.createPageAt(i);
      page.m_sheet = this;
      m_pages.addElement(page);
      page.onCreatePage();
      page.initializePage();
      m_tabPanel.addPage(new TabPanelPage(page.getTitle(), page));
    }
    m_dialog.getContentPane().add(m_tabPanel, BorderLayout.CENTER);
    m_dialog.getContentPane().add(m_buttonRow, BorderLayout.SOUTH);
    activate((PropertyPage)m_pages.elementAt(0));
    m_dialog.pack();
    m_dialog.setLocationRelativeTo(owner);
  }

  // tells the page that it is shown
  private void activate(PropertyPage page)
  {
    page.onSetActive();
  }

  private void onOK()
  {
    try
    {
      for (int i = 0; i < m_pages.size(); i++)
        ((PropertyPage)m_pages.elementAt(i)).updateObject();
    }
    catch (GuiException e)
    {
      return;
    }
    for (int i = 0; i < m_pages.size(); i++)
      ((PropertyPage)m_pages.elementAt(i)).cleanup();
    m_dialog.dispose();
  }
}
