/*
 * Shared static helpers for the configuration code: they look up localized message strings, run
 * external commands with entry, exit and outcome logging, read a hardware-appliance flag through a
 * shell pipeline, fetch branded product names, format the current time, close streams quietly and
 * normalize text. Message lookups fall back from the main bundle to a bundle chosen by the key's
 * prefix, then format any parameters with ICU MessageFormat. Overloads without a locale take it
 * from the current thread context, or the JVM default when there is none. The class keeps no
 * mutable state beyond its logger and the single INSTANCE.
 */
package com.ibm.vmi.configuration.common;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.MessageFormat;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class Utils {
  /**
   * Class name passed as the source class to every logp, entering and exiting call below.
   */
  static final String CLASS = Utils.class.getName();

  private static final Logger m_logger = Activator.getLogger();

  public static final String BUNDLE = "com.ibm.vmi.configuration.datetime";

  public static final Utils INSTANCE = new Utils();

  private Utils() {

  }

  /**
   * Resolves key in the main message bundle for the locale; on a miss, takes the text before the
   * first underscore as a suffix and retries in the bundle whose base name has that suffix
   * appended, e.g. key "DT_TITLE" falls back to the main base name + "DT". If both miss, the key
   * itself is returned. A null key returns null, since returnValue starts as the key and the
   * lookup is skipped.
   */
  public static String getResouceString(String key, Locale locale, String[] parms) {
    String returnValue = key;
    try {
      if (key != null) {
        ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.vmi.configuration.common.VMIConfigMRI", locale);
        returnValue = bundle.getString(key);
      }
    } catch (MissingResourceException e) {
      // index > 0 requires a non-empty prefix; a key that starts with or lacks an underscore gets
      // no second lookup and stays as the raw key.
      int index = key.indexOf("_");
      if (index > 0) {
        String bundleSuffix = key.substring(0, index);
        try {
          ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.vmi.configuration.common.VMIConfigMRI" + bundleSuffix, locale);
          returnValue = bundle.getString(key);
        } catch (MissingResourceException ex) {
          if (m_logger.isLoggable(Level.SEVERE)) {
            m_logger.logp(Level.SEVERE, CLASS, "getResouceString", "", ex.getMessage());
          }
        }
      }

    }

    // Parameters are substituted only when given; with parms null the text is returned as found,
    // so apostrophes and braces in it are not processed by MessageFormat.
    if ((returnValue != null) && (parms != null)) {
      MessageFormat mf = new MessageFormat(returnValue, locale);
      returnValue = mf.format(parms, new StringBuffer(), null).toString();
    }
    return returnValue;
  }

  /**
   * Uses the JVM default locale, not the thread context locale, and returns null after logging
   * when the bundle cannot be found.
   */
  public static ResourceBundle getResouceBundle() {
    ResourceBundle bundle = null;
    try {
      bundle = ResourceBundle.getBundle("com.ibm.vmi.configuration.common.VMIConfigMRI", Locale.getDefault());
    } catch (MissingResourceException e) {
      if (m_logger.isLoggable(Level.SEVERE)) {
        m_logger.logp(Level.SEVERE, CLASS, "getResouceString", "Failed to find resource bundle", e.getMessage());
      }
    }
    return bundle;
  }

  public static String getResouceString(String key) {
    Locale locale = getLocale();
    return getResouceString(key, locale, null);
  }

  public static String getResouceString(String key, Locale locale) {
    return getResouceString(key, locale, null);
  }

  public static String getResouceString(String key, String[] parms) {
    Locale locale = getLocale();
    return getResouceString(key, locale, parms);
  }

  /**
   * Prefers the locale of the current thread context so messages follow the caller's context;
   * falls back to the JVM default locale when no context is set.
   */
  public static Locale getLocale() {
    IThreadContext ctxt = ThreadContextService.getCurrent();
    return ctxt != null ? ctxt.getLocale() : Locale.getDefault();
  }

  /**
   * Accepts only ASCII letters and digits, at least seven characters; null, empty, or anything
   * with spaces or punctuation fails. For example "abc1234" passes, while "abc123" and "abc 1234"
   * do not.
   */
  public static boolean isValidPassword(String password) {
    boolean retVal = true;

    if (password == null || (!password.matches("[a-zA-Z0-9]+")) || password.length() < 7) {
      retVal = false;
    }
    return retVal;
  }

  /**
   * Returns the result whatever the exit code; a CommandException is logged and swallowed, so the
   * caller gets null in that case.
   */
  public static CommandResult runCommand(String[] parms) {
    final String METHOD = "runCommand";
    m_logger.entering(CLASS, METHOD, "entering to " + METHOD + "...");

    // Space-joined copy of the arguments, built only for the log messages; a null parms array
    // throws here before the command runs.
    String cmd = "";
    for (int index = 0; index < parms.length; index++) {
      cmd += parms[index] + " ";
    }
    CommandResult cmdResult = null;
    try {
      cmdResult = Command.exec(parms);
      // A null result or a non-zero exit code is logged at WARNING; only exit code 0 is logged as
      // success.
      if (cmdResult != null && cmdResult.getExitValue() == 0) {
        if (m_logger.isLoggable(Level.FINE)) {
          m_logger.logp(Level.FINE, CLASS, METHOD, METHOD + " successfully, cmd = " + cmd + " , cmdResult = " + cmdResult);
        }
      } else {
        if (m_logger.isLoggable(Level.WARNING)) {
          m_logger.logp(Level.WARNING, CLASS, METHOD, METHOD + " failed, cmd = " + cmd + ", cmdResult = " + cmdResult);
        }
      }
    } catch (CommandException ex) {
      if (m_logger.isLoggable(Level.WARNING)) {
        m_logger.logp(Level.WARNING, CLASS, METHOD, METHOD + " caused exception, cmd = " + cmd + ", cmdResult = "
            + cmdResult + ", " + ex.getMessage(), ex);
      }
    } finally {
      m_logger.exiting(CLASS, METHOD, "exiting " + METHOD + "...");
    }
    return cmdResult;
  }

  /**
   * Same logging as runCommand but goes through Command.execAsRoot and rethrows any exception
   * after logging, so failures reach the caller instead of becoming a null result.
   */
  public static CommandResult runCommandAsRoot(String[] parms) throws Exception {
    final String METHOD = "runCommandAsRoot";
    m_logger.entering(CLASS, METHOD, "entering to " + METHOD + "...");
    String cmd = "";
    for (int index = 0; index < parms.length; index++) {
      cmd += parms[index] + " ";
    }
    CommandResult cmdResult = null;
    try {
      cmdResult = Command.execAsRoot(parms);
      if (cmdResult != null && cmdResult.getExitValue() == 0) {
        if (m_logger.isLoggable(Level.FINE)) {
          m_logger.logp(Level.FINE, CLASS, METHOD, METHOD + " successfully, cmd = " + cmd + ", cmdResult = " + cmdResult);
        }
      } else {
        if (m_logger.isLoggable(Level.WARNING)) {
          m_logger.logp(Level.WARNING, CLASS, METHOD, METHOD + " failed, cmd = " + cmd + ", cmdResult = " + cmdResult);
        }
      }
    } catch (Exception ex) {
      if (m_logger.isLoggable(Level.WARNING)) {
        m_logger.logp(Level.WARNING, CLASS, METHOD, METHOD + " caused exception, cmd = " + cmd + ", cmdResult = "
            + cmdResult + ", " + ex.getMessage(), ex);
      }
      throw ex;
    } finally {
      m_logger.exiting(CLASS, METHOD, "exiting " + METHOD + "...");
    }
    return cmdResult;
  }

  /**
   * Single-string variant: the whole command line is handed to Command.execAsRoot as one string
   * and logged as given.
   */
  public static CommandResult runCommandAsRoot(String cmd) throws Exception {
    final String METHOD = "runCommandAsRoot";
    m_logger.entering(CLASS, METHOD, "entering to " + METHOD + "...");
    CommandResult cmdResult = null;
    try {
      cmdResult = Command.execAsRoot(cmd);
      if (cmdResult != null && cmdResult.getExitValue() == 0) {
        if (m_logger.isLoggable(Level.FINE)) {
          m_logger.logp(Level.FINE, CLASS, METHOD, METHOD + " successfully, cmd = " + cmd + " , cmdResult = " + cmdResult);
        }
      } else {
        if (m_logger.isLoggable(Level.WARNING)) {
          m_logger.logp(Level.WARNING, CLASS, METHOD, METHOD + " failed, cmd = " + cmd + " , cmdResult = " + cmdResult);
        }
      }
    } catch (Exception ex) {
      if (m_logger.isLoggable(Level.WARNING)) {
        m_logger.logp(Level.WARNING, CLASS, METHOD, METHOD + " caused exception, cmd = " + cmd + ", cmdResult = "
            + cmdResult + ", " + ex.getMessage(), ex);
      }
      throw ex;
    } finally {
      m_logger.exiting(CLASS, METHOD, "exiting " + METHOD + "...");
    }
    return cmdResult;
  }

  /**
   * True only when the flag property in the product spec file reads "yes" in any letter case; a
   * missing file, property or failed command yields false.
   */
  public static boolean isHardwareAppliance() {
    boolean ret = false;

    String hwApp = getProperty("/opt/ibm/vmi/data/product.spec", "network.hwapp.enabled");
    if ((hwApp != null) && (hwApp.compareToIgnoreCase("yes") == 0)) {
      ret = true;
    }

    return ret;
  }

  /**
   * Builds a bash pipeline that cats the file, keeps lines containing the property name
   * case-insensitively, and prints the second '='-separated field of each. The name is matched as
   * a substring, so every matching line contributes to the returned text. Returns null when the
   * command throws or exits non-zero; a bash pipeline's exit code is that of cut, so no match
   * usually yields an empty string rather than null.
   */
  private static String getProperty(String filename, String property) {
    String propertyVal = null;
    CommandResult result = null;

    StringBuffer cmdStr = new StringBuffer("cat ");
    cmdStr.append(filename).append("|grep -i ").append(property);
    cmdStr.append("| cut -d '=' -f 2");
    String[] cmd = { "/bin/bash", "-c", cmdStr.toString() };

    try {
      result = Command.exec(cmd);
    } catch (CommandException e) {
      m_logger.logp(Level.INFO, CLASS, "GetProperty", e.getMessage());
    }

    if ((result != null) && (result.getExitValue() == 0)) {
      // Trimming removes the newline that cut appends and any spaces around the value.
      propertyVal = result.getStdOut().trim();
    }
    return propertyVal;
  }

  /**
   * Product names come from the branding service keyed by locale; the no-argument overloads below
   * use the thread context locale from getLocale.
   */
  public static String getFullProductName(Locale loc) {
    return BrandingService.getInstance().getGlobalizedString(loc, "FULL_PRODUCT_NAME");
  }

  public static String getShortProductName(Locale loc) {
    return BrandingService.getInstance().getGlobalizedString(loc, "SHORT_PRODUCT_NAME");
  }

  public static String getFullProductName() {
    Locale loc = getLocale();

    return BrandingService.getInstance().getGlobalizedString(loc, "FULL_PRODUCT_NAME");
  }

  public static String getShortProductName() {
    Locale loc = getLocale();

    return BrandingService.getInstance().getGlobalizedString(loc, "SHORT_PRODUCT_NAME");
  }
  

  /**
   * Uses a fixed US-English pattern regardless of the thread locale: full month name, day, year,
   * 24-hour time and an AM/PM marker.
   */
  public static String getDateTime() {
    SimpleDateFormat sdf = new SimpleDateFormat("MMMMM dd,yyyy HH:mm:ss aaa", Locale.US);
    return sdf.format(new Date());
  }
  
  /**
   * Time of day only, without the date, in ICU's medium style for the thread context locale.
   */
  public static String getICUDateTime() {
    DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM, Utils.getLocale());
    return df.format(new Date());
  }

  /**
   * Closes the writer when non-null; any exception thrown by close is discarded, so callers never
   * see a close failure.
   */
  public static void safeClose(Writer obj) {
    try {
      if (obj != null) {
        obj.close();
      }

    } catch (Exception e) {
    }
  }

  /**
   * Reader counterpart of the Writer overload, with the same null check and discarded exceptions.
   */
  public static void safeClose(Reader obj) {
    try {
      if (obj != null) {
        obj.close();
      }
    } catch (Exception e) {
    }
  }

  /**
   * Gets unique ID based on the current nano time.
   * @return the ID
   */
  public static String getUniqueId() {
    // nanoTime has no fixed origin, so these values are only comparable within one JVM run.
    return String.valueOf(System.nanoTime());
  }

  /**
   * Normalize the text, keeping digits, letters, '.' and ':' and dropping
   * all other characters, for example:<br/>
   * 02.ab .cd .ef .22-44-61-025 -> 02.ab.cd.ef.224461025
   * @param text the text to normalize
   * @return the normalized text, or the text itself if it is null or blank
   */
  public static String normalizeString(String text) {
    if (text == null || text.trim().length() < 1) {
      return text;
    }

    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      // Each digit goes through Long.parseLong and back, which keeps ASCII digits unchanged and
      // rewrites any other Unicode digit as its ASCII value; letters, '.' and ':' are kept and
      // everything else, including spaces and '-', is dropped. For example "02.ab .cd-1" becomes
      // "02.ab.cd1".
      Character ch = text.charAt(i);
      if (Character.isDigit(ch)) {
        Long l = Long.parseLong(String.valueOf(ch));
        builder.append(l);
      } else {
        String ss = String.valueOf(ch);
        if (".".equals(ss) || ":".equals(ss)) {
          builder.append(ch);
        } else if (ss.matches("[A-Za-z]{1}")) {
          builder.append(ch);
        }
      }

    }

    return builder.toString();
  }
}
