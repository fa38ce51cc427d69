// Stand-in for EWT's text area (EWT, the console's UI toolkit, is not available): a Swing text area.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.WordWrapper;

public class LWTextArea extends JTextArea implements LWTextComponent
{
  // a word wrapper wraps the lines at word boundaries, none leaves them long
  public void setTextWrapper(WordWrapper wrapper)
  {
    setLineWrap(wrapper != null);
    setWrapStyleWord(true);
  }
}
