// Stand-in for the console's window utilities (the Enterprise Manager console is not available): the
// cursor of a component's window, and the frame that owns a component's window.
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;

public class VtxWindowsUtil
{
  private static BufferedFrame s_hiddenFrame;

  // type: a java.awt.Cursor type (0 default, 3 wait); set on the component's window, or on the
  // component while it is in none
  public static void setCursor(int type, Component component)
  {
    Window window = windowOf(component);
    Component target = (window != null) ? (Component)window : component;
    target.setCursor(Cursor.getPredefinedCursor(type));
  }

  // the BufferedFrame that the component's window is or is owned by; a shared hidden one when there
  // is none, so that dialogs still have an owner
  public static synchronized BufferedFrame getFrame(Component component)
  {
    Window window = windowOf(component);
    while (window != null && !(window instanceof BufferedFrame))
      window = window.getOwner();
    if (window != null)
      return (BufferedFrame)window;
    if (s_hiddenFrame == null)
      s_hiddenFrame = new BufferedFrame("");
    return s_hiddenFrame;
  }

  private static Window windowOf(Component component)
  {
    if (component instanceof Window)
      return (Window)component;
    return SwingUtilities.getWindowAncestor(component);
  }
}
