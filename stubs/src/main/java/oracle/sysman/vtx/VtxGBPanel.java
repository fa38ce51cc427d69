// Stand-in for the console's grid bag panel (the Enterprise Manager console is not available): a
// container laid out by a GridBagLayout.
package oracle.sysman.vtx;

import java.awt.GridBagLayout;

import oracle.ewt.EwtContainer;

public class VtxGBPanel extends EwtContainer
{
  public VtxGBPanel()
  {
    setLayout(new GridBagLayout());
  }
}
