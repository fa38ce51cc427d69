package oracle.sysman.vif;

import java.awt.Component;
import java.awt.TextField;

/**
 * Validation of the instance name field of a General page: the name must not be
 * empty and must not be taken by another instance of the same type on the same node.
 */


public abstract class FormsInstanceNameValidation implements ValidationObject
{
  private FormsPropPageBase m_page;
  private TextField         m_nameTf;

  public FormsInstanceNameValidation(FormsPropPageBase page, TextField nameTf)
  {
    m_page = page;
    m_nameTf = nameTf;
  }

  /**
   * Tells the user that the name is empty.
   */
  public abstract void nameIsNull();

  /**
   * Tells the user that the name is already taken.
   */
  public abstract void nameIsNotUnique();

  /**
   * @return the type of the instance (FormsConst.FORMS_LISTENER_TYPECODE,
   *         METRICS_SERVER_TYPECODE or METRICS_CLIENT_TYPECODE)
   */
  public abstract int getInstanceType();

  public boolean validate()
  {
    String name = m_nameTf.getText().trim();
    if (name.length() == 0)
    {
      nameIsNull();
      return false;
    }

    // the instance shown by the page, or the new instance set up by the adapter
    FormsBaseInstanceNode node = m_page.getNode();
    FormsBaseInstanceData data;
    if (node != null)
      data = node.data();
    else
      data = (FormsBaseInstanceData)m_page.getClientObject().getNamedValue(FormsConst.KEY_NODE_DATA);

    // an instance keeps its own name when it is modified
    if (node != null && m_page.getMode() == FormsConst.MODE_MODIFY && name.equals(data.label))
      return true;

    if (!FormsPropPageBase.isInstanceLabelUnique(name, data.node, getInstanceType()))
    {
      nameIsNotUnique();
      return false;
    }
    return true;
  }

  public Component getComponent()
  {
    return m_nameTf;
  }
}
