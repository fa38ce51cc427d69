// Stand-in for an exception of the Management Server's client API (the Management Server is not
// available): declared by the job calls; the stand-in job system never raises it.
package oracle.sysman.emSDK.client.omsClient;

public class NotYetSupportedException extends Exception
{
}
