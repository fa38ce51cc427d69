/*
 * Holds FormsEnvVariable entries in a sorted list built with NAME_MASK as its mask.
 * compareWithMask compares names, and compares values only when the names tie and the value bit is
 * set. toStringList flattens the entries into name and value pairs, returning null rather than an
 * empty array when the list is empty. Lookups by name ignore case, unlike the case-sensitive
 * comparison.
 */
package oracle.sysman.vif;

import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Sorted list of environment variable name-value pairs.
*
* @see FormsEnvVariable
*/
public class FormsEnvVariablesList extends VxxSortedList
{
  public static final int NAME_MASK = 0x01;
  public static final int VALUE_MASK = 0x02;

  public FormsEnvVariablesList()
  {
    super(NAME_MASK);
  }

  public String[][] toStringList()
  {
    int numVars = size();

    if (numVars == 0)
      return null;
    else
    {
      String[][] vars = new String[numVars][2];
      for (int i = 0; i < numVars; i++)
      {
	FormsEnvVariable var = (FormsEnvVariable) elementAt(i);
	vars[i][0] = var.name;
	vars[i][1] = var.value;
      }
      return vars;
    }
  }

  // compare two elements on the fields selected by the mask
  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    int result = 0;
    try
    {
      FormsEnvVariable var1 = (FormsEnvVariable) obj1;
      FormsEnvVariable var2 = (FormsEnvVariable) obj2;

      // Example: mask 3 with equal names goes on to compare values, while mask 1 stops at the name
      // result. A wrong element type is traced and yields 0, meaning equal.
      if ((result == 0) && ((mask & NAME_MASK) > 0))
	result = var1.name.compareTo(var2.name);

      if ((result == 0) && ((mask & VALUE_MASK) > 0))
	result = var1.value.compareTo(var2.value);
    }
    catch (ClassCastException ex)
    {
      VxxtTRACE.out("ClassCastException");
      VxxtTRACE.stackTrace();
    }
    return result;
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    FormsEnvVariable variable = (FormsEnvVariable) obj;
  }

  public void print()
  {
    for (int i = 0; i < elementCount; i++)
    {
      FormsEnvVariable env = (FormsEnvVariable) elementData[i];
    }
  }

  public int findVariable(FormsEnvVariable var)
  {
    for (int i = 0; i < elementCount; i++)
    {
      FormsEnvVariable v1 = (FormsEnvVariable) elementData[i];
      // Returns the first index whose name matches ignoring case, or -1 when none does; a null var
      // or name throws NullPointerException.
      if (var.name.equalsIgnoreCase(v1.name))
	return i;
    }
    return -1;
  }

  public int findVaribale(String name)
  {
    for (int i = 0; i < elementCount; i++)
    {
      FormsEnvVariable v = (FormsEnvVariable) elementData[i];
      if (name.equalsIgnoreCase(v.name))
	return i;
    }
    return -1;
  }
}
