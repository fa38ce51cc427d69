// Stand-in for EWT's deferred tree child (EWT, the console's UI toolkit, is not available): an item that
// a deferring parent makes on demand through its item factory.
package oracle.ewt.dTree;

public class DTreeDeferredChild extends DTreeBaseItem
{
}
