// Stand-in for the console's target (the Enterprise Manager console is not available): a
// discovered target, by name and type.
package oracle.sysman.emSDK.common.target;

public class Target
{
  public String name;
  public String type;

  public Target(String name, String type)
  {
    this.name = name;
    this.type = type;
  }
}
