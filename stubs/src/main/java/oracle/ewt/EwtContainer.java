// Stand-in for EWT's container (EWT, the console's UI toolkit, is not available).
package oracle.ewt;

public class EwtContainer extends EwtComponent
{
}
