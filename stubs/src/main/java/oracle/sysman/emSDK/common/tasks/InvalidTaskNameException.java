// Stand-in for the job system's invalid task name exception (the Management Server is not available).
package oracle.sysman.emSDK.common.tasks;

public class InvalidTaskNameException extends Exception
{
  public InvalidTaskNameException(String message)
  {
    super(message);
  }
}
