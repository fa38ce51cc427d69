/*
 * Gives static access to one package-wide message bundle, created once at class load, and to the
 * database manager held by FormsBaseInstanceDataSource.
 */
package oracle.sysman.vif;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FormsServices implements FormsConst
{
	// Static/class attribute definitions

	// MessageBundle object
	private static MessageBundle m_msgBundle = new MessageBundle("Forms",
		(Locale)null, "oracle.sysman.vif");

	public static MessageBundle getMsgBundle()
	{
		return m_msgBundle;
	}

	//DBManager
	public static FormsDBManager getDBMgr()
	{
		// Delegates on every call, so nothing is cached here.
		return FormsBaseInstanceDataSource.getDBMgr();
	}
}
