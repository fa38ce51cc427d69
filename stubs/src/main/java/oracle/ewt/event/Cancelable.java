// Stand-in for EWT's cancelable event (EWT, the console's UI toolkit, is not available): a listener
// cancels the change that the event announces.
package oracle.ewt.event;

public interface Cancelable
{
  void cancel();
}
