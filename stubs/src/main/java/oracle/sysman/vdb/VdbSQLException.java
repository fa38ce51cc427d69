// Stand-in for the repository session's SQL error (the Management Server is not available).
package oracle.sysman.vdb;

public class VdbSQLException extends Exception
{
  public VdbSQLException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
