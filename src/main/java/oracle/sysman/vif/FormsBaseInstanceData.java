package oracle.sysman.vif;

import java.awt.Image;

/**
 *  The class stores information of a forms instance
 */

public class FormsBaseInstanceData {
  /**
   * Both sentinels are -1. operationMode holds OPERATION_MODE_NULL whenever no start, stop or
   * delete is pending.
   */
  public static final int OPERATION_MODE_NULL  = -1;
  public static final int INVALID_ID = -1;
  public String       label = null;             // node's label
  public Image        icon  = null;             // node's up icon
  public Image        stateIcon = null;         // node's state icon

  public  String            version = null;   // the version of the instance
  public  long              id = INVALID_ID;           // the id of this instance (may be unique)
  public  long              pid = INVALID_ID;          // the pid of this instance
  public  String            node = null;              // the node of this instance
  public  String            param = null;             // startup param of this instance
  public  FormsEnvVariablesList env = null;                 // environment variables
  public  String            targetID = null;          // the targetID this instance is associated to
  public  String            targetType = null;        // the targetType this instance is associated to
  public  int               operationMode = OPERATION_MODE_NULL;      // the operaion on this instance
  // values of: NULL,START,STOP,DELETE

  /**
   * @param id the id
   *
   * @return true if the id is a valid node id
   */
  public static boolean isValidID(long id) {
    // Ids of zero or less, including INVALID_ID, are not valid.
    return (id > 0);
  }

  /**
   * @param pid the pid
   *
   * @return true if the pid is a valid pid
   */
  public static boolean isValidPID(long pid) {
    // Zero counts as invalid too, so both INVALID_ID and 0 mean no running process.
    return (pid > 0);
  }
}
