package oracle.sysman.vif;

/**
* An environment variable name-value pair.
*/
public class FormsEnvVariable
{
  /**
   * Both fields are public and mutable, and FormsEnvVariablesList compares them without null
   * checks.
   */
  public String name;
  public String value;

  public FormsEnvVariable(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
}
