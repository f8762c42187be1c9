/*
 * Remembers a log name and, when a folder is configured, points the shared ConsoleLogger at a file
 * in that folder.
 */
package com.valtarex.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import com.valtarex.kvm.viewer.protocol.ConsoleLogger;

/**
 * Names the debug log of the viewer: with the system property valtarex.debuglog.dir set, the
 * shared console logger also writes to the file of that name in that folder.
 */
public class DebugLog
{
  protected String logName;

  public void setLogName(String name)
  {
    // The name is kept even when no file is opened.
    this.logName = name;
    String dir = System.getProperty("valtarex.debuglog.dir");
    if (dir == null || name == null || name.length() == 0)
      return;
    try
    {
      // The file is appended to and flushed on every println. If it cannot be opened, the error is
      // printed and the logger's stream stays as it was.
      ConsoleLogger.getInstance().setStream(new PrintStream(new FileOutputStream(new File(dir, name), true), true));
    }
    catch (IOException e)
    {
      System.out.println(e.getMessage());
    }
  }

  public String getLogName()
  {
    return logName;
  }
}
