/*
 * Maps Forms and metrics target type names to localized labels from a message bundle in the
 * oracle.sysman.vif package. getLabel accepts either the registered container form of a type or
 * its plain name, getLabels handles plain plural names, and getAbbrLabel reuses getLabel. The
 * setLocale overloads replace the bundle, so labels fetched afterwards come from the new locale.
 */
package oracle.sysman.vif;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FormsTargetNLSDriver implements TargetNLSDriver, FormsConst
{

  /**
   * Starts with a null locale; either setLocale overload replaces it.
   */
  private MessageBundle    m_msgBundle = new MessageBundle("Forms", (Locale)null, "oracle.sysman.vif");
  private ClientRuntime             m_cr;
  private ImageLoader               m_imgLoader;
  private Image                     m_iconImage;

  /**
   * Sets the ClientRuntime instance variable.
   */

  public void setClientRuntime(ClientRuntime cr_I)
  {
    this.m_cr = cr_I;
  }

  /**
   * Returns the abbreviated label for the type; same as getLabel.
   *
   * @param tType_I
   *            A string specifying the name of the TaskType.
   *
   * @return String The label
   */

  public String getAbbrLabel(String tType_I)
  {
    return getLabel(tType_I);
  }

  /**
   * Returns the label for the taskType_I, or null if the type is unknown.
   *
   * @param tType_I
   *            A string specifying the name of the TaskType.
   *
   * @return String-
   */

  public String getLabel(String tType_I)
  {
    String label_r = null;

    // Traces every request, null ones included, before any check.
    VxxtTRACE.out("FormsTargetNLSDriver : getLabel -> type = " + tType_I);

    // A null type gives null rather than an exception.
    if(tType_I == null)
      return null;

    // Each type is tried first as the container type that Registration maps from the name and then
    // as the plain name. The container form gets a CONTAINER label and the plain name a NAV label.
    // The first match wins, and all comparisons ignore case.
    if (tType_I.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_forms")))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    }
    else if (tType_I.equalsIgnoreCase("oracle_sysman_test_container"))
    {
      // The test container type shares the Forms container label.
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener")))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase("oracle_forms_listener"))
    {
      // For example, "ORACLE_FORMS_LISTENER" lands here unless it already equalled the registered
      // container type above, and yields the NAV listener label.
      label_r = m_msgBundle.getMessage(FormsMsgID.NAV_WEBFORMS_LISTENER_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener_instance")))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.NAV_WEBFORMS_LISTENER_INSTANCE_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server")))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase("oracle_metrics_server"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_SERVER_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client")))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase("oracle_metrics_client"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_CLIENT_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server_instance")))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_SERVER_INSTANCE_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client_instance")))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL, false);
    }
    else  if (tType_I.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_CLIENT_INSTANCE_LABEL, false);
    }

    // Types that match no branch give null.
    return label_r;
  }


  /**
   * Maps a plural type name, ignoring case, to the same CONTAINER label that getLabel gives for
   * the registered form. pluralType_I must not be null, since equalsIgnoreCase is called on it,
   * and unknown types give null.
   */
  public String getLabels(String pluralType_I, String localizedPluralType_I)
  {
    String label_r = null;
    if (pluralType_I.equalsIgnoreCase("oracle_forms_listener"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL, false);
    }
    else  if (pluralType_I.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL, false);
    }
    else  if (pluralType_I.equalsIgnoreCase("oracle_metrics_client"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL, false);
    }
    else  if (pluralType_I.equalsIgnoreCase("oracle_metrics_server"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL, false);
    }
    else  if (pluralType_I.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
      label_r= m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL, false);
    }
    else  if (pluralType_I.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL, false);
    }
    else if (pluralType_I.equalsIgnoreCase("oracle_sysman_forms"))
    {
      label_r = m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    }

    return label_r;
  }


  /**
   * Method to set the current locale used by the bundle.
   *
   * @param locale_I
   *            - the locale to use
   */
  public void setLocale(Locale locale_I)
  {
    // Here the package is set after construction, whereas the String overload passes it to the
    // constructor.
    m_msgBundle = new MessageBundle("Forms", locale_I);
    m_msgBundle.setPackage("oracle.sysman.vif");
  }

  /**
   * Method to set the current locale used by the bundle.
   *
   * @param newLocale_I
   *            - Name of the language - en, fr, de, etc
   */
  public void setLocale(String newLocale_I)
  {
    // Later getLabel and getLabels calls read from this new bundle.
    m_msgBundle = new MessageBundle("Forms", newLocale_I, "oracle.sysman.vif");
  }

}
