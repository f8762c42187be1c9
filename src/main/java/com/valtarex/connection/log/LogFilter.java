/*
 * Holds the settings of a log filter as plain fields and does no matching itself. It starts
 * disabled, with empty tag and message texts and exclude off.
 */
package com.valtarex.connection.log;

/** Filters log lines by tag and message text; exclude drops the matching lines instead of keeping them. */
public class LogFilter
{
  private boolean enabled = false;
  private String tagFilter = "";
  private String messageFilter = "";
  private boolean exclude = false;

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public String getTagFilter()
  {
    return tagFilter;
  }

  public void setTagFilter(String tagFilter)
  {
    // null is stored as an empty string, so the getters never return null.
    this.tagFilter = tagFilter == null ? "" : tagFilter;
  }

  public String getMessageFilter()
  {
    return messageFilter;
  }

  public void setMessageFilter(String messageFilter)
  {
    this.messageFilter = messageFilter == null ? "" : messageFilter;
  }

  public boolean isExclude()
  {
    return exclude;
  }

  public void setExclude(boolean exclude)
  {
    this.exclude = exclude;
  }
}
