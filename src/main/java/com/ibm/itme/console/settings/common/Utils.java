/*
 * Static helpers for the console settings pages. They look up localized messages with a fallback
 * between two resource bundles, run commands (optionally as root) while logging success or
 * failure, read one property from a product spec file through a bash pipeline, fetch branded
 * product names, format the current date and close streams quietly. Overloads without a locale
 * resolve it through getLocale, so the thread context's locale drives message and branding
 * lookups. The logger is the only shared state, and no call order is required.
 */
package com.ibm.itme.console.settings.common;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.Reader;
import java.io.Writer;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Utils {

	static final String CLASS = Utils.class.getName(); //$NON-NLS-1$
	private static final Logger m_logger = Activator.getLogger();
	final static public String BUNDLE = "com.ibm.itme.console.settings.datetime";

	/**
	 * The constructor is private, so this is the only instance; every method is static and can be
	 * called without it.
	 */
	final static public Utils INSTANCE = new Utils();

	private Utils() {
	}

	/**
	 * Looks the key up first in the settings bundle, then in the VMI configuration bundle if the
	 * bundle or the key is missing there; if both fail, the key itself is returned. A null key
	 * skips the lookup and returns null.
	 */
	public static String getResouceString(String key, Locale locale, String... parms) {

		String returnValue = key;
		try {
			if (key != null) {
				ResourceBundle bundle = ResourceBundle.getBundle(
						"com.ibm.itme.console.settings.mri.VMIConfigMRI",
						locale);
				returnValue = bundle.getString(key);
			}

		} catch (MissingResourceException ex) {
			/*
			 * not found in the settings mris, fall back to the VMI mris
			 */
			try {
				ResourceBundle bundle = ResourceBundle.getBundle(
						"com.ibm.vmi.configuration.common.VMIConfigMRI", locale);
				returnValue = bundle.getString(key);
			} catch (MissingResourceException e) {
				//ignore
			}

		}
		// Formatting runs only when parms is non-null, so a text such as "Saved {0}" with parms
		// {"x"} becomes "Saved x". A null parms returns the raw text, with braces and quotes left
		// as they are.
		if (returnValue != null && parms != null) {
			returnValue = new MessageFormat(returnValue, locale)
					.format(parms, new StringBuffer(), null).toString();
		}

		return returnValue;
	}

	public static ResourceBundle getResouceBundle() {

		ResourceBundle bundle = null;
		try {
			bundle = ResourceBundle.getBundle(
					"com.ibm.vmi.configuration.common.VMIConfigMRI",
					Locale.getDefault());
		} catch (MissingResourceException e) {
		}
		return bundle;
	}

	/**
	 * Return the string in the resources file corresponding to the given key.
	 * The locale in the ThreadingContext is used to determine which Resource
	 * file to locate. If there are no parms to be substituted in the string,
	 * then this method is more efficient than the method with the parms
	 * parameter.
	 * 
	 * @param key
	 *            The key of the String to look up.
	 */
	public static String getResouceString(String key) {

		Locale locale = getLocale();
		// The null literal is taken as a null parms array, so the text comes back unformatted.
		return getResouceString(key, locale, null);
	}

	/**
	 * Return the string in the resources file corresponding to the given key.
	 * The locale in the ThreadingContext is used to determine which Resource
	 * file to locate. The given parms are substituted into the string starting
	 * at parm string {0}.
	 * 
	 * @param key
	 *            The key of the String to look up.
	 */
	public static String getResouceString(String key, String... parms) {

		Locale locale = getLocale();
		// Called with no extra arguments, parms is an empty array rather than null, so the text
		// still goes through MessageFormat.
		return getResouceString(key, locale, parms);
	}

	/**
	 * Uses the locale of the current thread context, falling back to the JVM default when no
	 * context is set for this thread.
	 */
	public static Locale getLocale() {

		IThreadContext ctxt = ThreadContextService.getCurrent();

		return ctxt != null ? ctxt.getLocale() : Locale.getDefault();
	}

	/**
	 * Returns false for null, for text shorter than seven characters, or for any character outside
	 * the regex class; each rejection also prints a line to standard output.
	 */
	public static boolean isValidPassword(String password) {

		boolean retVal = true;
        // min 7 chars        
        if (null == password || !password.matches("[a-z|A-Z|0-9]+")  || password.length() < 7)
        {
            System.out.println("Error Password");
            retVal = false;
        }
		return retVal;
	}

	/**
	 * The space-joined cmd string exists only for the log messages. Exit value 0 logs at FINE,
	 * while a non-zero exit or a null result logs a warning and is still returned to the caller.
	 */
	public static CommandResult runCommand(String[] parms) {

		m_logger.entering(CLASS, "runCommand", "entering to runCommand..."); //$NON-NLS-1$ //$NON-NLS-2$
		String cmd = ""; //$NON-NLS-1$
		for (int i = 0; i < parms.length; i++) {
			cmd += parms[i] + " "; //$NON-NLS-1$
		}
		CommandResult cmdResult = null;
		try {
			cmdResult = Command.exec(parms);
			if (cmdResult != null && cmdResult.getExitValue() == 0) {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, "runCommand",
							"runCommand successfully, cmd = " + cmd
									+ " , cmdResult = " + cmdResult); //$NON-NLS-1$
			} else {
				if (m_logger.isLoggable(Level.WARNING))
					m_logger.logp(Level.WARNING, CLASS, "runCommand",
							"runCommand failed, cmd = " + cmd
									+ ", cmdResult = " + cmdResult); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (CommandException ex) {
			if (m_logger.isLoggable(Level.WARNING))
				m_logger.logp(Level.WARNING, CLASS, "runCommand",
						"runCommand caused exception, cmd = " + cmd
								+ ", cmdResult = " + cmdResult + ", "
								+ ex.getMessage(), ex);
			// Command.exec threw before cmdResult was assigned, so callers get null here rather
			// than an exception.
			return cmdResult;
		} finally {
			// Runs on every path, including the early return, so each entering log has a matching
			// exiting log.
			m_logger.exiting(CLASS, "runCommand", "exiting runCommand..."); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return cmdResult;
	}

	/**
	 * Logs like runCommand but runs through Command.execAsRoot and rethrows any exception after
	 * logging it, so callers must handle failures themselves.
	 */
	public static CommandResult runCommandAsRoot(String[] parms)
			throws Exception {

		m_logger.entering(CLASS, "runCommandAsRoot", "entering to runCommandAsRoot..."); //$NON-NLS-1$ //$NON-NLS-2$
		String cmd = ""; //$NON-NLS-1$
		for (int i = 0; i < parms.length; i++) {
			cmd += parms[i] + " "; //$NON-NLS-1$
		}
		CommandResult cmdResult = null;
		try {
			cmdResult = Command.execAsRoot(parms);
			if (cmdResult != null && cmdResult.getExitValue() == 0) {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, "runCommandAsRoot",
							"runCommandAsRoot successfully, cmd = " + cmd
									+ ", cmdResult = " + cmdResult); //$NON-NLS-1$
			} else {
				if (m_logger.isLoggable(Level.WARNING))
					m_logger.logp(Level.WARNING, CLASS, "runCommandAsRoot",
							"runCommandAsRoot failed, cmd = " + cmd
									+ ", cmdResult = " + cmdResult); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (Exception ex) {
			if (m_logger.isLoggable(Level.WARNING))
				m_logger.logp(Level.WARNING, CLASS, "runCommandAsRoot",
						"runCommandAsRoot caused exception, cmd = " + cmd
								+ ", cmdResult = " + cmdResult + ", "
								+ ex.getMessage(), ex);
			throw ex;
		} finally {
			m_logger.exiting(CLASS, "runCommandAsRoot", "exiting runCommandAsRoot..."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return cmdResult;
	}

	public static CommandResult runCommandAsRoot(String cmd) throws Exception {

		m_logger.entering(CLASS, "runCommandAsRoot", "entering to runCommandAsRoot..."); //$NON-NLS-1$ //$NON-NLS-2$
		CommandResult cmdResult = null;
		try {
			cmdResult = Command.execAsRoot(cmd);
			if (cmdResult != null && cmdResult.getExitValue() == 0) {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, "runCommandAsRoot",
							"runCommandAsRoot successfully, cmd = " + cmd
									+ " , cmdResult = " + cmdResult); //$NON-NLS-1$
			} else {
				if (m_logger.isLoggable(Level.WARNING))
					m_logger.logp(Level.WARNING, CLASS, "runCommandAsRoot",
							"runCommandAsRoot failed, cmd = " + cmd
									+ " , cmdResult = " + cmdResult); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (Exception ex) {
			if (m_logger.isLoggable(Level.WARNING))
				m_logger.logp(Level.WARNING, CLASS, "runCommandAsRoot",
						"runCommandAsRoot caused exception, cmd = " + cmd
								+ ", cmdResult = " + cmdResult + ", "
								+ ex.getMessage(), ex);
			throw ex;
		} finally {
			m_logger.exiting(CLASS, "runCommandAsRoot", "exiting runCommandAsRoot..."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return cmdResult;
	}

    /**
     * True only when the property value read from the spec file equals "yes", ignoring case; null,
     * empty or any other text yields false.
     */
    public static boolean isHardwareAppliance()
    {
        boolean ret = false;
        String hwApp = getProperty("/opt/ibm/vmi/data/product.spec", "network.hwapp.enabled");
        if (hwApp != null && hwApp.compareToIgnoreCase("yes") == 0) ret = true;

        return ret;
    }

	/**
	 * Runs "cat file | grep -i property | cut -d '=' -f 2" through bash, so a line "key=yes"
	 * yields "yes". grep matches the name anywhere in a line, and several matching lines come back
	 * as several lines of output.
	 */
	private static String getProperty(String filename, String property)
	{
		String propertyVal = null;
		CommandResult result = null;

		StringBuffer cmdStr = new StringBuffer("cat ");
		cmdStr.append(filename).append("|grep -i ").append(property);
		cmdStr.append("| cut -d '=' -f 2");

		String[] cmd = { "/bin/bash", "-c", cmdStr.toString() };
		try {
			result = Command.exec(cmd);
		} catch (CommandException e) {
			System.out.println("In getProperty"+e.toString());
		}
		// The pipeline's exit value is cut's, so a missing file or key usually still exits 0 with
		// empty output; null comes back only after a CommandException or a non-zero exit.
		if (result != null) {
			if (result.getExitValue() == 0 )
				propertyVal = result.getStdOut().trim();
			else
				System.out.println("In getProperty, command exit without 0");
		}
		return propertyVal;		
	}

	public static String getFullProductName(Locale loc) {
		return BrandingService.getInstance().getGlobalizedString(loc,
				"FULL_PRODUCT_NAME");
	}

	public static String getShortProductName(Locale loc) {
		return BrandingService.getInstance().getGlobalizedString(loc,
				"SHORT_PRODUCT_NAME");
	}

	public static String getFullProductName() {
		Locale loc = getLocale();
		return BrandingService.getInstance().getGlobalizedString(loc,
				"FULL_PRODUCT_NAME");
	}

	public static String getShortProductName() {
		Locale loc = getLocale();
		return BrandingService.getInstance().getGlobalizedString(loc,
				"SHORT_PRODUCT_NAME");
	}
	
	/*
	 * E.g. June 06,2007 16:35:49 PM
	 */
	public static String getDateTime() { 
		// A new formatter per call avoids sharing a SimpleDateFormat between threads. Locale.US
		// fixes English month names, and HH with the aaa marker gives 24-hour time with the AM/PM
		// marker appended, e.g. 16:35:49 PM.
		SimpleDateFormat sdf = new SimpleDateFormat(
				"MMMMM dd,yyyy HH:mm:ss aaa", Locale.US); //$NON-NLS-1$		
		return sdf.format(new Date());

	}
	
	/**
	 * Closes the writer if it is non-null and discards any exception from close.
	 */
	public static void safeClose(Writer obj)
	{
		try {
			if (obj != null)
				obj.close();
		} catch (Exception e) {
			//ignore
		}
	}
	public static void safeClose(Reader obj)
	{
		try {
			if (obj != null)
				obj.close();
		} catch (Exception e) {
			//ignore
		}
	}
	/**
	 * Decimal text of System.nanoTime, which counts from an arbitrary origin and so is not a
	 * wall-clock timestamp.
	 */
	public static String getUniqueId() {
		return String.valueOf(System.nanoTime());
	}
}
