/*
 * Plugs a multi-user form of the user-locked command into the CLI extension framework.
 * processOptions copies the default options and swaps the single-user option for a multi-user one.
 * process turns the option list into an argument array and hands it to
 * ITMEUsermgmtCliExt.userlockedCLIExt. preProcess and postProcess only return 0.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.cli.services.ICLIExtension;
import com.ibm.director.security.usermgmt.cli.utils.UserLockedCLIUtils;
import com.ibm.itme.usermgmt.util.ISDExtensionUtils;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class userlockedExt implements ICLIExtension{

	private static final String CLASS_NAME = userlockedExt.class.getName();
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	/**
	 * Set once in the constructor; process uses it as the method name in its log call.
	 */
	String METHOD;
	
	public userlockedExt(){
		METHOD = "userlockedExt";
	}
	
	@Override
	public boolean isActive() {
		m_logger.logp(Level.FINE, CLASS_NAME, "isActive", "FSM userlockedExt ");
		return ISDExtensionUtils.checkForExtension();
	}

	@Override
	public List<String> processOptions() {
		List<String> options = null;
	    options = UserLockedCLIUtils.getDefaultOptions();
	    
	    // Replace the single-user option with a multi-user one
	    List<String> newOptions = new ArrayList<String>(options);
		// Works on the copy, so the list from getDefaultOptions is left unchanged; remove drops
		// only the first matching entry and does nothing if none is present.
		newOptions.remove("u|user=");
		newOptions.add("u|users=");
		return newOptions;
	}

	@Override
	public int preProcess(Locale locale, List<String> option, String[] fileBuffers,
			PrintWriter stdout, PrintWriter stderr, Reader stdin) {
		return 0;
	}

	@Override
	public int process(Locale locale, List<String> option, String[] fileBuffers,
			PrintWriter stdout, PrintWriter stderr, Reader stdin) {
		int retVal = 0;
		m_logger.logp(Level.FINE, CLASS_NAME, METHOD, "Process userlockedExt options: " + option);
		
		String[] args = option.toArray(new String[option.size()]);

		try{
			// The received fileBuffers are not forwarded; null is passed in their place.
			retVal = ITMEUsermgmtCliExt.userlockedCLIExt(locale, args, 
				null, stdout, stderr, stdin);
		}
		catch(Exception e){
			m_logger.warning("process exception: " + e.getLocalizedMessage());
			// Any exception is logged and reported as return code 120 instead of reaching the
			// caller.
			retVal = 120;
		}
		m_logger.info("Process return code from FSM userlocked is: " + retVal);
		
		return retVal;
	}

	@Override
	public int postProcess(Locale locale, List<String> option, String[] fileBuffers,
			PrintWriter stdout, PrintWriter stderr, Reader stdin) {
		int retVal = 0;
		m_logger.logp(Level.FINE, CLASS_NAME, "postprocess", "postProcess from FSM userlocked has retVal: " + retVal);
		return retVal;
	}

}
