package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class FormsMetricsClientInstanceDataSource extends FormsBaseInstanceDataSource
{

  public FormsMetricsClientInstanceDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Gets the iconUp attribute of the FormsMetricsClientInstanceDataSource object
   *
   * @return    The iconUp value
   */
  public Image  getIconUp()
    {
      return  FormsIconStore.getIcon("2020");
    }

  /**
   * Gets the iconDown attribute of the FormsMetricsClientInstanceDataSource object
   *
   * @return    The iconDown value
   */
  public Image  getIconDown()
    {
      return  FormsIconStore.getIcon("2025");
    }

  /**
   * Also returned by NameValidation.getInstanceType in the general page; keep the two the same.
   */
  public int  getInstanceType()
    {
      return METRICS_CLIENT_TYPECODE;
    }

  public FormsBaseInstanceNode  createNode(final FormsBaseInstanceTreeProxy proxy, final String name)
    {
      return new FormsMetricsClientInstanceNode(proxy, name);
    }

  /**
   * Returns the Server Metrics Client Instance type name.
   *
   * @return    The type string.
   */
  public String  getType()
    {
      return "oracle_metrics_client_instance";
    }
  
  /**
   * FormsMetricsClientInstanceNode.getData casts to this type, so both must stay in step.
   */
  public FormsBaseInstanceData  createInstanceData()
    {
      return new FormsMetricsClientInstanceData();
    }

}
