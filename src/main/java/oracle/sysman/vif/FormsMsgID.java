/*
 * Holds the keys of the Forms messages as string constants, grouped by where their text appears:
 * navigator labels, menu items, property pages, General page prompts, defaults and input errors,
 * job results, and task and event test texts. Each value is spelled exactly like its constant's
 * name, and that value is the key looked up in the bundle. Interface fields are implicitly public
 * static final compile-time constants, so javac copies the values into every class that names
 * them, and a changed value takes effect in a class only after that class is recompiled. Within
 * each group the constants are kept in alphabetical order.
 */
package oracle.sysman.vif;

/**
 * Store the IDs of the messages of the Forms message bundle
 * (oracle.sysman.vif.Forms, read through FormsServices.getMsgBundle()).
 */


public interface FormsMsgID
{
  // Navigator labels
  String CONTAINER_METRICS_CLIENT_INSTANCE_LABEL    = "CONTAINER_METRICS_CLIENT_INSTANCE_LABEL";
  /**
   * The CONTAINER_ keys come in pairs for the three instance kinds (METRICS_CLIENT,
   * METRICS_SERVER, WEBFORMS_LISTENER), each with a plain _LABEL and an _INSTANCE_LABEL, plus one
   * ORACLE_SYSMAN_FORMS label of its own.
   */
  String CONTAINER_METRICS_CLIENT_LABEL             = "CONTAINER_METRICS_CLIENT_LABEL";
  String CONTAINER_METRICS_SERVER_INSTANCE_LABEL    = "CONTAINER_METRICS_SERVER_INSTANCE_LABEL";
  String CONTAINER_METRICS_SERVER_LABEL             = "CONTAINER_METRICS_SERVER_LABEL";
  String CONTAINER_ORACLE_SYSMAN_FORMS_LABEL        = "CONTAINER_ORACLE_SYSMAN_FORMS_LABEL";
  String CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL = "CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL";
  String CONTAINER_WEBFORMS_LISTENER_LABEL          = "CONTAINER_WEBFORMS_LISTENER_LABEL";
  /**
   * The NAV_ keys repeat the same three kinds with the same two forms as the CONTAINER_ keys, but
   * have no counterpart of the ORACLE_SYSMAN_FORMS label.
   */
  String NAV_METRICS_CLIENT_INSTANCE_LABEL          = "NAV_METRICS_CLIENT_INSTANCE_LABEL";
  String NAV_METRICS_CLIENT_LABEL                   = "NAV_METRICS_CLIENT_LABEL";
  String NAV_METRICS_SERVER_INSTANCE_LABEL          = "NAV_METRICS_SERVER_INSTANCE_LABEL";
  String NAV_METRICS_SERVER_LABEL                   = "NAV_METRICS_SERVER_LABEL";
  String NAV_WEBFORMS_LISTENER_INSTANCE_LABEL       = "NAV_WEBFORMS_LISTENER_INSTANCE_LABEL";
  String NAV_WEBFORMS_LISTENER_LABEL                = "NAV_WEBFORMS_LISTENER_LABEL";

  // Menu items
  String CREATE_LIKE                                = "CREATE_LIKE";
  /**
   * Menu keys are bare verbs with no group prefix, and all keys here share one bundle, so a new
   * key must not take a spelling already used by any other group.
   */
  String CREATE_NEW                                 = "CREATE_NEW";
  String DELETE                                     = "DELETE";
  /**
   * The _RUNTIME items line up with the runtime instance keys further down: KILL_RTI_,
   * LOGOFF_RTI_, LOGON_RTI_, and the VIEWLOG_ keys, which carry no RTI infix.
   */
  String KILL_RUNTIME                               = "KILL_RUNTIME";
  String LIST_RUNTIME_INSTANCES                     = "LIST_RUNTIME_INSTANCES";
  String LOGOFF_RUNTIME                             = "LOGOFF_RUNTIME";
  String LOGON_RUNTIME                              = "LOGON_RUNTIME";
  String MODIFY                                     = "MODIFY";
  String PROP                                       = "PROP";
  String REFRESH                                    = "REFRESH";
  String START                                      = "START";
  String STOP                                       = "STOP";
  String VIEWLOG_RUNTIME                            = "VIEWLOG_RUNTIME";

