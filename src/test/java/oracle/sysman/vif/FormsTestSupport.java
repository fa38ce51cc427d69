package oracle.sysman.vif;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.console.Console;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;

/**
 * The console's part in the tests: a navigator on a fresh repository and the targets given, the
 * popup commands as the console issues them, and the modal sheets and alerts answered by a click.
 */
public class FormsTestSupport
{
  public static final String NODE = "vifhost";

  /** The navigator's roots, on a new in-memory repository, with a listener, Metrics Server and Client on NODE. */
  public static DTreeItem[] startConsole(File folder) throws Exception
  {
    // Each call gets a new, randomly named in-memory repository, so test classes share no data.
    System.setProperty("vif.repository.url", "jdbc:h2:mem:" + UUID.randomUUID() + ";MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
    System.setProperty("vif.agent.dir", "stubs/agent");
    File home = new File(folder, "oracle_home");
    File targets = new File(folder, "targets.txt");
    // The listener's name starts with "Listener_", which child() matches. Its home is the
    // oracle_home under folder.
    Files.write(targets.toPath(), Arrays.asList(
        "oracle_sysman_node|" + NODE + "|" + NODE + "|",
        "oracle_forms_listener|Listener_" + NODE + "{" + home + "}|" + NODE + "|3",
        "oracle_metrics_server|MetricsServer_" + NODE + "{" + home + "}|" + NODE + "|1",
        "oracle_metrics_client|MetricsClient_" + NODE + "{" + home + "}|" + NODE + "|1"));
    TargetManager manager = new TargetManager(targets.toPath());
    Console[] console = new Console[1];
    // Built on the event thread. The array carries the console out of the lambda.
    SwingUtilities.invokeAndWait(() -> console[0] = new Console(manager));
    return console[0].getNavigatorRoots();
  }

  /** The child of parent labelled label, parent expanded first. */
  public static DTreeItem child(DTreeItem parent, String label)
  {
    parent.setExpanded(true);
    for (int i = 0; i < parent.getItemCount(); i++)
      if (parent.getItem(i).getLabel().startsWith(label))
        return parent.getItem(i);
    return null;
  }

  /** Selects item in the navigator and issues command from its popup menu, on the event thread, without waiting. */
  public static void command(DTreeItem item, String command)
  {
    DTree tree = (DTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    String type = ((TreeItem)item).getType();
    // Uses invokeLater because the command may open a modal dialog, which would block a waiting
    // call until it is answered.
    SwingUtilities.invokeLater(() ->
    {
      tree.select(item);
      new FormsCommandHandler().commandIssued(new CommandEvent(new PopupMenuCommandItem(command, command, type, 2)));
    });
  }

  /** Waits for a showing window that holds text (a title, a label or a button), and returns it. */
  public static Window awaitWindow(String text)
  {
    Window[] found = new Window[1];
    waitFor(() ->
    {
      // If several windows hold the text, the last one found is returned.
      for (Window w : Window.getWindows())
        if (w.isShowing() && holds(w, text))
          found[0] = w;
      return found[0] != null;
    });
    return found[0];
  }

  /** Clicks the button labelled label in window. */
  public static void press(Window window, String label)
  {
    AbstractButton button = button(window, label);
    assertNotNull("no button " + label, button);
    // doClick runs on the event thread, later, because the click may open a modal dialog.
    SwingUtilities.invokeLater(button::doClick);
  }

  public static void waitFor(BooleanSupplier condition)
  {
    // Polls every 50 ms on the calling thread for up to 20 seconds, then fails the test.
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean())
    {
      if (System.currentTimeMillis() > end)
        fail("timed out");
      try
      {
        Thread.sleep(50);
      }
      catch (InterruptedException e)
      {
        throw new RuntimeException(e);
      }
    }
  }

  private static boolean holds(Component c, String text)
  {
    // Titles and button labels must match exactly; label and text content only has to contain
    // text.
    if (c instanceof java.awt.Dialog && text.equals(((java.awt.Dialog)c).getTitle()))
      return true;
    // String.valueOf keeps a null text from throwing.
    if (c instanceof javax.swing.JLabel && String.valueOf(((javax.swing.JLabel)c).getText()).contains(text))
      return true;
    if (c instanceof javax.swing.text.JTextComponent && String.valueOf(((javax.swing.text.JTextComponent)c).getText()).contains(text))
      return true;
    if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
      return true;
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        if (holds(child, text))
          return true;
    return false;
  }

  private static AbstractButton button(Component c, String label)
  {
    if (c instanceof AbstractButton && label.equals(((AbstractButton)c).getText()))
      return (AbstractButton)c;
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
      {
        AbstractButton b = button(child, label);
        if (b != null)
          return b;
      }
    return null;
  }
}
