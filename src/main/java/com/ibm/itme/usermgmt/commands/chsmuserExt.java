package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.cli.services.ICLIExtension;
import com.ibm.director.security.usermgmt.cli.utils.ChuserCLIUtils;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.usermgmt.util.ISDExtensionUtils;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class chsmuserExt implements ICLIExtension {

    private static final String CLASS_NAME = chsmuserExt.class.getName();
    protected final static Logger m_logger = Activator.getLogger();

    String METHOD;
    public chsmuserExt() {
    	METHOD = "chsmuserExt";
    }

	/**
	* This method is used to determine if this CLI Extension is active
	*/
	public boolean isActive() {
		final String METHOD = "isActive";
		m_logger.logp(Level.INFO, CLASS_NAME, METHOD, "FSM "+ "chuserExt ");
		return ISDExtensionUtils.checkForExtension();
	}

	/**
	 * Builds the accepted option list from the default chuser options, adding the x, e and r
	 * options and removing A, f, m and the default e and r forms.
	 */
	public List<String> processOptions() {
		List<String> options = null;
		options = ChuserCLIUtils.getDefaultOptions();
		List<String> extraOptions = new ArrayList<String>(options);
		extraOptions.add("x|extra=");
		extraOptions.add("e|extendroles=");
		extraOptions.add("r|removeroles=");
		options=extraOptions;
		// The copy on line 39 is what gets edited, so the list returned by getDefaultOptions is
		// never changed here; the removals run after the adds, so "e|extendroles=" and
		// "r|removeroles=" survive because they are different strings from "e|extend=" and
		// "r|remove=".
		options.remove("A|attribute=");
		options.remove("e|extend=");
		options.remove("r|remove=");
		options.remove("m|modify=");
		options.remove("f|file=");
		return options;
	}

	/**
	* This method provides a mechanism by which any required steps can be performed 
	* prior to the process method.
	*/
	public int preProcess(Locale locale, List<String> option,
			String[] fileBuffers, PrintWriter stdout, PrintWriter stderr,
			Reader stdin) {
		return 0;
	}

	/**
	* This method is used to perform the actions requested using this CLI command.
	*/
	public int process(Locale locale, List<String> option,
			String[] fileBuffers, PrintWriter stdout, PrintWriter stderr,
			Reader stdin) {
		int retVal=0;
		// Convert option List to String []
		String[] userOptions = option.toArray(new String[option.size()]);
		try {
			// The option list is handed to chuserCLIExt as an array, in the same order.
			retVal = ITMEUsermgmtCliExt.chuserCLIExt(locale, userOptions,
					fileBuffers, stdout, stderr, stdin);
			m_logger.info("process to chuserCLIExt returns: " + retVal);
		} catch (Exception ex) {
			
			m_logger.logp(Level.SEVERE, CLASS_NAME, "process", "process exception: " + ex.getLocalizedMessage(), ex);
			ex.printStackTrace();
			retVal = 1;
		}
        return retVal;
	}

	/**
	 * No steps are needed after the process method; always returns 0.
	 */
	public int postProcess(Locale locale, List<String> option,
			String[] fileBuffers, PrintWriter stdout, PrintWriter stderr,
			Reader stdin) {
		return 0;
	}
}
