// Stand-in for the console's trace facility (the console's utility library is not available):
// writes to standard error when the system property vif.trace is "true".
package oracle.sysman.vxx.vxxt;

public class VxxtTRACE
{
  private static boolean isOn()
  {
    return Boolean.getBoolean("vif.trace");
  }

  public static void out(String message)
  {
    if (isOn())
      System.err.println(message);
  }

  public static void stackTrace()
  {
    if (isOn())
      new Throwable("trace").printStackTrace();
  }
}
