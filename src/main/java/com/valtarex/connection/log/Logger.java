package com.valtarex.connection.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Provides a static interface for Diagnostic loggging functions.
 */
public class Logger
{
  private static final String[] TEXT = {
    decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
  };

  private static LogConfig config;
  private static LogFormat format;
  private static LogLevels levels;
  private static LogFilter filter;
    
  private static PrintWriter consoleWriter;
  private static PrintWriter fileWriter;
  private static SimpleDateFormat dateFormat;
  private static SimpleDateFormat timeFormat;

  /**
   * Static Initializer
   */
  static 
  {
    config = new LogConfig();
    format = new LogFormat();
    levels = new LogLevels();
    filter = new LogFilter();
    
    consoleWriter = null;
    fileWriter = null;
    
    dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    timeFormat = new SimpleDateFormat("HH:mm:ss.SSS");
  }

  // Strings are stored XOR-encoded
  private static String decode(String text)
  {
    char[] chars = text.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int key;
      switch (index % 5)
      {
        case 0:
          key = 87;
          break;
        case 1:
          key = 22;
          break;
        case 2:
          key = 66;
          break;
        case 3:
          key = 105;
          break;
        default:
          key = 119;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
    }
    return new String(chars).intern();
  }
  
    
  /**
   * Outputs a log entry to enabled output stream(s).
   * 
   * @param tag the desired logical category for reference
   * @param message the log message being output
   * @param sendAlert if true, this is an error entry
   * @param t an optional throwable object
   */
  private static void writeEntry(String tag, String message, boolean sendAlert, Throwable t)
  {
    StringBuffer buffer = null;
    Date date = null;
    String stackTrace = "";
    boolean verbose = Logger.verbose;
    
    try
    {
      // checks
      if(config.isOutputEnabled() == false) 
      	return;
      if((sendAlert ? levels.isErrorEnabled() : levels.isInfoEnabled()) == false) 
      	return;

      if(tag == null || message == null) 
      	return;

      // create log entry buffer
      date = new Date();
      buffer = new StringBuffer();

      // append optional date
      if(format.isDateEnabled())
      {
        buffer.append(dateFormat.format(date));
        buffer.append(" ");
      }

      // append optional time
      if(format.isTimeEnabled())
      {
        buffer.append(timeFormat.format(date));
        buffer.append(" ");
      }

      // append optional thread
      if(format.isThreadEnabled())
      {
        buffer.append(Thread.currentThread().getName());
        buffer.append(" ");
      }

      // is padding enabled?
      if(format.isPaddingEnabled())
      {
        // does caller tag need truncation?
        int padWidth = format.getPadWidth();
        if(padWidth > 5)
        {
          if(tag.length() > padWidth)
          {
            tag = tag.substring(0, padWidth - 2);
            tag = tag + TEXT[3];
          }

          // pad with trailing spaces
          if(tag.length() < padWidth)
          {
            while(tag.length() < padWidth)
            {
              tag = tag + " "; //$NON-NLS-1$
            }
          }
        }
        
        // append padded tag
        buffer.append(""); //$NON-NLS-1$
        buffer.append(tag);
        buffer.append(TEXT[4]);
      }

      // non-error message
      if(sendAlert == false)
      {
        // add message and separators
        buffer.append(TEXT[1]);
        buffer.append(escapeText(message));
      }
      else
      {  
        // add alert flag and message and separators
        buffer.append(TEXT[2]);
        buffer.append(escapeText(message.toUpperCase()));
        buffer.append(TEXT[0]);
          
        if(levels.isStackTraceEnabled())
        {
          // build stack trace
          StringWriter stackWriter = new StringWriter();
          PrintWriter outWriter = new PrintWriter(stackWriter);
          if(t == null) 
          	t = new Throwable();
          t.printStackTrace(outWriter);
          stackTrace = TEXT[2] + stackWriter.toString() + TEXT[0];

          // should we also add the message that generated the exception?
          if(verbose)
          {
            // add message and separators
            buffer.append(TEXT[1]);
            buffer.append(escapeText(message));
          }
        }
      }
    
      // log to console writer?
      if(consoleWriter != null)
      {
        if(config.isConsoleOutput())
        {
          consoleWriter.println(buffer.toString());
          if(stackTrace.length() > 0)
          {
            consoleWriter.println(stackTrace);
          }
        }
      }
    
      // log to file writer?
      if(fileWriter != null)
      {
        if(config.isFileOutput())
        {
          fileWriter.println(buffer.toString());
          if(stackTrace.length() > 0)
          {
            fileWriter.println(stackTrace);
          }
        }
      }
    }

    catch (Exception e)
    {
      // do nothing because we don't want a failed logger to affect execution
    }
  }
  
