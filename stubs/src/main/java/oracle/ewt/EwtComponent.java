// Stand-in for EWT's base component (EWT, the console's UI toolkit, is not available).
package oracle.ewt;

import oracle.ewt.lwAWT.LWComponent;

public class EwtComponent extends LWComponent
{
}
