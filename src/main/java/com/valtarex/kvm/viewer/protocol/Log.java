/*
 * Gives static access to the console logger. info logs a message at Level.INFO through it, and
 * getInstance returns one shared Log.
 */
package com.valtarex.kvm.viewer.protocol;

import java.util.logging.Level;

/** Access to the shared debug log of the viewer. */
public class Log
{
  protected static final Log instance = new Log();

  public static Logger getLogger()
  {
    return ConsoleLogger.getInstance();
  }

  public static Log getInstance()
  {
    return instance;
  }

  public void info(String message)
  {
    getLogger().log(Level.INFO, "", message);
  }
}
