/*
 * Plugs a group-creation command into the CLI extension framework. isActive decides whether the
 * extension applies, processOptions reshapes the default option list, and process converts the
 * options to an array and passes them to ITMEUsermgmtCliExt.mkusergpCLIExt. preProcess and
 * postProcess only return 0.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.cli.services.ICLIExtension;
import com.ibm.director.security.usermgmt.cli.utils.MkUserGroupCLIUtils;
import com.ibm.itme.usermgmt.util.ISDExtensionUtils;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class mkuserGroupExt implements ICLIExtension {

    private static final String CLASS_NAME = "mkuserGroupExt";
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

    public mkuserGroupExt() {
    };    
	
	@Override
	public boolean isActive() {        

	    m_logger.logp(Level.INFO, CLASS_NAME, "isActive", "FSM mkusergp ");
	    
	    // Activation rests entirely on ISDExtensionUtils.checkForExtension, and each call logs at
	    // INFO.
	    boolean retVal = ISDExtensionUtils.checkForExtension();
	    return (retVal);  
	}


	@Override
	  public List<String> processOptions()
	  {
	    final String methodName = "processOptions";
	    // Trace method entry
	    if(m_logger.isLoggable(Level.FINEST))
	    m_logger.entering(CLASS_NAME, methodName);
	    
	    /*
	     * Call this method to get the default list of mkuser command options
	     */
	    List<String> lsOpts = MkUserGroupCLIUtils.getDefaultOptions();
	    
	    
	    /*
	     * Replace the group, role and group list options and add the addusers option
	     */
	      List<String> lsOptsExt = new ArrayList<String>(lsOpts);
	      m_logger.fine("ProcessOptions add new option: u|addusers=");
	      // remove(Object) drops only the first equal entry, and an option that is not present is
	      // ignored.
	      lsOptsExt.remove("g|groupname=");
	      lsOptsExt.remove("r|role=");
	      lsOptsExt.remove("a|grouplist=");
	      lsOptsExt.add("g|group=");
	      lsOptsExt.add("a|addroles=");
	      lsOptsExt.add("u|addusers=");
	      
	      lsOpts = lsOptsExt;
	   
	    return(lsOpts);
	  }
	
	/* (non-Javadoc)
	   * @see com.ibm.director.security.cli.services.ICLIExtension#preProcess(java.util.Locale, java.util.List, java.lang.String[], java.io.PrintWriter, java.io.PrintWriter, java.io.Reader)
	   */
	  public int preProcess(Locale p_locale, List<String> p_option, String[] p_fileBuffers,
	      PrintWriter p_stdout, PrintWriter p_stderr, Reader p_stdin)
	  {
	    int retValue = 0;
	    
	    return(retValue);
	   
	  }
	
	@Override
	public int process(Locale locale, List<String> option, String[] fileBuffers,
            PrintWriter stdout, PrintWriter stderr, Reader stdin) {
        // Trace method entry
        String METHOD = "process";
        m_logger.logp(Level.FINE, CLASS_NAME, METHOD, "Testing FSM mkusergp preProcess");

        int retVal = 0;
        // Copies the options in list order, since mkusergpCLIExt takes an array.
        String[] args = new String[option.size()];
        args = option.toArray(args);
        // Any Exception is logged as a warning with its stack trace and turned into return code 1.
        // Otherwise the command's own return code is passed back unchanged.
        try {
	        m_logger.fine("process to mkusergpExt call mkusergpCLIExt: ");
	        retVal = ITMEUsermgmtCliExt.mkusergpCLIExt(locale, args, fileBuffers, stdout, stderr, stdin);    
	        m_logger.info("process to mkusergpExt returns: "+retVal);
        } catch (Exception e)
        {
        	m_logger.warning("process exception: " +e.getLocalizedMessage());
        	retVal = 1;
        	e.printStackTrace();
        }
        return(retVal);
    }


	@Override
	public int postProcess(Locale locale, List<String> option,
			String[] fileBuffers, PrintWriter stdout, PrintWriter stderr,
			Reader stdin) {
		// Returns 0 without reading its arguments, as preProcess does.
		int retValue = 0;
		return(retValue);
	}
	
}
