// Stand-in for the repository session's lost or refused connection (the Management Server is not
// available).
package oracle.sysman.vdb;

public class VdbLostConnectionException extends Exception
{
  public VdbLostConnectionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
