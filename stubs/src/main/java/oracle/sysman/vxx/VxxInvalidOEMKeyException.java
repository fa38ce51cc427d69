// Stand-in for the refusal of a missing or invalid sign-in key (the Management Server is not
// available).
package oracle.sysman.vxx;

public class VxxInvalidOEMKeyException extends Exception
{
  public VxxInvalidOEMKeyException(String message)
  {
    super(message);
  }
}
