// Stand-in for the Oracle Net name-value navigator (the console's Net library is not available).
package oracle.sysman.vxx.vxxTNS;

public class OracleNVNavigator
{
  // the first pair directly inside the given one whose name matches, ignoring case
  public OracleNVPair findNVPair(OracleNVPair pair, String name)
  {
    if (pair.m_children != null)
      for (OracleNVPair child : pair.m_children)
        if (child.getName().equalsIgnoreCase(name))
          return child;
    return null;
  }
}
