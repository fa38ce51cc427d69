// Stand-in for the Management Server's repository access (the Management Server is not
// available): gives a signed-in console a JDBC session on the H2 repository named by the settings.
package oracle.sysman.vbo;

import java.io.File;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

public class VboDBServer
{
  public VdbCORBASession getRepositorySession(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    if (key == null)
      throw new VxxInvalidOEMKeyException("not signed in to the repository");
    String url = System.getProperty("vif.repository.url",
        "jdbc:h2:file:" + new File(System.getProperty("user.dir"), "target/vifrep").getAbsolutePath()
        + ";MODE=Oracle;NON_KEYWORDS=VALUE");
    return new VdbCORBASession(url, key.getUser(),
                               System.getProperty("vif.repository.password", ""),
                               System.getProperty("vif.repository.descriptor", "localhost"),
                               System.getProperty("vif.repository.service", ""));
  }

  public void releaseRepositorySession(VdbCORBASession session)
  {
    session.close();
  }
}
