package com.valtarex.connection.log;

/**
 * Contains general information about the current enabled log levels.
 */
public class LogLevels
{
  /** true indicates that info entries should be output */
  boolean info = false;
  
  /** true indicates that error entries should be output */
  boolean error = false;
  
  /** true indicates that stack traces should be output */
  boolean stackTrace = false;
  
  
  /**
   * Creates an empty log levels object.
   */
  public LogLevels() 
  {
  }

  
  /**
   * Returns true if informational output is enabled.
   * 
   * @return true if informational output is enabled
   */
  boolean isInfoEnabled()
  {
    return info;
  }
  
  
  /**
   * Returns true if error output is enabled.
   * 
   * @return true if error output is enabled
   */
  boolean isErrorEnabled()
  {
    return error;
  }
  
  /**
   * Returns true message with stack trace should be sent for errors.
   * 
   * @return true if messages with stack traces should be output
   */
  boolean isStackTraceEnabled()
  {
    return stackTrace;
  }
}
