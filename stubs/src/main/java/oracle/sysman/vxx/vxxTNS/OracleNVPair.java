// Stand-in for an Oracle Net name-value pair (the console's Net library is not available): a name
// with either a text value or a list of pairs; toString gives the NV text "(NAME=...)".
package oracle.sysman.vxx.vxxTNS;

import java.util.ArrayList;

public class OracleNVPair
{
  private final String m_name;
  private final String m_value;
  final ArrayList<OracleNVPair> m_children;

  OracleNVPair(String name, String value, ArrayList<OracleNVPair> children)
  {
    m_name = name;
    m_value = value;
    m_children = children;
  }

  public String getName()
  {
    return m_name;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("(").append(m_name).append("=");
    if (m_children == null)
      sb.append(m_value);
    else
      for (OracleNVPair child : m_children)
        sb.append(child);
    return sb.append(")").toString();
  }
}
