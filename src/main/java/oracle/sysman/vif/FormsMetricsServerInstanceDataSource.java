/*
 * Tree data source for metrics server instances. It supplies their icons, type code and type
 * string, and creates the node and data objects for each instance.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class FormsMetricsServerInstanceDataSource extends FormsBaseInstanceDataSource
{
  public FormsMetricsServerInstanceDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  public Image getIconUp()
  {
    return FormsIconStore.getIcon("2010");
  }

  public Image getIconDown()
  {
    return FormsIconStore.getIcon("2015");
  }

  public int getInstanceType()
  {
    return METRICS_SERVER_TYPECODE;
  }

  /**
   * Each child created here is a metrics server node bound to the given proxy and name.
   */
  public FormsBaseInstanceNode createNode(FormsBaseInstanceTreeProxy proxy, String nodeName)
  {
    return new FormsMetricsServerInstanceNode(proxy, nodeName);
  }

  public String getType() {
	return "oracle_metrics_server_instance";
  }
  public FormsBaseInstanceData createInstanceData()
  {
    return new FormsMetricsServerInstanceData();
  }
}
