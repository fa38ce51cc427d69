// Stand-in for EWT's choice (EWT, the console's UI toolkit, is not available): a Swing combo box of
// strings that, like an AWT Choice, tells its item listeners only of the user's selections.
package oracle.ewt.lwAWT;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;

public class LWChoice extends JComboBox
{
  private boolean m_quiet = false;

  public void add(String item)
  {
    m_quiet = true;
    addItem(item);
    m_quiet = false;
  }

  public void remove(String item)
  {
    m_quiet = true;
    removeItem(item);
    m_quiet = false;
  }

  public void select(int index)
  {
    m_quiet = true;
    setSelectedIndex(index);
    m_quiet = false;
  }

  public String getSelectedItem()
  {
    return (String)super.getSelectedItem();
  }

  protected void fireItemStateChanged(ItemEvent event)
  {
    if (!m_quiet)
      super.fireItemStateChanged(event);
  }
}
