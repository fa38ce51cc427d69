// Stand-in for an exception of the Management Server's client API (the Management Server is not
// available): a job was committed with an attribute it can't run with.
package oracle.sysman.emSDK.client.omsClient;

public class BadAttributeException extends Exception
{
  public BadAttributeException(String message)
  {
    super(message);
  }
}
