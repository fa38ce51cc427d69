/*
 * Issues sequential numeric IDs as strings from one static, resettable counter.
 */
package oracle.sysman.vif;

class Counter
{
  public static String	getID() {
    // Post-increment hands out the current value, so after resetCounter(5) this returns "5".
    return Integer.toString(count++);
  }
  public static int	resetCounter(int newValue) {
    count = newValue; return count;
  }
  private static int count = 0;
}
