// Stand-in for the Management Server's target manager (not available): the targets that the agent
// would have discovered, read from a targets file, one a line: type|name|node|userdata.
package oracle.sysman.emSDK.client.omsClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.target.Target;

public class TargetManager
{
  public static final String NODE_TYPE = "oracle_sysman_node";

  private static final int TYPE = 0;
  private static final int NAME = 1;
  private static final int NODE = 2;
  private static final int USER_DATA = 3;

  private final Vector m_rows = new Vector();

  public TargetManager(Path targetsFile) throws IOException
  {
    for (String line : Files.readAllLines(targetsFile))
    {
      if (!line.isBlank() && !line.startsWith("#"))
        m_rows.addElement(line.split("\\|", -1));
    }
  }

  public static TargetManager getInstance(ClientRuntime cr)
  {
    return (TargetManager)cr.getResource("EMSDK_TGT_MGR_RSC");
  }

  public Target[] getTargets(String type)
  {
    Vector targets = new Vector();
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[])m_rows.elementAt(i);
      if (row[TYPE].equals(type))
        targets.addElement(new Target(row[NAME], row[TYPE]));
    }
    Target[] result = new Target[targets.size()];
    targets.copyInto(result);
    return result;
  }

  public Target getNode(Target target)
  {
    return new Target(row(target)[NODE], NODE_TYPE);
  }

  public String getUserData(Target target)
  {
    return row(target)[USER_DATA];
  }

  private String[] row(Target target)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[])m_rows.elementAt(i);
      if (row[TYPE].equals(target.type) && row[NAME].equals(target.name))
        return row;
    }
    throw new IllegalArgumentException("unknown target " + target.name + " of type " + target.type);
  }
}
