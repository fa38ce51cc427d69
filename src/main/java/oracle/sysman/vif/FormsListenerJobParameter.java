package oracle.sysman.vif;

/**
 * FormsListenerJobParameter class
 * Job parameters of a Forms listener.
 *
 * @see oracle.sysman.vif.FormsJobParameter
 *
 **/
public class FormsListenerJobParameter extends FormsJobParameter {}