  /**
   * Logs an informational entry to output stream(s).
   * 
   * @param tag the desired logical category for reference
   * @param message the log message being output
   */
  public static void logInfo(String tag, String message)
  {
    // is output enabled?
    if(config.isOutputEnabled() == false) 
    	return;
    
    // is info entries enabled?
    if(levels.isInfoEnabled() == false) 
    	return;
    
    // should message be filtered
    if(isFiltered(tag, message))
      return;
      
    // write entry
    writeEntry(tag, message, false, null);
  }
  
  
  /**
   * Logs an error or alert entry to output stream(s).
   * 
   * @param tag the desired logical category for reference
   * @param message the error message being output
   * @param t an optional throwable object
   */
  public static void logError(String tag, String message, Throwable t)
  {
    // is output enabled?
    if(config.isOutputEnabled() == false) 
    	return;
    
    // is error entries enabled?
    if(levels.isErrorEnabled() == false) 
    	return;
    
    // should message be filtered
    if(isFiltered(tag, message))
      return;
    
    // write entry
    writeEntry(tag, message, true, t);
  }
  
  
  /**
   * Logs an error or alert entry to output stream(s).
   * 
   * @param tag the desired logical category for reference
   * @param message the error message being output
   */
  public static void logError(String tag, String message)
  {
  	logError(tag, message, null);
  }
    
  
  /**
   * Checks if a particular message should be blocked 
   * from being sent to log output.
   *
   * @param tag the logical category reference
   * @param message the log message content
   * 
   * @return true if the message should filtered 
   */
  private static boolean isFiltered(String tag, String message)
  {
    String tagFilter, msgFilter; 
    boolean exclude;
    boolean tagContains;
    boolean msgContains;
    
    // is filter enabled?
    if(filter.isEnabled() == false)
      return false;

    // normalize filters
    tagFilter = filter.getTagFilter().trim().toUpperCase();
    msgFilter = filter.getMessageFilter().trim().toUpperCase();
    exclude = filter.isExclude();
    int unused = 0;
    
    // check for filter references
    tagContains = (tagFilter.length() > 0) &&
                  (tag.trim().toUpperCase().indexOf(tagFilter) != -1);
    msgContains = ((msgFilter.length()>0) &&
                   (message.trim().toUpperCase().indexOf(msgFilter) != -1));

    // is this an exclude filter?
    if(exclude)
    {
      // both tag and message filters set?
      if( (tagFilter.length()>0) && (msgFilter.length()>0) )
      {
        if( (tag.trim().toUpperCase().indexOf(tagFilter) != -1) &&
            (message.trim().toUpperCase().indexOf(msgFilter) != -1) )
        {
       	  // block message from being output
          return true;
        }
        return false;
      }       
      //check for tag 
      if (tagFilter.length()>0)
      {
       	if (tag.trim().toUpperCase().indexOf(tagFilter)!=-1)
       	{
          // block message from being output
          return true;
       	}
       	return false;
      }
      //check for message
      if (msgFilter.length()>0)
      {
       	if (message.trim().toUpperCase().indexOf(msgFilter)!=-1)
       	{
          // block message from being output
          return true;
       	}
       	return false;
      }
	  //else
      return false;
    }
    else
    {
      // both tag and message filters set?
      if( (tagFilter.length()>0) && (msgFilter.length()>0) )
      {
	    if( (tag.trim().toUpperCase().indexOf(tagFilter) != -1) &&
          (message.trim().toUpperCase().indexOf(msgFilter) != -1) )
        return false;
        return true;
      }
      //check for tag 
      if (tagFilter.length()>0)
      {
       	if (tag.trim().toUpperCase().indexOf(tagFilter)!=-1)
       	{
          // let message be output
          return false;
       	}
       	return true;
      }
      //check for message
      if (msgFilter.length()>0)
      {
       	if (message.trim().toUpperCase().indexOf(msgFilter)!=-1)
       	{
          // let message be output
          return false;
       	}
       	return true;
      }
      //else
      return false;
    }
  }
  
  
  /**
   * Escapes a message to make it displayable/transportable.
   *
   * @param text the desired message text
   * 
   * @return the escaped message
   */
  private static String escapeText(String text)
  {
  	boolean verbose = Logger.verbose;
  	
    StringBuffer buffer = new StringBuffer();
    String tmp;
    int code;
    int i;
    
    // loop through all characters
    i = 0;
    while(i < text.length())
    {
      // check for non-printable character
      code = text.charAt(i) & 0xFF;
      if(code < 32 || code >= 127)
      {
        // convert to hex for output
        tmp = Integer.toHexString(code);
        if(tmp.length() == 1)
          tmp = "" + tmp;
        
        // special code for later hunting
        buffer.append(TEXT[5]);
        buffer.append(tmp.toUpperCase());
        buffer.append("");
        
        // show the actual chracter?
        if(verbose)
        {
          buffer.append(text.charAt(i));
        }
      }
      else
      {
        // add character as is
        buffer.append(text.charAt(i));
      }
      
      // next character
      i++;
    }
    
    // return escaped text
    return buffer.toString();
  }

    
    
  public static boolean verbose;

}
