// Stand-in for the console's message bundle (the Enterprise Manager console is not available): the
// texts of the java.util.ResourceBundle <package>.<facility> for a locale.
package oracle.sysman.emSDK.common.nls;

import java.util.Locale;
import java.util.ResourceBundle;

public class MessageBundle
{
  private final String m_facility;
  private final Locale m_locale;
  private String m_package;
  private ResourceBundle m_bundle;

  public MessageBundle(String facility, Locale locale)
  {
    m_facility = facility;
    m_locale = locale == null ? Locale.getDefault() : locale;
  }

  public MessageBundle(String facility, Locale locale, String pkg)
  {
    this(facility, locale);
    m_package = pkg;
  }

  public MessageBundle(String facility, String locale, String pkg)
  {
    this(facility, locale == null ? null : Locale.forLanguageTag(locale), pkg);
  }

  public void setPackage(String pkg)
  {
    m_package = pkg;
    m_bundle = null;
  }

  // callers pass false: the text alone
  public String getMessage(String id, boolean withID)
  {
    if (m_bundle == null)
      m_bundle = ResourceBundle.getBundle(m_package + "." + m_facility, m_locale);
    return m_bundle.getString(id);
  }
}
