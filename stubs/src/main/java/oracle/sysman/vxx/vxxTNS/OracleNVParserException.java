// Stand-in for the Oracle Net name-value parser's syntax error (the console's Net library is not
// available).
package oracle.sysman.vxx.vxxTNS;

public class OracleNVParserException extends Exception
{
  public OracleNVParserException(String message)
  {
    super(message);
  }
}
