// Stand-in for the console's data-driven tree (the Enterprise Manager console is not available): a DTree
// of TreeItems that gives its nodes the console's services (frame, image loader, selection manager,
// client runtime).
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class DataDrivenTree extends DTree
{
  private final ImageLoader m_imageLoader;

  public DataDrivenTree(ImageLoader imageLoader)
  {
    m_imageLoader = imageLoader;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  // The console frame that owns the tree's window.
  public BufferedFrame getFrame()
  {
    Window window = SwingUtilities.getWindowAncestor(this);
    while (window != null && !(window instanceof BufferedFrame))
      window = window.getOwner();
    return (BufferedFrame)window;
  }

  public EMSelectionManager getSelectionManager()
  {
    return (EMSelectionManager)getClientRuntime().getResource("EMSDK_SEL_MGR_RSC");
  }

  public ClientRuntime getClientRuntime()
  {
    return ClientRuntime.getDefault();
  }
}