  // Property sheets and pages
  String ENVIRONMENT                                = "ENVIRONMENT";
  /**
   * ENVIRONMENT_VARIABLE and VALUE are separate keys, so their texts are looked up one by one
   * rather than derived from ENVIRONMENT.
   */
  String ENVIRONMENT_VARIABLE                       = "ENVIRONMENT_VARIABLE";
  String GENERAL                                    = "GENERAL";
  String LISTENER_PROP_SHEET_TITLE                  = "LISTENER_PROP_SHEET_TITLE";
  /**
   * The LISTENER_RTI_PAGE_ keys hold one _TITLE and eight _LABEL keys (CPU, IP, LOG, MEM, NAME,
   * NODE, PID, TIME, USR, less the title). Their alphabetical order here says nothing about the
   * order in which the labels are shown.
   */
  String LISTENER_RTI_PAGE_CPU_LABEL                = "LISTENER_RTI_PAGE_CPU_LABEL";
  String LISTENER_RTI_PAGE_IP_LABEL                 = "LISTENER_RTI_PAGE_IP_LABEL";
  String LISTENER_RTI_PAGE_LOG_LABEL                = "LISTENER_RTI_PAGE_LOG_LABEL";
  String LISTENER_RTI_PAGE_MEM_LABEL                = "LISTENER_RTI_PAGE_MEM_LABEL";
  String LISTENER_RTI_PAGE_NAME_LABEL               = "LISTENER_RTI_PAGE_NAME_LABEL";
  String LISTENER_RTI_PAGE_NODE_LABEL               = "LISTENER_RTI_PAGE_NODE_LABEL";
  String LISTENER_RTI_PAGE_PID_LABEL                = "LISTENER_RTI_PAGE_PID_LABEL";
  String LISTENER_RTI_PAGE_TIME_LABEL               = "LISTENER_RTI_PAGE_TIME_LABEL";
  String LISTENER_RTI_PAGE_TITLE                    = "LISTENER_RTI_PAGE_TITLE";
  String LISTENER_RTI_PAGE_USR_LABEL                = "LISTENER_RTI_PAGE_USR_LABEL";
  String METRICS_CLIENT_PROP_SHEET_TITLE            = "METRICS_CLIENT_PROP_SHEET_TITLE";
  String METRICS_SERVER_PROP_SHEET_TITLE            = "METRICS_SERVER_PROP_SHEET_TITLE";
  String RTI_LOG_PAGE_TITLE                         = "RTI_LOG_PAGE_TITLE";
  String VALUE                                      = "VALUE";

  // General pages: prompts and default values
  String INSTANCE_NAME                              = "INSTANCE_NAME";
  /**
   * Most _DEFAULT keys pair with a _PROMPT key of the same stem (LOG, MC_LOCALPORT, MC_REMOTEPORT,
   * MC_SCALEFACTOR, MS_PORT1, MS_PORT2, POOL, PORT). MS_MAXCLIENT_DEFAULT pairs with
   * MS_MAXCLIENT_NUM_PROMPT, so a prompt key cannot always be found by swapping the suffix.
   * MC_NAME, MC_SERVER, MODE, MS_NAME, MS_TRACE_LEVEL and VERSION have prompts but no default key.
   */
  String LOG_DEFAULT                                = "LOG_DEFAULT";
  String LOG_PROMPT                                 = "LOG_PROMPT";
  String MC_LOCALPORT_DEFAULT                       = "MC_LOCALPORT_DEFAULT";
  String MC_LOCALPORT_PROMPT                        = "MC_LOCALPORT_PROMPT";
  String MC_NAME_PROMPT                             = "MC_NAME_PROMPT";
  String MC_REMOTEPORT_DEFAULT                      = "MC_REMOTEPORT_DEFAULT";
  String MC_REMOTEPORT_PROMPT                       = "MC_REMOTEPORT_PROMPT";
  String MC_SCALEFACTOR_DEFAULT                     = "MC_SCALEFACTOR_DEFAULT";
  String MC_SCALEFACTOR_PROMPT                      = "MC_SCALEFACTOR_PROMPT";
  String MC_SERVER_PROMPT                           = "MC_SERVER_PROMPT";
  /**
   * MODE_HTTP and MODE_SOCKET are keys of their own beside MODE_PROMPT, as VERSION_45 and
   * VERSION_60 are beside VERSION_PROMPT.
   */
  String MODE_HTTP                                  = "MODE_HTTP";
  String MODE_PROMPT                                = "MODE_PROMPT";
  String MODE_SOCKET                                = "MODE_SOCKET";
  String MS_MAXCLIENT_DEFAULT                       = "MS_MAXCLIENT_DEFAULT";
  String MS_MAXCLIENT_NUM_PROMPT                    = "MS_MAXCLIENT_NUM_PROMPT";
  String MS_NAME_PROMPT                             = "MS_NAME_PROMPT";
  String MS_PORT1_DEFAULT                           = "MS_PORT1_DEFAULT";
  String MS_PORT1_PROMPT                            = "MS_PORT1_PROMPT";
  String MS_PORT2_DEFAULT                           = "MS_PORT2_DEFAULT";
  String MS_PORT2_PROMPT                            = "MS_PORT2_PROMPT";
  String MS_TRACE_LEVEL_PROMPT                      = "MS_TRACE_LEVEL_PROMPT";
  String PARAM_OTHER                                = "PARAM_OTHER";
  String POOL_DEFAULT                               = "POOL_DEFAULT";
  String POOL_PROMPT                                = "POOL_PROMPT";
  String PORT_DEFAULT                               = "PORT_DEFAULT";
  String PORT_PROMPT                                = "PORT_PROMPT";
  String VERSION_45                                 = "VERSION_45";
  String VERSION_60                                 = "VERSION_60";
  String VERSION_PROMPT                             = "VERSION_PROMPT";

