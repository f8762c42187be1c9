package com.valtarex.connection.log;

/**
 * Contains output configuration settings for the logger.
 */
public class LogConfig
{
  /** true enables output to console */
  private boolean consoleOutput = true;
      
  /** true enables output to file */
  private boolean fileOutput = false;
  
  private boolean verbose = false;
  /**
   * Creates an empty log config object.
   */
  public LogConfig() 
  {
  }

  /**
   * Returns true if output is enabled.
   * 
   * @return true if output is enabled
   */
  public boolean isOutputEnabled()
  {
    if(consoleOutput || fileOutput)
    {
      return true;
    }
    else 
    {
    	return false;
    }
  }
  
  /**
   * Returns true if output to the console is enabled.
   * 
   * @return true if output to the console is enabled
   */
  public boolean isConsoleOutput()
  {
    return consoleOutput;
  }

  /**
   * Returns true if output to a file is enabled.
   * 
   * @return true if output to a file is enabled
   */
  public boolean isFileOutput()
  {
    return fileOutput;
  }

}
