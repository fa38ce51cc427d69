package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the Forms CPU event test.
 */
public class FormsCpuTestDescriptor extends EventTestDescriptor
{
  /**
   * Constructor for FormsCpuTestDescriptor
   */
  public FormsCpuTestDescriptor()
  {
    super();
    // The factory to which this descriptor corresponds to.
    facility = "Forms";
    displayName = FormsMsgID.CPU_TEST_DISP_NAME;
    description = FormsMsgID.CPU_TEST_DESC;

    // Each Class is loaded on first use and then reused from the static field. A missing class
    // makes this constructor throw NoClassDefFoundError.
    className = (displayClass == null ? (displayClass = classForName("oracle.sysman.vif.FormsCpuTestDisplay")) : displayClass).getName();
    taskClassName = (taskClass == null ? (taskClass = classForName("oracle.sysman.vif.FormsCpuTest")) : taskClass).getName();
    resourcePackage = FormsConst.FORMS_RESOURCES;
  }

  /**
   * Joins the result values with spaces.
   *
   * @param resultCode
   * @param resultValues
   */
  public String getResultString(int resultCode, String[] resultValues)
  {
    // now format the result values.
    String formattedValue = "";
    // A null or empty array gives an empty string. For example, {"12", "3", "5"} gives "12 3 5".
    if(resultValues != null
       && resultValues.length != 0)
    {
      StringBuffer buff = new StringBuffer(resultValues[0]);

      for (int count = 1; count < resultValues.length; ++count)
      {
        buff.append(" ");
        // A null element after the first is appended as the text "null".
        buff.append(resultValues[count]);
      }
      formattedValue = buff.toString();
    }
    return (formattedValue);
  }

  // cached classes of the display and the task
  private static Class displayClass;
  private static Class taskClass;

  static Class classForName( String className )
  {
      try
      {
          return Class.forName( className );
      }
      catch ( ClassNotFoundException e )
      {
          // The checked exception is turned into an error so it can be thrown from inside a
          // constructor expression.
          throw new NoClassDefFoundError( e.getMessage() );
      }
  }
}