  // General pages: input errors
  String INSTANCE_NAME_NOT_UNIQUE                   = "INSTANCE_NAME_NOT_UNIQUE";
  /**
   * These two keys name the same two cases that FormsInstanceNameValidation tells apart: a name
   * that is empty after trimming, and a name already used by another instance of the same type on
   * the same node.
   */
  String INSTANCE_NAME_NULL                         = "INSTANCE_NAME_NULL";
  /**
   * Each instance kind (LIS, MC, MS) has one _ALERT_TITLE and one _ERROR key per checked field:
   * pool and port for LIS; local port, remote port, scale and server for MC; client number, both
   * ports and trace for MS.
   */
  String LIS_PARAM_INPUT_ALERT_TITLE                = "LIS_PARAM_INPUT_ALERT_TITLE";
  String LIS_PARAM_INPUT_POOL_ERROR                 = "LIS_PARAM_INPUT_POOL_ERROR";
  String LIS_PARAM_INPUT_PORT_ERROR                 = "LIS_PARAM_INPUT_PORT_ERROR";
  String MC_PARAM_INPUT_ALERT_TITLE                 = "MC_PARAM_INPUT_ALERT_TITLE";
  String MC_PARAM_INPUT_LPORT_ERROR                 = "MC_PARAM_INPUT_LPORT_ERROR";
  String MC_PARAM_INPUT_RPORT_ERROR                 = "MC_PARAM_INPUT_RPORT_ERROR";
  String MC_PARAM_INPUT_SCALE_ERROR                 = "MC_PARAM_INPUT_SCALE_ERROR";
  String MC_PARAM_INPUT_SERVER_ERROR                = "MC_PARAM_INPUT_SERVER_ERROR";
  String MS_PARAM_INPUT_ALERT_TITLE                 = "MS_PARAM_INPUT_ALERT_TITLE";
  String MS_PARAM_INPUT_CLIENTNUM_ERROR             = "MS_PARAM_INPUT_CLIENTNUM_ERROR";
  String MS_PARAM_INPUT_PORT1_ERROR                 = "MS_PARAM_INPUT_PORT1_ERROR";
  String MS_PARAM_INPUT_PORT2_ERROR                 = "MS_PARAM_INPUT_PORT2_ERROR";
  String MS_PARAM_INPUT_TRACE_ERROR                 = "MS_PARAM_INPUT_TRACE_ERROR";

