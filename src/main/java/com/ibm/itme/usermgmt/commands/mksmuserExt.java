package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.cli.services.ICLIExtension;
import com.ibm.director.security.usermgmt.cli.utils.MkuserCLIUtils;
import com.ibm.itme.usermgmt.util.ISDExtensionUtils;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class mksmuserExt implements ICLIExtension {

    private static final String CLASS_NAME = mksmuserExt.class.getName();
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
    String METHOD = "mksmuserExt";

    public mksmuserExt() {
    };    
	
	@Override
	public boolean isActive() {        
	    m_logger.logp(Level.INFO, CLASS_NAME, "isActive", "FSM mkuserExt ");
	    
	    // The extension is active only when ISDExtensionUtils.checkForExtension reports it, and
	    // every call writes an INFO line.
	    boolean retVal = ISDExtensionUtils.checkForExtension();
	    return (retVal);  
	}


	@Override
	public List<String> processOptions() {
        // Trace method entry
        m_logger.logp(Level.FINE, CLASS_NAME, "processOptions", "FSM mkuserExt");
	      
	    /* -----------------------------------
	     * Call this method to get the default
	     * list of mkuser command options.
	     * -----------------------------------
	     */
        List<String> lsOpts = null;
        lsOpts = MkuserCLIUtils.getDefaultOptions();
        
	    /* -------------------------------------
         * Drop the attribute and file options
         * and add the extra option.
         * -------------------------------------
         */
        List<String> lsOptsExt = new ArrayList<String>(lsOpts);
        // Options are removed by exact string; if the default list spells them differently, remove
        // does nothing and they stay.
        lsOptsExt.remove("A|attribute=");
        lsOptsExt.remove("f|file=");
        // The extra option is appended after the removals, so it is always present once even if a
        // default already had it.
        lsOptsExt.add("x|extra=");

        return (lsOptsExt);
	    
	}
	
	@Override
	public int preProcess(Locale locale, List<String> option, String[] fileBuffers,
            PrintWriter stdout, PrintWriter stderr, Reader stdin) {
        /* ----------------------------------------------
         * Nothing is done before the real work of the
         * mksmuser command, so just return 0.
         * ----------------------------------------------
         */
        int retValue = 0;
        return(retValue);
    }

	@Override
	public int process(Locale locale, List<String> option, String[] fileBuffers,
            PrintWriter stdout, PrintWriter stderr, Reader stdin) {
        // Trace method entry
        String METHOD = "process";
        int retVal = 0;
        m_logger.logp(Level.FINE, CLASS_NAME, METHOD, "FSM mkuser Process");

        /* ----------------------------------------------
         * Delegate the actual work to the mkuser CLI
         * extension.
         * ----------------------------------------------
         */
        try {
	        // The options are passed on as an array of the same length and order as the list.
	        String[] args = new String[option.size()];
	        args = option.toArray(args);
	        retVal = ITMEUsermgmtCliExt.mkuserCLIExt(locale, args, fileBuffers, stdout, stderr, stdin);  
        } catch (Exception e)
        {
        	m_logger.warning("process exception: " +e.getLocalizedMessage());
        	retVal = 1;
        	e.printStackTrace();
        }

        // Trace method exit
        m_logger.info("Process return code from FSM mkuser is: " + retVal);
        return(retVal);
    }


	@Override
	public int postProcess(Locale locale, List<String> option,
			String[] fileBuffers, PrintWriter stdout, PrintWriter stderr,
			Reader stdin) {
		/* ----------------------------------------------
         * Nothing is done after the real work of the
         * mksmuser command, so just return 0.
         * ----------------------------------------------
         */
		int retValue = 0;
		return(retValue);
	}

}
