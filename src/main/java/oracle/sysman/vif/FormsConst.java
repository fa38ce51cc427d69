package oracle.sysman.vif;

/**
 * Store the constants used by Forms GUI.
 */


public interface FormsConst
{
  /**
   * Type codes run from 0 to 2, one per managed target kind.
   */
  int FORMS_LISTENER_TYPECODE  = 0;
  int METRICS_SERVER_TYPECODE  = 1;
  int METRICS_CLIENT_TYPECODE  = 2;

  // Dialog Mode
  public static final int MODE_START = 6;
  /**
   * Mode values run from 0 to 6. FormsClientObject starts with mode -1, which is outside this
   * range and means no mode has been set.
   */
  public static final int MODE_STOP = 5;
  public static final int MODE_DELETE = 4;
  public static final int MODE_CREATE_LIKE = 3;
  public static final int MODE_CREATE = 2;
  public static final int MODE_MODIFY = 1;
  public static final int MODE_SHOW = 0;

  /** unique id to get the instance name */
  String     KEY_INSTANCE_NAME = "VIF_INSTANCE_NAME";
  /** unique id to get the instance parameters */
  String     KEY_INSTANCE_PARAM = "VIF_INSTANCE_PARAM";
  /** unique id to get the instance env */
  String     KEY_INSTANCE_ENV = "VIF_INSTANCE_ENV";
  /** unique id to get the instance version */
  String     KEY_INSTANCE_VERSION = "VIF_INSTANCE_VERSION";

  /** unique id to get node data */
  String     KEY_NODE_DATA   = "VIF_NODE_DATA";

  /** unique id to get the ON value */
  String     RTI_LOG_ON = "ON";

  /** unique id to get the OFF value */
  String     RTI_LOG_OFF = "OFF";

  /**
   * String of forms resources
   */
  public static final String FORMS_RESOURCES = "oracle.sysman.vif";

  /**
   * String to specify that no target type correspond :Error Case.
   */
  public static final String TYPE_NULL =  "null";
  /**
   * FormsCommandHandler compares these strings with the popup item type using equals. They must
   * match the menu definitions exactly.
   */
  public static final String ORACLE_SYSMAN_FORMS =  "oracle_sysman_forms";
  public static final String ORACLE_FORMS_LISTENER =  "oracle_forms_listener";
  public static final String ORACLE_FORMS_LISTENER_INSTANCE =  "oracle_forms_listener_instance";
  /**
   * The metrics values do not contain "forms" even though the constant names do.
   */
  public static final String ORACLE_FORMS_METRICS_SERVER =  "oracle_metrics_server";
  public static final String ORACLE_FORMS_METRICS_CLIENT =  "oracle_metrics_client";
  public static final String ORACLE_FORMS_METRICS_SERVER_INSTANCE =  "oracle_metrics_server_instance";
  public static final String ORACLE_FORMS_METRICS_CLIENT_INSTANCE =  "oracle_metrics_client_instance";

  /**
   * These ids are compared with the popup item command. A value that matches no branch in the
   * handler is ignored.
   */
  public static final String CREATE_FORMS_LISTENER_NEW = "VIF_CREATE_LISTENER_NEW";
  public static final String LIST_RUNTIME_INSTANCES = "VIF_LIST_RUNTIME_INSTANCES";
  public static final String REFRESH_LISTENERS = "VIF_REFRESH_LISTENERS";
  public static final String PROP = "VIF_PROP";
  public static final String START = "VIF_START";
  public static final String STOP = "VIF_STOP";
  public static final String MODIFY = "VIF_MODIFY";
  public static final String DELETE = "VIF_DELETE";
  public static final String CREATE_LIKE = "VIF_CREATE_LIKE";
  public static final String CREATE_METRICS_SERVER_NEW = "VIF_CREATE_METRICS_SERVER_NEW";
  public static final String CREATE_METRICS_SERVER_LIKE = "VIF_CREATE_METRICS_SERVER_LIKE";
  public static final String CREATE_METRICS_CLIENT_NEW = "VIF_CREATE_METRICS_CLIENT_NEW";
  public static final String CREATE_METRICS_CLIENT_LIKE = "VIF_CREATE_METRICS_CLIENT_LIKE";
}