  // Instance jobs: start, stop, delete, refresh
  String DELETE_LIS_ALERT_TITLE                     = "DELETE_LIS_ALERT_TITLE";
  /**
   * Keys are built as ACTION_KIND_OUTCOME, but the sets differ. START_ has no CONFIRM, no DELETE_
   * key has a JOB_FAILED_ERROR, only DELETE_LIS_ has BUSY_ERROR and RTI_EXIST, and REFRESH_ exists
   * only for LIS. A key put together from these parts for a missing combination has no constant
   * here.
   */
  String DELETE_LIS_BUSY_ERROR                      = "DELETE_LIS_BUSY_ERROR";
  String DELETE_LIS_CONFIRM                         = "DELETE_LIS_CONFIRM";
  String DELETE_LIS_JOB_OK                          = "DELETE_LIS_JOB_OK";
  String DELETE_LIS_RTI_EXIST                       = "DELETE_LIS_RTI_EXIST";
  String DELETE_MC_ALERT_TITLE                      = "DELETE_MC_ALERT_TITLE";
  String DELETE_MC_CONFIRM                          = "DELETE_MC_CONFIRM";
  String DELETE_MC_JOB_OK                           = "DELETE_MC_JOB_OK";
  String DELETE_MS_ALERT_TITLE                      = "DELETE_MS_ALERT_TITLE";
  String DELETE_MS_CONFIRM                          = "DELETE_MS_CONFIRM";
  String DELETE_MS_JOB_OK                           = "DELETE_MS_JOB_OK";
  String REFRESH_LIS_ALERT_TITLE                    = "REFRESH_LIS_ALERT_TITLE";
  String REFRESH_LIS_JOB_FAILED_ERROR               = "REFRESH_LIS_JOB_FAILED_ERROR";
  String REFRESH_LIS_JOB_OK                         = "REFRESH_LIS_JOB_OK";
  String START_LIS_ALERT_TITLE                      = "START_LIS_ALERT_TITLE";
  String START_LIS_BUSY_ERROR                       = "START_LIS_BUSY_ERROR";
  String START_LIS_JOB_FAILED_ERROR                 = "START_LIS_JOB_FAILED_ERROR";
  String START_LIS_JOB_OK                           = "START_LIS_JOB_OK";
  String START_MC_ALERT_TITLE                       = "START_MC_ALERT_TITLE";
  String START_MC_BUSY_ERROR                        = "START_MC_BUSY_ERROR";
  String START_MC_JOB_FAILED_ERROR                  = "START_MC_JOB_FAILED_ERROR";
  String START_MC_JOB_OK                            = "START_MC_JOB_OK";
  String START_MS_ALERT_TITLE                       = "START_MS_ALERT_TITLE";
  String START_MS_BUSY_ERROR                        = "START_MS_BUSY_ERROR";
  String START_MS_JOB_FAILED_ERROR                  = "START_MS_JOB_FAILED_ERROR";
  String START_MS_JOB_OK                            = "START_MS_JOB_OK";
  String STOP_LIS_ALERT_TITLE                       = "STOP_LIS_ALERT_TITLE";
  String STOP_LIS_BUSY_ERROR                        = "STOP_LIS_BUSY_ERROR";
  String STOP_LIS_CONFIRM                           = "STOP_LIS_CONFIRM";
  String STOP_LIS_JOB_FAILED_ERROR                  = "STOP_LIS_JOB_FAILED_ERROR";
  String STOP_LIS_JOB_OK                            = "STOP_LIS_JOB_OK";
  String STOP_MC_ALERT_TITLE                        = "STOP_MC_ALERT_TITLE";
  String STOP_MC_BUSY_ERROR                         = "STOP_MC_BUSY_ERROR";
  String STOP_MC_CONFIRM                            = "STOP_MC_CONFIRM";
  String STOP_MC_JOB_FAILED_ERROR                   = "STOP_MC_JOB_FAILED_ERROR";
  String STOP_MC_JOB_OK                             = "STOP_MC_JOB_OK";
  String STOP_MS_ALERT_TITLE                        = "STOP_MS_ALERT_TITLE";
  String STOP_MS_BUSY_ERROR                         = "STOP_MS_BUSY_ERROR";
  String STOP_MS_CONFIRM                            = "STOP_MS_CONFIRM";
  String STOP_MS_JOB_FAILED_ERROR                   = "STOP_MS_JOB_FAILED_ERROR";
  String STOP_MS_JOB_OK                             = "STOP_MS_JOB_OK";

