package oracle.sysman.vif;

import oracle.sysman.emSDK.common.target.Target;

/**
 * Plain holder the caller fills before calling a FormsJobManager create method. info is cast to a
 * specific instance data type there.
 */
public class FormsJobParameter {

	public String name; // name of job
	public String targetType; // job target type
	public String connectStr; // For Repository connect String
	public Target targetList[]; // list of targets to run job against
	public Object info; // information return from user interface
}
