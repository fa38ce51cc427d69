// Stand-in for EWT's push button (EWT, the console's UI toolkit, is not available): a lightweight
// component holding a Swing button; its action events come from the PushButton itself.
package oracle.ewt.button;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;

import oracle.ewt.lwAWT.LWComponent;

public class PushButton extends LWComponent
{
  private final JButton m_button;
  private final Vector m_listeners = new Vector();

  public PushButton(String label)
  {
    setLayout(new BorderLayout());
    m_button = new JButton(label);
    m_button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ActionEvent event = new ActionEvent(PushButton.this, ActionEvent.ACTION_PERFORMED,
                                            e.getActionCommand());
        Object[] listeners = m_listeners.toArray();
        for (int i = 0; i < listeners.length; i++)
          ((ActionListener)listeners[i]).actionPerformed(event);
      }
    });
    add(m_button, BorderLayout.CENTER);
  }

  public void addActionListener(ActionListener listener)
  {
    m_listeners.addElement(listener);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_button.setEnabled(enabled);
  }
}
