// Stand-in for EWT's alert (EWT, the console's UI toolkit, is not available): a modal Swing dialog with
// a message and a row of buttons. Button sets: 1 OK, 5 Yes and No. runAlert() returns the button
// pressed: OK 1, Yes 3, No 4 (closing the window counts as No, or OK where OK is the only button).
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import oracle.ewt.lwAWT.BufferedDialog;

public class Alert extends BufferedDialog
{
  public static final int BUTTONS_YES_NO = 5;

  public static final int OK = 1;
  public static final int YES = 3;
  public static final int NO = 4;

  private final JButton[] m_buttons;
  private int m_result;

  // icon: the callers pass 1, an information alert
  public Alert(Frame owner, String message, int icon, int buttons)
  {
    super(owner, "", true);
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    JTextArea text = new JTextArea(message);
    text.setEditable(false);
    text.setOpaque(false);
    text.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    getContentPane().add(text, BorderLayout.CENTER);
    getContentPane().add(new JLabel(UIManager.getIcon("OptionPane.informationIcon")), BorderLayout.WEST);

    JPanel row = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if (buttons == BUTTONS_YES_NO)
    {
      m_buttons = new JButton[] { button("Yes", YES), button("No", NO) };
      m_result = NO;
    }
    else
    {
      m_buttons = new JButton[] { button("OK", OK) };
      m_result = OK;
    }
    for (int i = 0; i < m_buttons.length; i++)
      row.add(m_buttons[i]);
    getContentPane().add(row, BorderLayout.SOUTH);
  }

  // button: the position of the default button in the row, from 1
  public void setDefaultButton(int button)
  {
    getRootPane().setDefaultButton(m_buttons[button - 1]);
  }

  public int runAlert()
  {
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return m_result;
  }

  private JButton button(String label, final int result)
  {
    JButton button = new JButton(label);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_result = result;
        dispose();
      }
    });
    return button;
  }
}
