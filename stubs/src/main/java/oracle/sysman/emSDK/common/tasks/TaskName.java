// Stand-in for the job system's task name (the Management Server is not available): vendor, product,
// kind and name, e.g. oracle/forms/general/frmstart; no part may be empty or hold a '/'.
package oracle.sysman.emSDK.common.tasks;

public class TaskName
{
  private final String[] m_parts;

  public TaskName(String vendor, String product, String kind, String name) throws InvalidTaskNameException
  {
    m_parts = new String[] { vendor, product, kind, name };
    for (int i = 0; i < m_parts.length; i++)
    {
      if (m_parts[i] == null || m_parts[i].length() == 0 || m_parts[i].indexOf('/') >= 0)
        throw new InvalidTaskNameException("invalid task name part: " + m_parts[i]);
    }
  }

  String getName()
  {
    return m_parts[3];
  }
}
