/*
 * Metrics server instance data, adding nothing to the base data.
 */
package oracle.sysman.vif;

public class FormsMetricsServerInstanceData extends FormsBaseInstanceData
{

}
