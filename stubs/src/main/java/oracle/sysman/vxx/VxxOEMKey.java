// Stand-in for the console's sign-in key to the EM repository (the Management Server is not
// available): the repository user that the start signs in as.
package oracle.sysman.vxx;

public class VxxOEMKey
{
  private final String m_user;

  public VxxOEMKey(String user)
  {
    m_user = user;
  }

  public String getUser()
  {
    return m_user;
  }
}
