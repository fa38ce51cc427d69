// Stand-in for EWT's word wrapper (EWT, the console's UI toolkit, is not available): given to a text
// area, it wraps the lines at word boundaries.
package oracle.ewt.textWrapper;

public class WordWrapper
{
  private static final WordWrapper s_wrapper = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return s_wrapper;
  }
}
