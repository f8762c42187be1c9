package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UnmanageChassisCmdImpl implements ITMECmdInterface {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor, \n" +
        "(C) COPYRIGHT 2010\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
    
    /**
     * The listener prints a localized message for each callback, records whether the chassis ended
     * unmanaged, and releases the waiting command through finished().
     */
    @SuppressWarnings("unused")
	private class UnmanageProcessListener extends CommandProcessListener {
    	
    	public UnmanageProcessListener(PrintWriter out, Object semaphore) {
			super(out, semaphore);
		}

		/* (non-Javadoc)
		 * @see com.ibm.itme.datamgmt.commands.CommandProcessListener#unmanaged()
		 */
		public void unmanaged() {
			helper.printLine( 
					DMStringFetcher.getString("CHASSIS_UNMANAGED", 
							helper.getLocale() ));
			successful = true;
			finished();
		}

		/* (non-Javadoc)
		 * @see com.ibm.itme.datamgmt.commands.CommandProcessListener#managed()
		 */
		public void managed() {
			helper.printLine( 
					DMStringFetcher.getString("CHASSIS_MANAGED", 
							helper.getLocale() ));
			successful = false;
			finished();		
		}
    }
    
	/** Logging category */
	protected static final String CLASS = UnmanageChassisCmdImpl.class.getName();
	/** Logger */
	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
 
	/** command name */
	private String command;
	/** reference to the ITMECommandHelper */
	private ITMECommandHelper helper;
	
	public UnmanageChassisCmdImpl() {
	
		command = "unmanageChassis";
	}
	
	protected IDataService getChassisDataService() {
		return ITMEDataMgmtPlugin.getChassisDataService();
	}
	
	public int doCommand(ITMECommandHelper helper) {
		this.helper = helper;
		int rc = 0;
		boolean verbose = false;
		boolean waitGiven;
		boolean forceGiven;
		long wait = 0;
		String waitString = "";
		
		CLIGetOpts opts = helper.getOptions();
		
		try {
			verbose = opts.argumentGiven("v|verbose");
			waitGiven = opts.argumentGiven("W|wait=");
			forceGiven = opts.argumentGiven("F|force");
			
			// The force flag only bypasses the undeletable-element check below.
			if(forceGiven) 
				logger.fine("force option given");
		} catch(CLIOptionNotInUsageException cliOptionNotInUsageException) {
			// an invalid argument was given, log it and print usage
			logger.logp(Level.INFO, CLASS, "doCommand", "CLI unmanageChassis option not valid.");
			// An option outside getUsage ends the command with usage text and rc 1, before the
			// data service is checked.
			printUsage(helper);
			rc = 1;
            return rc;
		} 
		// check the data service, make sure it is initialized
		logger.info("Chassis Data Service - about to get the service\n");
		IDataService m_chassisService = getChassisDataService();
		// Nothing can be looked up or unmanaged until the service is initialized. rc 61 is the
		// return code kept for this case alone. The detailed message is printed only in verbose
		// mode.
		if(!m_chassisService.isInitialized()) {
			logger.severe("Chassis Data Service - Not initialized\n");
			if(verbose) {
				FRMDataMgmtException ex = 
					new FRMDataMgmtException("DATA_SERVICE_UNINITIALIZED");
				helper.printLine(ex.getLocalizedMessage(helper.getLocale()));
			}
			rc = 61;
			return rc;
		}
		String manager = null;
		String chassis = null;
		boolean chassisgiven = false;
		boolean managergiven = false;
		try {
			chassisgiven = opts.argumentGiven("c|chassis=");
			// The chassis option is the only required one; getRequiredArgCount reports 0, so its
			// absence is caught here and returns rc 1.
			if(!chassisgiven) {
				logger.info("CLI unmanageChassis, no chassis specified.");
				helper.printLine(DMStringFetcher.getString("CHASSIS_NOT_SPECIFIED", helper.getLocale()));
				rc = 1;
				return rc;
			}

			if(chassisgiven)
				chassis = opts.argumentValue("c|chassis=");
			managergiven = opts.argumentGiven("m|manager=");
			if(managergiven)
				manager = opts.argumentValue("m|manager=");

		} catch(CLIOptionNotSpecifiedInArgvException cliOptionNotSpecifiedInArgvException) {
			// The same rc 1 is returned for a missing option value and for an unknown option.
			// Details are printed only in verbose mode.
			logger.logp(Level.WARNING, "doCommand", CLASS,
			"Exception\n" + cliOptionNotSpecifiedInArgvException.getLocalizedMessage());
			if(verbose) {
				helper.printLine(
					DMStringFetcher.getString("CLI_EXCEPTION", helper.getLocale()) + 
					"\n" + cliOptionNotSpecifiedInArgvException.getLocalizedMessage() );
			}
			rc = 1;
	        return rc;
		} catch(CLIOptionNotInUsageException cliOptionNotInUsageException) {
			logger.logp(Level.WARNING, "doCommand", CLASS,
			"Exception\n" + cliOptionNotInUsageException.getLocalizedMessage());
			if(verbose) {
				helper.printLine(
					DMStringFetcher.getString("CLI_EXCEPTION", helper.getLocale()) + 
					"\n" +cliOptionNotInUsageException.getLocalizedMessage() );
			}
			rc = 1;
	        return rc;
		}
		
		// Both arrays hold {ip, username, password}. Slots stay null when an option is absent or
		// the argument has no credentials. Only index 0, the address, is used below.
		String[] parsedChassisArg = new String[3]; // {ip, username, password}
		String[] parsedFrmArg = new String[3]; // {ip, username, password}
		
		if(chassisgiven)
			parsedChassisArg = parseArgs(chassis);
		if(managergiven)
			parsedFrmArg = parseArgs(manager);
		
		Object semaphore = new Object();
		UnmanageProcessListener unmanageProcessListener = null;
		
		// The wait value is read only when the option is given, and the listener is created only
		// in that case.
		if(waitGiven)
		{
			try {
				waitString = opts.argumentValue("W|wait=");
				wait = Integer.parseInt(waitString);
			} catch(CLIOptionNotSpecifiedInArgvException | NumberFormatException cliOptionNotSpecifiedInArgvException) {
				// Here the message is printed even without verbose mode.
				logger.logp(Level.WARNING, "doCommand", CLASS,
				"Exception\n" + cliOptionNotSpecifiedInArgvException.getLocalizedMessage());
					helper.printLine(
							DMStringFetcher.getString("CLI_EXCEPTION", helper.getLocale()) + 
							"\n" +cliOptionNotSpecifiedInArgvException.getLocalizedMessage() );
				rc = 1;
				return rc;
			} catch(CLIOptionNotInUsageException cliOptionNotInUsageException) {
				logger.logp(Level.WARNING, "doCommand", CLASS,
				"Exception\n" + cliOptionNotInUsageException.getLocalizedMessage());
					helper.printLine(
							DMStringFetcher.getString("CLI_EXCEPTION", helper.getLocale()) + 
							"\n" +cliOptionNotInUsageException.getLocalizedMessage() );
				rc = 1;
				return rc;				
			}
			
			unmanageProcessListener = new UnmanageProcessListener(helper.getOutputWriter(), semaphore);
		}
		
		if(verbose)
			helper.printLine(
				DMStringFetcher.getString("CHASSIS_ATTEMPTING_UNMANAGE", helper.getLocale()));
		// now finally do the unmanageing
		try {
			Chassis chassisMEP = getChassis(parsedChassisArg[0], helper.getOutputWriter());
	    	// Unless the force option was given, a chassis holding undeletable elements is refused
	    	// before any unmanage request is sent. This returns the same rc 110 used for data
	    	// service failures.
	    	if(!forceGiven && chassisMEP.containsUndeletableMeps()) {
	    		logger.warning("Contains undeleteable.");
	    		helper.printLine(DMStringFetcher.getString("UNDELETEABLE_ELEMENTS", helper.getLocale()));
	    		rc = 110;
	    		return rc;
	    	}
	    	// This runs before the unmanage call, so an unknown manager host or a wrong object
	    	// type throws FRMDataMgmtException. The chassis is then never unmanaged. A missing
	    	// manager option passes null, and a loopback manager address skips the lookup.
	    	getFRMUUID(
	    			parsedFrmArg[0], helper.getOutputWriter());
			chassisMEP.getProcessingSignaler().registerListener(unmanageProcessListener);
			m_chassisService.unmanageChassis(chassisMEP.getUUID());
		
			// The listener exists only when the wait option was given, so waitGiven must stay
			// first here to short-circuit before the listener is touched. A wait of 0 means the
			// command returns right after the unmanage request is sent. The wait is skipped if the
			// listener already finished, so a quick callback does not block the command.
			if((waitGiven) && (wait != 0)) {
				synchronized (semaphore) {
					// a wait of -1 means wait without a time limit
					if(wait == -1) {
						while(!unmanageProcessListener.isFinished()) {
							semaphore.wait();
						}
					}
					else if(!unmanageProcessListener.isFinished())
					{
						// The wait option is in seconds and Object.wait takes milliseconds. For
						// example, a wait of 30 becomes 30000 ms. The wait can end early when the
						// listener calls finished(), or when the time runs out with no callback.
						semaphore.wait(wait*1000);
					}
				}
			}
		} catch(FRMDataMgmtException frmDataMgmtException) {
			logger.logp(Level.WARNING, "doCommand", CLASS, "Caught FRM Exception in " + command, frmDataMgmtException);
			helper.printLine(
					DMStringFetcher.getString("UNABLE_TO_UNMANAGE_CHASSIS", helper.getLocale())
					+ "\n" + frmDataMgmtException.getMessage());
            rc = 110;
            return rc;
		} catch(InterruptedException interruptedException) {
			logger.logp(Level.WARNING, "doCommand", CLASS, "Caught Interrupted Exception: \n" + interruptedException.getLocalizedMessage());
			helper.printLine(
					DMStringFetcher.getString("INTERRUPTED_EXCEPTION", helper.getLocale()) + "\n" + interruptedException.getLocalizedMessage());
            rc = 110;
            return rc;
		}
		
		// This is reached after a timed-out wait as well as after a finished one. Only a finished
		// listener changes the outcome. An unfinished one leaves rc at 0 and prints nothing more.
		if((waitGiven) && unmanageProcessListener.isFinished()) {
			helper.printLine(DMStringFetcher.getString("UNMANAGE_FINISHED", helper.getLocale()) + "\n");
			if(unmanageProcessListener.isSuccessful()) {
				helper.printLine(DMStringFetcher.getString("UNMANAGE_SUCCESS", helper.getLocale()) + "\n");
			}
			else {
				// The managed() callback sets successful to false. A finished process that reports
				// failure still ends with rc 110.
				rc = 110;
			}
		}
		return rc;
	}
	
	/**
	 * Parses out login credentials if they were provided as part of the argument
	 * 
	 * @param toBeParsed
	 * @return String[], containing {ipaddress, usernam, password}
	 */
	private String[] parseArgs(String toBeParsed)
	{
		String[] parsed = new String[3];
		
		if(toBeParsed.contains("@")) {
			String[] temp = toBeParsed.split("@");
			parsed[0] = temp[1];
			
			if(temp[0].contains(":")) {
				
				String[] userPass = temp[0].split(":");
				parsed[1] = userPass[0];
				parsed[2] = userPass[1];
			}
			else {
				parsed[1] = temp[0];
				parsed[2] = null;
			}
		}
		else {
			parsed[0] = toBeParsed;
			parsed[1] = null;
			parsed[2] = null;
		}
		
		return parsed;
	}	
	
	
	protected IManageableElement getMeByGuid(String guid) {
		return MesUtilities.getMeByGuid(guid);
	}
	
	/**
	 * Get the Chassis with the given host name or IP address.
	 * 
	 * @param host String host name or IP address of the Chassis
	 * @return Chassis for the address
	 */
	private Chassis getChassis(String host, PrintWriter out) throws FRMDataMgmtException {
		
		String ip;
		try {
			// Names are resolved so the data model is searched by numeric address. If resolution
			// fails, the raw string is looked up as given.
			InetAddress ia = InetAddress.getByName( host );
			ip = ia.getHostAddress();
		} catch(UnknownHostException e) {
			logger.logp(Level.WARNING, CLASS, "getChassis(ip)", 
					"\"Unknown host exception\" caught: " + e);
			// looks like we were given the hostname instead of the IP
			ip = host;
		}
		
		IDataService chassisDataService = getChassisDataService();
		DataModel dataModel = chassisDataService.getDataModel();
		
		AbstractCollectionDataObject dataObject = dataModel.getByIP(ip);
		// if there isn't a chassis with this IP in the data model, call refresh on the 
		// data service and handle no string value returned
		if(dataObject == null) {
			helper.printLine(
					DMStringFetcher.getString("REFRESHING", helper.getLocale()));
			chassisDataService.refresh();
			dataModel = chassisDataService.getDataModel();
			dataObject = dataModel.getByIP(ip);
		}
		if(dataObject == null) {
			logger.severe(
					"FRM had no knowledge of the chassis represented by ip: " + ip);
			throw new FRMDataMgmtException("CHASSIS_NOT_FOUND", ip);
		} else if(!(dataObject instanceof Chassis)) {
			logger.severe(
					"The object in the Data Model representing the Chassis was not of the correct object type " +
					"(Chassis).  It was: " + dataObject.getClass().getName());
			throw new FRMDataMgmtException("UNABLE_TO_UNMANAGE_CHASSIS");
		}
		return (Chassis) dataObject;
	}
	
	/**
	 * Get the UUID of the FRM with the given host name or IP address.
	 * 
	 * @param host String host name or IP address of the FRM
	 * @return the FRM's UUID, or null for a loopback address
	 */
	private String getFRMUUID(String host, PrintWriter out) throws FRMDataMgmtException {
		String ip;
		LogicalFRM frmMEP = null;
		try {
			InetAddress ia = InetAddress.getByName( host );
			ip = ia.getHostAddress();
			// don't try to look up the frm ip if it is a loopback address
			if(ia.isLoopbackAddress())
				ip = null;
		} catch(UnknownHostException e) {
			logger.logp(Level.WARNING, CLASS, "getFRM(ip)", 
					"\"Unknown host exception\" caught: " + e);
			// looks like we were given the hostname instead of the IP
			ip = host;
		}
		
		IDataService chassisDataService = getChassisDataService();
		DataModel dataModel = chassisDataService.getDataModel();
		
		AbstractCollectionDataObject dataObject = null;
		if(ip == null) {
			return null;
		} else {
			dataObject = dataModel.getByIP(ip);
			// if there isn't a device with this IP in the data model, call refresh on the 
			// data service and handle no string value returned
			if(dataObject == null) {
				helper.printLine(
						DMStringFetcher.getString("REFRESHING", helper.getLocale()));
				chassisDataService.refresh();
				dataModel = chassisDataService.getDataModel();
				dataObject = dataModel.getByIP(ip);
				if(dataObject == null) {
					logger.severe(
							"The frm represented by ip: " + ip + "was not found in the data model.");
					throw new FRMDataMgmtException("FRM_NOT_FOUND", ip);
				}
			}
			// This check also covers objects found on the first lookup, not just those found after
			// a refresh.
			if(!(dataObject instanceof LogicalFRM)) {
				logger.severe(
						"The object in the Data Model representing the FRM was not of the correct object type " +
						"(LogicalFRM).  It was: " + dataObject.getClass().getName());
				throw new FRMDataMgmtException("UNABLE_TO_UNMANAGE_CHASSIS");
			}
			frmMEP = (LogicalFRM) dataObject;
		}
		return frmMEP.getUUID();
	}
	
	
	/**
	 * Print long help.
	 *
	 * @param helper the helper
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header",
				new String[]{});
		helper.printPropertiesResourceString("manpage." + command + ".syntax",
				new String[]{});
	}
	
	/**
	 * Print short help.
	 *
	 * @param helper the helper
	 */
	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header",
				new String[]{});
	}
	
	
	/**
	 * Retrieve the CLI usage information.
	 * 
	 * @return String[] containing the command line options recognized for
	 * this task.
	 */
	public String[] getUsage() {
		// The entries ending in "=" take a value. The same strings must be passed to argumentGiven
		// and argumentValue in doCommand, or CLIOptionNotInUsageException is thrown.
		return new String[] { "h|?", "help", "c|chassis=", "m|manager=",
								"W|wait=", "v|verbose", "F|force"};
	}
	
	/**
	 * Returns the minimum number of required arguments for this task.
	 * 
	 * @return int the minimum number of required arguments
	 * for this task
	 */
	public int getRequiredArgCount() {
	 	return 0;
	}
	
	/**
	 * Print usage.
	 *
	 * @param helper the helper
	 */
	public void printUsage(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command, new String[] {});
	}
	
	/**
	 * Returns the minimum number of required operands for this task.
	 * 
	 * @return int the minimum number of required operands
	 * for this task
	 */
	public int getRequiredOperandCount() {
		return 0;
	}
}
