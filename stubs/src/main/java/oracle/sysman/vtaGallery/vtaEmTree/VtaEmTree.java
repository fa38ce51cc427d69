// Stand-in for the console's navigator tree (the Enterprise Manager console is not available): the
// DataDrivenTree of the console, signed in to the repository with an EM key.
package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.VxxOEMKey;

public class VtaEmTree extends DataDrivenTree
{
  private final VxxOEMKey m_emKey;

  public VtaEmTree(VxxOEMKey emKey, ImageLoader imageLoader)
  {
    super(imageLoader);
    m_emKey = emKey;
  }

  public VxxOEMKey getEMKey()
  {
    return m_emKey;
  }

  public TargetManager getTargetManager()
  {
    return (TargetManager)getClientRuntime().getResource("EMSDK_TGT_MGR_RSC");
  }
}
