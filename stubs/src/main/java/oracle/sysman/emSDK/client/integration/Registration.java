// Stand-in for the console's type registration (the Enterprise Manager console is not available):
// a target type and the type of the folder row that holds targets of that type, each from the other.
package oracle.sysman.emSDK.client.integration;

public class Registration
{
  private static final String CONTAINER_SUFFIX = "_container";

  public static String getContainerType(String type)
  {
    return type + CONTAINER_SUFFIX;
  }

  public static String getInstanceType(String containerType)
  {
    return containerType.substring(0, containerType.length() - CONTAINER_SUFFIX.length());
  }
}
