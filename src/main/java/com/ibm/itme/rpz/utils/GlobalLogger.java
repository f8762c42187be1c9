/*
 * Owns one shared java.util.logging Logger that writes to rotating files under a per-user
 * directory, or in headless mode under a directory derived from a system property. The first
 * getLogger call picks the mode, computes the headless paths and calls initialize to create the
 * logger, its directory and its FileHandler, then writes a banner; later calls return the same
 * logger. In normal mode initialize also redirects System.out and System.err to timestamped files,
 * pruning old ones, and logs all JVM properties and host names. setDebugMode later changes the
 * level and passes matching trace settings to native code through system properties and
 * PassThroughCommand.
 */
package com.ibm.itme.rpz.utils;

import BelleRel.PassThroughCommand;

import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * The GlobalLogger class provides access to the shared
 * Logger object. The classes need to invoke the method
 * GlobalLogger.getLogger() and the logger will be initialized at that time.
 */
public class GlobalLogger
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2010, 2013\n" +
                                                           "All Rights Reserved. US Government Users restricted Rights - \n" +
                                                           "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    static final String SEPARATOR = System.getProperty("file.separator");

    //user log directory location
    static String userLogDir = System.getProperty("user.home") + SEPARATOR  + "IBM" + SEPARATOR + "itme" + SEPARATOR + "remoteaccess";
    /**
     * Stays null until getLogger(true) derives it, so in headless mode getRootLogDir returns null
     * before that call.
     */
    static String headlessLogDir = null;
      
    // Log parameters
    private static final int MAX_LOGS = 10;
    /**
     * Prefixes of the redirected console files; turnOnSystemLog appends a millisecond timestamp,
     * and pruning counts the files of each prefix separately.
     */
    private static String SYSTEM_OUT_LOG_PREFIX = "SystemOut_";
    private static String SYSTEM_ERR_LOG_PREFIX = "SystemErr_";

    // Log file name built from the generation and unique number parameters
    static String logFile = "Applet_%g_%u.log";

    /**
     * %g and %u are FileHandler pattern tokens for generation and unique number, so the first file
     * here is Applet_0_0.log and earlier runs move to higher generations.
     */
    static String logFileFull = userLogDir + SEPARATOR + logFile;
    static String logFileFullHeadless = null;

    static String rpzPackage = "com.ibm.itme.remoteaccess.applet";
    static String rpzPackageHeadless = "com.ibm.itme.remoteaccess.headless";

    static String defaultTraceLevel = System.getProperty("deployment.trace.level");
    static String defaultUserLogDir = System.getProperty("deployment.user.logdir");
    static String defaultTrace = System.getProperty("deployment.trace");
    static String defaultLog = System.getProperty("deployment.log");
    static FileHandler fHandler = null;

    /**
     * Null until getLogger runs; log, setDebugMode and the output methods dereference it without a
     * check, so getLogger must be called first, while setLevel alone tolerates null.
     */
    private static Logger logger;

    public static void log(Level level, String msg)
    {
        logger.log(level, msg);
    }

    /**
     * Logs at the logger's own level, falling back to INFO because initialize sets that level to
     * null; e.g. after setLevel(Level.FINE) the message is logged at FINE.
     */
    public static void log(String msg)
    {
        Level level = logger.getLevel();
        logger.log(level != null ? level : Level.INFO, msg);
    }

    /**
     * Runs only while logger is null and only through getLogger, which sets headlessDebug and the
     * headless paths beforehand.
     */
    private static void initialize()
    {
       // Headless mode uses an anonymous logger
       File logFileDir = null;

       // With a byte limit of 0 the files have no size cap; append false starts a new file each
       // time a handler opens, and a count of MAX_LOGS keeps up to ten generations of earlier
       // files.
       boolean appendFile = false;

       if (headlessDebug && (logger == null))
       {
    	  try
    	  {
             logger = Logger.getAnonymousLogger();
             // Detaches from the root logger's handlers, so headless records go only to the file
             // handler.
             logger.setUseParentHandlers(false);

             logFileDir = new File(headlessLogDir);
             if (!logFileDir.exists())
             {
            	// FileHandler does not create missing directories, so the directory is made before
            	// the handler opens its file.
            	logFileDir.mkdirs();
             }

             // file handler
             fHandler = new FileHandler(logFileFullHeadless, 0, MAX_LOGS, appendFile);

             logger.addHandler(fHandler);
             // A null level makes the logger inherit its effective level from its parent until
             // setLevel or setDebugMode sets one.
             logger.setLevel(null);

             SimpleFormatter formatter = new SimpleFormatter();
             // Replaces FileHandler's default XML output with the plain text format.
             fHandler.setFormatter(formatter);
          } 
          catch (SecurityException e) 
          {
             // On failure the logger is still assigned but has no file handler; in headless mode,
             // with parent handlers detached, records are then dropped.
             e.printStackTrace();
          } 
          catch (IOException e) 
          {
             e.printStackTrace();
          }
       }
       else if (logger == null)
       {
          try 
          {
             // A named logger, so unlike the headless one its records also reach the parent
             // loggers' handlers.
             logger = Logger.getLogger(rpzPackage);

	     // check for trace directory first
	     logFileDir = new File(userLogDir);
	     if (!logFileDir.exists()) 
	     {
		logFileDir.mkdirs();
	     }

             // file handler
             fHandler = new FileHandler(logFileFull, 0, MAX_LOGS, appendFile);
             logger.addHandler(fHandler);
             logger.setLevel(null);

             SimpleFormatter formatter = new SimpleFormatter();
             fHandler.setFormatter(formatter);
          } 
          catch (SecurityException e) 
          {
             e.printStackTrace();
          } 
          catch (IOException e) 
          {
             e.printStackTrace();
          }

          // Make sure console is turned on and output for debugging
          turnOnSystemLog();

          // Both dumps are written once per logger creation and only in normal mode.
          outputJVMProperties();
          
          // Dump information about the local system
          outputHostInformation();
       }
    }

    /**
     * Any value other than "Debug Mode Off" and "Debug Mode Full" is treated as partial. Each mode
     * sets the Java level, saves the mode in ApplicationConfig, sets the avct.* properties and
     * informs the native layer; logger must already exist.
     */
    public static void setDebugMode(String debugMode)
    {
        boolean debugEnabled = false;
        // Read before any path conversion; on the Off path it reaches the native layer unchanged.
        String logDir = getRootLogDir();

        if (debugMode.equals("Debug Mode Off"))
        {
          debugEnabled = false;
          // Logged before the level drops to INFO.
          logger.log(Level.INFO, "Debug mode has been disabled and set to OFF.");
          ApplicationConfig.getInstance().setDebugMode("Debug Mode Off");

          setLevel(Level.INFO);

          //Disable Native Core trace logging.
          System.setProperty("avct.debug", "false");
          System.setProperty("avct.debug.console", "false");
          System.setProperty("avct.debug.level", "0");
          System.setProperty("avct.debug.dir", "");

        }
        else
        {
          debugEnabled = true;
          // Full maps to FINEST and the native level "7" set below; partial maps to FINE and "3".
          if (debugMode.equals("Debug Mode Full"))
          {
             setLevel(Level.FINEST);
             ApplicationConfig.getInstance().setDebugMode("Debug Mode Full");
             logger.log(Level.INFO, "Debug mode has been enabled and set to FULL.");
          }
          else
          {
             setLevel(Level.FINE);
             ApplicationConfig.getInstance().setDebugMode("Debug Mode Partial");
             logger.log(Level.INFO, "Debug mode has been enabled and set to PARTIAL.");
          }

          if (logger.isLoggable(Level.INFO))
          {
             logger.info("Debug log director located at := "+ logDir);
          }
          
          //Native Core needs a unix style absolute path, so the Windows path is converted:
          //strip out the "C:" and swap all the windows "\" to unix "/".
          
          if(SystemConfig.getClientOSType().equals("Windows OS"))
          {
              // Only the first "C:" is removed, and the regex "\\\\" matches one backslash, e.g.
              // C:\Users\a\IBM becomes /Users/a/IBM.
              logDir = logDir.replaceFirst("C:","");
              logDir = logDir.replaceAll("\\\\","/");
          }
          else if(SystemConfig.getClientOSType().equals("Linux OS"))
          {
        	  //No translation required
          }
          //Other systems
          else
          {
        	  //For now we force into /temp folder.
              logDir = "/temp";
          }
          

          //Enable Native Core trace logging.
          System.setProperty("avct.debug", "true");
          // Set after the conversion so native tracing gets the converted directory.
          System.setProperty("avct.debug.dir", logDir);
          System.setProperty("avct.debug.console", "true");

          if(debugMode.equals("Debug Mode Full"))
          {
             System.setProperty("avct.debug.level", "7");
          }
          else
          {
             System.setProperty("avct.debug.level", "3");
          }

          // Emitted only in full mode, because partial's FINE level filters FINEST records.
          logger.log(Level.FINEST, "Avct log dir := "+ System.getProperty("avct.debug.dir"));
       
          
       }

       logger.finest("Setting debug mode for native code to: "+debugMode);
             
       // On the Off path logDir is still the unconverted Windows path, so C:\x gives C:\x/native/.
       // Clients that are neither Windows nor Linux get no native call at all.
       if(SystemConfig.getClientOSType().equals("Windows OS"))
       {
           String nativeLogDir = logDir + "/" + "native" + "/";
           File logFileDir = new File(nativeLogDir);
           if (!logFileDir.exists())
           {
              // Created before the native call, which is given this directory.
              logFileDir.mkdirs();
           }
           logger.finest("Native Log dir: "+nativeLogDir); 
           // Passes the enable flag and the directory for native trace output.
           PassThroughCommand.EnableDebug(debugEnabled, nativeLogDir); 
       }
       else if(SystemConfig.getClientOSType().equals("Linux OS"))
       {
          // In Linux, no log directory is passed to the native code.
          PassThroughCommand.EnableDebug(debugEnabled, null); 
       }

       logger.finest("Done setting debug mode for native code to: "+debugEnabled);
    }


    // Create structure for host information
    public static void outputHostInformation()
    {
       InetAddress addr;
       try
       {
          // get the local address of the host
          String lineSep = System.getProperty("line.separator");
          String outputString = "";

          // Throws UnknownHostException when the local name cannot be resolved, which is logged
          // below as SEVERE.
          addr = InetAddress.getLocalHost();

          outputString = lineSep;
          // get the hostname in different ways
          outputString = outputString + "getCanonicalHostName() = " + addr.getCanonicalHostName() + lineSep;
          outputString = outputString + "getHostName()          = " + addr.getHostName() + lineSep;
          outputString = outputString + "getHostAddress()       = " + addr.getHostAddress() + lineSep;

          // store the information away
          logger.info(outputString);
       }
       catch (UnknownHostException ex)
       {
          logger.log(Level.SEVERE, "Exception getting host information", ex);
       }
    }

    // Get JVM properties and print them out for debugging
    public static void outputJVMProperties()
    {
       Properties properties = System.getProperties();
       String lineSep = System.getProperty("line.separator");
       String outputString = "";

       // Iterate through and show the property name and value for each property
       for (Enumeration<?> e = properties.propertyNames(); e.hasMoreElements();)
       {
          Object key = e.nextElement();
          Object value = properties.get(key);

          // One line per property, e.g. "user.home=  /home/a".
          outputString = outputString + key + "=  " + value + lineSep;
       }

       // Log all the JVM properties settings
       logger.info(outputString);
    }

    
    public static Logger getLogger() {
    	return getLogger(false);
    }
    
    /**
     * Only the first call does any work: headlessOpt is ignored once logger exists, so the first
     * caller chooses the mode for the whole JVM.
     */
    public static Logger getLogger(boolean headlessOpt)
    {
        if (logger == null)
        {
        	headlessDebug = headlessOpt;
           
           if (headlessDebug)
           {
        	  String directorLogDir = System.getProperty("twg.directory.log");
        	  // Requires twg.directory.log to be set, since replace is called on it; replace
        	  // removes every "/log" substring, e.g. /opt/d/log gives /opt/d and a headlessLogDir
        	  // of /opt/d/lwi/logs/remoteaccess on a "/" separator.
        	  String directorBaseDir = directorLogDir.replace("/log", "");
        	  
        	  headlessLogDir = directorBaseDir + SEPARATOR + "lwi" + SEPARATOR + "logs" + SEPARATOR + "remoteaccess";
        	  logFileFullHeadless = headlessLogDir + SEPARATOR + logFile;
           }
        	
           initialize();
           // Runs after initialize because it writes through the logger that initialize creates.
           logFileInit();
        }
        return logger;
    }

    // Redirects System.out and System.err into log files
    public static void turnOnSystemLog()
    {
       // Pruning happens before the new files are created, so with ten existing SystemOut files
       // one is deleted and the new one brings the count back to ten.
       try
       {
    	  // Remove any previous Console logs if they occupy a certain quantity
          // of logs.
          checkAndRemoveOldSystemLogs(SYSTEM_OUT_LOG_PREFIX);
          checkAndRemoveOldSystemLogs(SYSTEM_ERR_LOG_PREFIX);
          
          // One timestamp for both names pairs each SystemOut file with its SystemErr file.
          long time = System.currentTimeMillis();
          String outFilename = userLogDir + SEPARATOR + SYSTEM_OUT_LOG_PREFIX + time + ".log";
          String errFilename = userLogDir + SEPARATOR + SYSTEM_ERR_LOG_PREFIX + time + ".log";
          // Each FileOutputStream opens its new file empty, and every later System.out and
          // System.err print goes to these files.
          System.setOut(new PrintStream(new FileOutputStream(outFilename)));
          System.setErr(new PrintStream(new FileOutputStream(errFilename)));

          if (logger.isLoggable(Level.INFO))
          {
             logger.log(Level.INFO, "LOG FILES" + Constants.NEWLINE + "SystemOut log: " + outFilename + Constants.NEWLINE + "SystemErr log: " + errFilename);
          }
       }
       catch (FileNotFoundException e1)
       {
          logger.log(Level.SEVERE, "Exception occurred turning on java console logging.", e1);
       }
    }
    
    /**
     * Remove the oldest Java console log if the number of them reaches MAX_LOGS
     *
     */
    private static void checkAndRemoveOldSystemLogs(final String PREFIX)
    {
    	// listFiles returns null when the directory is missing, so this relies on initialize
    	// having created userLogDir first.
    	File logDir = new File(userLogDir);
    	File[] existingOutLogs = logDir.listFiles(
    		new FilenameFilter()
    		{
    			public boolean accept(File dir, String name)
    			{
    				if (name.startsWith(PREFIX))
    				{
    					return true;
    				}
    				else
    				{
    					return false;
    				}
    			}
    		}
    	);
    	
    	// Deletes at most one file per call, the one with the smallest lastModified; on a tie the
    	// earlier entry in the listing is chosen.
    	if (existingOutLogs.length >= MAX_LOGS)
    	{
    		File oldestFile = existingOutLogs[0];
    		for (File f : existingOutLogs)
    		{
    			if (f.lastModified() < oldestFile.lastModified())
    			{
    				oldestFile = f;
    			}
    		}
    		
    		try
    		{
    			oldestFile.delete();
    		}
    		catch (SecurityException ex)
    		{
    			logger.log(Level.WARNING, "Could not remove file: "+oldestFile.getName(), ex);
    		}
    	}
    }

    /**
     * Set by getLogger or setHeadlessDebug; decides which directory getRootLogDir reports.
     */
    private static boolean headlessDebug;
    
    public static void turnOffJavaConsoleLog()
    {
    }

    // Returns the location of the root log directory
    public static String getRootLogDir()
    {
 	    // In headless mode this is null unless getLogger(true) has computed the path.
 	    if (headlessDebug)
	    {
	    	return headlessLogDir; 	
	    }
	    else
	    {
	 	   return userLogDir;
	    }
    }

    public static void setLevel(Level level)
    {
        // Calls made before getLogger are dropped rather than failing.
        if (logger != null)
        {
            logger.setLevel(level);
        }
    }

    /**
     * The banner is written once, right after the logger is created.
     */
    private static void logFileInit()
    {
       logger.log(Level.ALL, "****************************************************************");
       logger.log(Level.ALL, "* IBM ITME Remote Presence Applet log file                     *");
       logger.log(Level.ALL, "****************************************************************");
    }

    /**
     * Changes only the directory that getRootLogDir reports; it does not rebuild the logger or
     * move its files.
     */
    public static void setHeadlessDebug(boolean headlessOpt)
    {
    	headlessDebug = headlessOpt;
    }
    

}
