package oracle.sysman.vif;

/**
 * FormsListenerInstanceData class
* This class encapsulates the listener related data
* used by the Forms listener module.
**/
public class FormsListenerInstanceData extends FormsBaseInstanceData {}
