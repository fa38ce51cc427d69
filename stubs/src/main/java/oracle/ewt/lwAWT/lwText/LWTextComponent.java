// Stand-in for EWT's text component (EWT, the console's UI toolkit, is not available): what the text
// field and the text area share (both are Swing text components).
package oracle.ewt.lwAWT.lwText;

public interface LWTextComponent
{
  void setText(String text);

  void setEditable(boolean editable);
}
