/*
 * Defines the nine-column runtime instance table and tells the shared page base which columns hold
 * the PID, the IP and the log status.
 */
package oracle.sysman.vif;

/**
 * These constants give both the table's column order and the indices that RTITableData reads:
 * NAME_COLUMN holds the label derived from the instance id, and columns 1 to 8 take raw instance
 * fields 0 to 7.
 */
public class FormsRuntimePage extends FormsRuntimePageBase
{
	//column numbers
	static final int NAME_COLUMN = 0,
                 	 NODE_COLUMN = 1,
		             PID_COLUMN  = 2,
                 	 IP_COLUMN   = 3,
        		     USR_COLUMN  = 4,
		             TIME_COLUMN = 5,
                 	 LOG_COLUMN  = 6,
        		     MEM_COLUMN  = 7,
                 	 CPU_COLUMN  = 8,
        		     COLUMN_NUM  = 9;

  public FormsRuntimePage(FormsClientObject clientObject, FormsDBTableData data) 
	{
		super(clientObject, data);
	}

  protected int getColumnNumber()
  {
    return COLUMN_NUM;
  }

  protected int getPIDColumnIndex()
  {
    return PID_COLUMN;
  }
  
  protected int getIPColumnIndex()
  {
    return IP_COLUMN;
  }

  protected int getLogColumnIndex()
  {
    return LOG_COLUMN;
  }
  /**
   * The nine labels follow the same order as the column constants, one for each of the COLUMN_NUM
   * columns; every width is 0 and the fourth argument is null.
   */
  protected FormsSpreadTable createTable(FormsDBTableData data)
  {
    //create col labels for stats box
    String[] colLabels = new String[]
    {
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_NAME_LABEL, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_NODE_LABEL, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_PID_LABEL, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_IP_LABEL, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_USR_LABEL, false) ,
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_TIME_LABEL, false),
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_LOG_LABEL, false) ,
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_MEM_LABEL, false) ,
      FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_CPU_LABEL, false)
    };

    //create colWidths for stats box
    int[] colWidths = 
    {
      0,0,0,0,0,0,0,0,0
    };

    return (new FormsSpreadTable(
                data,
                colLabels,
                colWidths,
                null,
                this));
  }
}
