/*
 * Supplies display labels and tree icons for a set of container types. The message bundle starts
 * with no locale, and either setLocale overload replaces it wholesale, so labels follow the last
 * locale set. getLabel and getIcon accept both the registered form of a type, obtained from
 * Registration.getContainerType, and the raw type string, matching without regard to case.
 * getLabels and getLargeIcon match only the raw strings. Unknown types yield null.
 */
package oracle.sysman.vif;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FormsDisplayDriver implements DisplayDriver, FormsConst
{
  /**
   * Built with a null Locale until setLocale replaces it.
   */
  private MessageBundle m_msgBundle =
      new MessageBundle("Forms", (Locale)null, "oracle.sysman.vif");
  
  private ClientRuntime m_cr;
  private ImageLoader   m_imgLoader;
  private Image         m_iconImage; 
  
  public void setClientRuntime(ClientRuntime clientRuntime)
  {
    this.m_cr = clientRuntime;
  }

  public String getLabel(String containerType, String containerName)
  {
    VxxtTRACE.out("FormsDisplayDriver : getLabel -> type = " + containerType);
    
    // A null type returns null before any equalsIgnoreCase call on it, which would throw
    // NullPointerException.
    if (containerType == null)
      return null;
    
    // Each type is tested first in its registered form, then as the raw string. The top container
    // returns the same message for both forms and also for a test container type. For the other
    // six types, the registered form returns a message while the raw form returns the caller's
    // containerName unchanged. Example: the raw listener type with name "L1" returns "L1", not the
    // listener label. If a registered form equals its raw string, the first test wins and the
    // message is returned.
    if (containerType.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_forms")))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    else if (containerType.equalsIgnoreCase("oracle_sysman_test_container"))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    
    else if (containerType.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener")))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL, false);
    else if(containerType.equalsIgnoreCase("oracle_forms_listener"))
      return containerName;
    
    else if(containerType.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener_instance")))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL, false);
    else if(containerType.equalsIgnoreCase("oracle_forms_listener_instance"))
      return containerName;
    
    else if(containerType.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server")))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL, false);
    else if(containerType.equalsIgnoreCase("oracle_metrics_server"))
      return containerName;
    
    else if(containerType.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client")))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL, false);
    else if(containerType.equalsIgnoreCase("oracle_metrics_client"))
      return containerName;
    
    else if(containerType.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server_instance")))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL, false);
    else if(containerType.equalsIgnoreCase("oracle_metrics_server_instance"))
      return containerName;
    
    else if(containerType.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client_instance")))
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL, false);
    else if(containerType.equalsIgnoreCase("oracle_metrics_client_instance"))
      return containerName;
    
    // Reached only for unrecognized types.
    return null;
  }

  /**
   * Unlike getLabel, this matches raw type strings only and returns a message for every match,
   * never containerName, which it ignores. There is no null guard, so a null containerType throws
   * NullPointerException.
   */
  public String getLabels(String containerType, String containerName)
  {
    if (containerType.equalsIgnoreCase("oracle_forms_listener"))
    	return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL, false);
    else if (containerType.equalsIgnoreCase("oracle_forms_listener_instance"))
    	return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL, false);
    else if (containerType.equalsIgnoreCase("oracle_metrics_client"))
    	return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL, false);
    else if (containerType.equalsIgnoreCase("oracle_metrics_server"))
    	return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL, false);
    else if (containerType.equalsIgnoreCase("oracle_metrics_client_instance"))
    	return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL, false);
    else if (containerType.equalsIgnoreCase("oracle_metrics_server_instance"))
    	return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL, false);
    
    else if (containerType.equalsIgnoreCase("oracle_sysman_forms"))
    	return m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    
	else
        return null;
  }


  /**
   * Each type picks one of two icon codes by state: 0 selects the first code and any other value
   * selects the second. For the top container both codes are the same, so state has no effect
   * there.
   */
  public Image getIcon(String type, String name, int state)
  {
    if (type == null)
      return null;
   
    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_forms")) ||
    	type.equalsIgnoreCase("oracle_sysman_forms"))
    {
    	// Forms container
    	if(state==0)
     		return FormsIconStore.getIcon("0112");
    	else
    		return FormsIconStore.getIcon("0112");
    }
    
    else if (type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener")) ||
    		type.equalsIgnoreCase("oracle_forms_listener"))
    {
    	// Forms listener node
    	if(state==0)
    		return FormsIconStore.getIcon("0100");
    	else
    		return FormsIconStore.getIcon("0102");
    }
    else if (type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener_instance")) ||
    		type.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
    	// Forms listener instance node
    	if(state==0)
    		return FormsIconStore.getIcon("0101");
    	else
    		return FormsIconStore.getIcon("0103");
    }
    // This starts a new if rather than an else-if. Every earlier matching branch returns, so it is
    // still reached only when none of them matched.
    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server")) ||
    		type.equalsIgnoreCase("oracle_metrics_server"))
    {
    	// metrics server node
    	if(state==0)
    		return FormsIconStore.getIcon("0104");
    	else
    		return FormsIconStore.getIcon("0105");
    }
    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client")) ||
    		type.equalsIgnoreCase("oracle_metrics_client"))
    {
    	// metrics client node
    	if(state==0)
    		return FormsIconStore.getIcon("0108");
    	else
    		return FormsIconStore.getIcon("0109");
    }
    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server_instance")) ||
    		type.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
    	// metrics server instance node
    	if(state==0)
    		return FormsIconStore.getIcon("0106");
    	else
    		return FormsIconStore.getIcon("0107");
    }
    // The trailing else belongs only to this last if and returns null when none of the seven types
    // matched.
    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client_instance")) ||
    		type.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
    	// metrics client instance node
    	if(state==0)
    		return FormsIconStore.getIcon("0110");
    	else
    		return FormsIconStore.getIcon("0111");
    }
    else
    {
    	return null;
    }

  }

  /**
   * Returns the icon that getIcon gives for the same raw type with a non-zero state; for example,
   * the listener type yields the same code as getIcon with state 1. Only raw strings are matched,
   * and the top container type returns null.
   */
  public Image getLargeIcon(String containerType)
  {
    if (containerType == null)
      return null;

    if (containerType.equalsIgnoreCase("oracle_forms_listener"))
      return FormsIconStore.getIcon("0102");
    else if (containerType.equalsIgnoreCase("oracle_forms_listener_instance"))
      return FormsIconStore.getIcon("0103");
    else if (containerType.equalsIgnoreCase("oracle_metrics_client"))
      return FormsIconStore.getIcon("0109");
    else if (containerType.equalsIgnoreCase("oracle_metrics_server"))
      return FormsIconStore.getIcon("0105");
    else if (containerType.equalsIgnoreCase("oracle_metrics_client_instance"))
      return FormsIconStore.getIcon("0111");
    else if (containerType.equalsIgnoreCase("oracle_metrics_server_instance"))
      return FormsIconStore.getIcon("0107");
    else
      return null;
  }
    
  /**
   * Builds a new bundle for the locale and sets the package afterwards, giving the same package as
   * the three-argument form.
   */
  public void setLocale(Locale locale)
  {
    m_msgBundle = new MessageBundle("Forms", locale);
    m_msgBundle.setPackage("oracle.sysman.vif");
  }

  public void setLocale(String locale)
  {
    // Takes the locale as a string and passes the package to the constructor.
    m_msgBundle = new MessageBundle("Forms", locale, "oracle.sysman.vif");
  }

}