  // Runtime instance jobs: kill, log on/off, view log, refresh
  String KILL_RTI_ALERT_TITLE                       = "KILL_RTI_ALERT_TITLE";
  /**
   * KILL is the only runtime instance action with a CONFIRM key. LOGON and LOGOFF have result keys
   * but no alert title of their own.
   */
  String KILL_RTI_CONFIRM                           = "KILL_RTI_CONFIRM";
  String KILL_RTI_JOB_FAILED_ERROR                  = "KILL_RTI_JOB_FAILED_ERROR";
  String KILL_RTI_JOB_OK                            = "KILL_RTI_JOB_OK";
  String LOGOFF_RTI_JOB_FAILED_ERROR                = "LOGOFF_RTI_JOB_FAILED_ERROR";
  String LOGOFF_RTI_JOB_OK                          = "LOGOFF_RTI_JOB_OK";
  String LOGON_RTI_JOB_FAILED_ERROR                 = "LOGON_RTI_JOB_FAILED_ERROR";
  String LOGON_RTI_JOB_OK                           = "LOGON_RTI_JOB_OK";
  String LOG_RTI_ALERT_TITLE                        = "LOG_RTI_ALERT_TITLE";
  /**
   * LOG_RTI_ keeps its own alert title next to the VIEWLOG_ pair. VIEWLOG_JOB_FAILED ends without
   * the _ERROR suffix that the other failure keys carry.
   */
  String LOG_RTI_NO_CONNECTION_ERROR                = "LOG_RTI_NO_CONNECTION_ERROR";
  String REFRESH_RTI_ALERT_TITLE                    = "REFRESH_RTI_ALERT_TITLE";
  String REFRESH_RTI_JOB_FAILED_ERROR               = "REFRESH_RTI_JOB_FAILED_ERROR";
  String REFRESH_RTI_JOB_OK                         = "REFRESH_RTI_JOB_OK";
  String VIEWLOG_ALERT_TITLE                        = "VIEWLOG_ALERT_TITLE";
  String VIEWLOG_JOB_FAILED                         = "VIEWLOG_JOB_FAILED";

  // Tasks and event tests
  String ALERT_THRESHOLD_PROMPT                     = "ALERT_THRESHOLD_PROMPT";
  /**
   * Each task and event test has a _DESC and a _DISP_NAME key of the same stem: CLEANUP, CPU_TEST,
   * INTERNAL_SERVICE, LIS_UPDWN_TEST, LNFIXIT, MCFIXIT, MC_UPDWN_TEST, MEM_TEST, MSFIXIT and
   * MS_UPDWN_TEST.
   */
  String CLEANUP_DESC                               = "CLEANUP_DESC";
  String CLEANUP_DISP_NAME                          = "CLEANUP_DISP_NAME";
  String CPU_TEST_DESC                              = "CPU_TEST_DESC";
  String CPU_TEST_DISP_NAME                         = "CPU_TEST_DISP_NAME";
  String INTERNAL_SERVICE_DESC                      = "INTERNAL_SERVICE_DESC";
  String INTERNAL_SERVICE_DISP_NAME                 = "INTERNAL_SERVICE_DISP_NAME";
  String LIS_UPDWN_TEST_DESC                        = "LIS_UPDWN_TEST_DESC";
  String LIS_UPDWN_TEST_DISP_NAME                   = "LIS_UPDWN_TEST_DISP_NAME";
  String LNFIXIT_DESC                               = "LNFIXIT_DESC";
  String LNFIXIT_DISP_NAME                          = "LNFIXIT_DISP_NAME";
  String MCFIXIT_DESC                               = "MCFIXIT_DESC";
  String MCFIXIT_DISP_NAME                          = "MCFIXIT_DISP_NAME";
  String MC_UPDWN_TEST_DESC                         = "MC_UPDWN_TEST_DESC";
  String MC_UPDWN_TEST_DISP_NAME                    = "MC_UPDWN_TEST_DISP_NAME";
  /**
   * The MEM_ threshold prompts are separate keys next to the plain ALERT_THRESHOLD_PROMPT and
   * WARN_THRESHOLD_PROMPT, so memory and other thresholds can carry different texts.
   */
  String MEM_ALERT_THRESHOLD_PROMPT                 = "MEM_ALERT_THRESHOLD_PROMPT";
  String MEM_TEST_DESC                              = "MEM_TEST_DESC";
  String MEM_TEST_DISP_NAME                         = "MEM_TEST_DISP_NAME";
  String MEM_WARN_THRESHOLD_PROMPT                  = "MEM_WARN_THRESHOLD_PROMPT";
  String MSFIXIT_DESC                               = "MSFIXIT_DESC";
  String MSFIXIT_DISP_NAME                          = "MSFIXIT_DISP_NAME";
  String MS_UPDWN_TEST_DESC                         = "MS_UPDWN_TEST_DESC";
  String MS_UPDWN_TEST_DISP_NAME                    = "MS_UPDWN_TEST_DISP_NAME";
  /**
   * The bundle entry must carry this exact spelling, because the value is the lookup key.
   */
  String OCCURENCE_PROMPT                           = "OCCURENCE_PROMPT";
  String PROCESS_ID_PROMPT                          = "PROCESS_ID_PROMPT";
  String WARN_THRESHOLD_PROMPT                      = "WARN_THRESHOLD_PROMPT";
}
