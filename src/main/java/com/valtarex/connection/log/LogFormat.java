/*
 * Holds the log line layout switches as plain fields. It starts with date, time and padding to 20
 * turned on, and thread names turned off.
 */
package com.valtarex.connection.log;

/** Which parts a log line has: date, time, thread name, and the tag padded to a width. */
public class LogFormat
{
  private boolean dateEnabled = true;
  private boolean timeEnabled = true;
  private boolean threadEnabled = false;
  private boolean paddingEnabled = true;
  private int padWidth = 20;

  public boolean isDateEnabled()
  {
    return dateEnabled;
  }

  public void setDateEnabled(boolean dateEnabled)
  {
    this.dateEnabled = dateEnabled;
  }

  public boolean isTimeEnabled()
  {
    return timeEnabled;
  }

  public void setTimeEnabled(boolean timeEnabled)
  {
    this.timeEnabled = timeEnabled;
  }

  public boolean isThreadEnabled()
  {
    return threadEnabled;
  }

  public void setThreadEnabled(boolean threadEnabled)
  {
    this.threadEnabled = threadEnabled;
  }

  public boolean isPaddingEnabled()
  {
    return paddingEnabled;
  }

  public int getPadWidth()
  {
    return padWidth;
  }

  public void setPadWidth(int padWidth)
  {
    // Padding has no setter of its own: a width of 0 or less turns it off. The width is still
    // stored, so getPadWidth can return 0 or a negative value.
    this.paddingEnabled = padWidth > 0;
    this.padWidth = padWidth;
  }
}
