// Stand-in for EWT's header selection of one item (EWT, the console's UI toolkit, is not available).
package oracle.ewt.header;

public class SingleItemSelection
{
}
