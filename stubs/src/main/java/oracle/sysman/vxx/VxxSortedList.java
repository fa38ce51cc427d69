// Stand-in for the console's sorted list (the console's utility library is not available): a
// Vector that addElement keeps sorted by the subclass's compareWithMask on the constructor's mask.
package oracle.sysman.vxx;

import java.util.Vector;

public abstract class VxxSortedList extends Vector<Object>
{
  private final int m_mask;

  protected VxxSortedList(int mask)
  {
    m_mask = mask;
  }

  public abstract int compareWithMask(Object obj1, Object obj2, int mask);

  public abstract void checkInstanceOf(Object obj) throws ClassCastException;

  // inserts after the elements that compare less or equal, so equal ones keep their order
  public synchronized void addElement(Object obj)
  {
    checkInstanceOf(obj);
    int i = elementCount;
    while (i > 0 && compareWithMask(elementData[i - 1], obj, m_mask) > 0)
      i--;
    insertElementAt(obj, i);
  }
}
