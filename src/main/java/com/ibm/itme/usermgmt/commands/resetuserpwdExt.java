/*
 * CLI extension for the resetuserpwd command. It adds a password option to the default option list
 * and hands the real work to ITMEUsermgmtCliExt.resetuserpwdCLIExt. The pre- and post-processing
 * hooks do nothing and return 0. Whether the extension applies at all is decided by
 * ISDExtensionUtils.checkForExtension.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.cli.services.ICLIExtension;
import com.ibm.director.security.usermgmt.cli.utils.ResetuserpwdCLIUtils;
import com.ibm.itme.usermgmt.util.ISDExtensionUtils;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class resetuserpwdExt implements ICLIExtension {

	/** the copyright string */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
    + "(C) COPYRIGHT 2011\n"
    + "All Rights Reserved. US Government Users restricted Rights - \n"
    + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; 
	private static final String  CLASS_NAME = resetuserpwdExt.class.getName();
	String METHOD = "resetuserpwdExt";
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	public boolean isActive() {
		final String METHOD_NAME = "isActive";
		m_logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "FSM resetuserpwd ");
		// Logs an info entry on every check and returns the utility's answer unchanged.
		return ISDExtensionUtils.checkForExtension();
	}

	@Override
	public List<String> processOptions() {
		List<String> options = null;
		options = ResetuserpwdCLIUtils.getDefaultOptions();
	    // Appends to a new ArrayList built from the defaults, so the list returned by
	    // getDefaultOptions is not modified.
	    List<String> newOptions = new ArrayList<String>( options );
	    newOptions.add("p|password=");
	    	    
		return newOptions;
	}

	@Override
	public int preProcess(Locale locale, List<String> option,
			String[] fileBuffers, PrintWriter stdout, PrintWriter stderr,
			Reader stdin) {
		return 0;
	}

	@Override
	public int process(Locale locale, List<String> option, String[] fileBuffers,
			PrintWriter stdout, PrintWriter stderr, Reader stdin) {
		int retVal = 0;
        // The parsed options are passed on as an array in their original order.
        String[] args = option.toArray(new String[option.size()]);
       
		try {
			retVal = ITMEUsermgmtCliExt.resetuserpwdCLIExt(locale, args, fileBuffers, stdout, stderr, stdin);
	        m_logger.fine("process to resetuserpwdCLIExt returns: " + retVal);
		} catch (Exception e) {
	        m_logger.logp(Level.SEVERE, CLASS_NAME, "process", "process exception: " + e.getLocalizedMessage());
	        // Any exception from the delegate is logged as severe and turned into return value 1.
	        // Otherwise the delegate's own return value is passed through.
	        retVal = 1;
			e.printStackTrace();
		}
		return retVal;
	}

	@Override
	public int postProcess(Locale locale, List<String> option,
			String[] fileBuffers, PrintWriter stdout, PrintWriter stderr,
			Reader stdin) {
		return 0;
	}

}
