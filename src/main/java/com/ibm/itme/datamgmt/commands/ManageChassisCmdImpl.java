/*
 * Implements the manageChassis CLI command. It parses options and prompts for passwords, finds the
 * target chassis in the data service's model and validates its credentials. It then either asks
 * the data service to manage the chassis or converts the CMM to centralized LDAP mode. doCommand
 * drives the whole sequence, and parseCommandOptions fills the instance fields that every later
 * step reads. When a wait is requested, a ManageProcessListener receives the outcome and
 * manageChassis blocks on the shared semaphore until the listener reports finished or the timeout
 * expires. Failures are printed through the helper and turned into numeric return codes (1, 61,
 * 110 or 125).
 */
package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.listeners.RequestAccessListener;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.rest.ResponseResult;
import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements ITMECmdInterface so the CLI framework can call getUsage, doCommand and the help
 * printers; its state lives in instance fields, so one instance serves one invocation.
 */
public class ManageChassisCmdImpl implements ITMECmdInterface, JSONConstants {
    

    final static String COPYRIGHT = "\n\n"+ 
            "Licensed Materials - Property of Example Corp, \n" + 
            "(C) COPYRIGHT 2014\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" + 
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	protected static final String CLASS = ManageChassisCmdImpl.class.getName();
	
	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	
	/**
	 * Used to build the resource keys for the usage and manpage text, such as
	 * "usage.display.manageChassis".
	 */
	private String command = "manageChassis";


	/**
	 * Set at the start of doCommand; verbose, the listener callbacks and every check method print
	 * through it, so none of them may run before doCommand.
	 */
	private ITMECommandHelper helper;	
	Locale locale;
	ChassisDataService dataService;
	DataModel model;
	/**
	 * Read by parseCommandOptions for the default prefix and by the DHCP, CMM-direct and remote
	 * LDAP checks; it is loaded in doCommand before options are parsed.
	 */
	LogicalFRM localFSM;
	Chassis chassis;
	/**
	 * Created only when the wait option is given; manageChassis dereferences it only when wait is
	 * non-zero, which also requires that option.
	 */
	ManageProcessListener listener;
    String prefix;
	String centralizedUserid;
    String centralizedPassword;
	/**
	 * Stays null unless a recovery password is given or prompted for; doCommand uses its presence
	 * to choose the three-argument credential validation.
	 */
	String recoveryPassword;
	String hostname;
	String userid;
	String password;
	String displayName;
	String chassisUUID;
	/**
	 * Zero means do not block after requesting management, -1 means block until the listener
	 * finishes, and a positive value is a timeout in seconds.
	 */
	long wait;
	boolean updateToCentralized;
	boolean centralized;
	boolean verbose;
	boolean waitGiven;
	boolean useIPV6toDiscoverFirst;
	boolean displayNameGiven;
	boolean forceGiven;
	boolean chassisGiven, userGiven, passwordGiven;
    boolean prefixgiven;
	boolean centralizeduseridgiven;
	boolean centralizedpasswordgiven;
	boolean recoveryPasswordGiven;
    boolean enableIPMI;

	/**
	 * Lock shared between manageChassis, which waits on it, and the ManageProcessListener, which
	 * is constructed with the same object.
	 */
	Object semaphore;
	
	/**
	 * Receives the asynchronous manage outcome, prints a localized message and records success
	 * before calling finished(), which manageChassis and doCommand observe through isFinished and
	 * isSuccessful.
	 */
	public class ManageProcessListener extends CommandProcessListener {
		public ManageProcessListener(PrintWriter out, Object semaphore) {
			super(out, semaphore);
		}


    @Override
    public void managed()
    {
        helper.printLine(DMStringFetcher.getString("CHASSIS_MANAGED", locale));
        // doCommand prints its final success line only when this flag is true and the listener has
        // finished.
        successful = true;
        finished();
    }


    @Override
    public void unmanaged()
    {
        helper.printLine(DMStringFetcher.getString("CHASSIS_UNMANAGED", locale));
        successful = false;
        finished();
    }
	}
	
	

	/**
	 * Resets every option flag so a missing option reads as false or empty; prefix, the
	 * centralized credentials and the recovery password are left null until parsed.
	 */
	public ManageChassisCmdImpl() {
		hostname = "";
		userid = "";
		password = "";
		displayName = "";
		wait = 0;
		updateToCentralized = false;
		centralized = false;
		verbose = false;
		waitGiven = false;
		useIPV6toDiscoverFirst = false;
		displayNameGiven = false;
		forceGiven = false;
		chassisGiven = false;
		userGiven = false;
		passwordGiven = false;
        prefixgiven = false;
		centralizeduseridgiven = false;
		centralizedpasswordgiven = false;
		recoveryPasswordGiven = false;
        enableIPMI = false;
        semaphore = new Object();

	}

	/**
	 * Returns 0 on success, 61 when the data service is not initialized, 1 for usage or parse
	 * errors, 110 for validation or management failures and 125 for pre-manage or password-match
	 * refusals.
	 */
	@Override
	public int doCommand(ITMECommandHelper helper)
	{
		this.helper = helper;
		this.locale = helper.getLocale();


		logger.info("Chassis Data Service - about to get the service\n");
		dataService = ChassisDataService.getInstance();
		if( !dataService.isInitialized())
		{
			logger.severe("Chassis Data Service - Not initialized\n");
			if (verbose)
			{
				FRMDataMgmtException e = new FRMDataMgmtException("DATA_SERVICE_UNINITIALIZED");

				helper.printLine(e.getLocalizedMessage(locale));
			}
			return 61;
		}

		try {
			/* parse the command inputs */  
			CLIGetOpts options;
			options = helper.getOptions();		
			// The userid option is checked before anything else; without it the command prints
			// usage and stops before touching the data model.
			if(!options.argumentGiven("u|userid=")) {
				printUsage(helper);
				return 1;				
			}
		} catch (CLIOptionNotInUsageException e) {
            return 1;
        }

		dataService.setHelper(null);  // prevent listener to write to the helper and pollute the output of the cli
		
		// The model and local FRM must be loaded before parseCommandOptions, because that method
		// derives the default address prefix from localFSM.
		this.model = dataService.getDataModel();
		this.localFSM = model.getLocalFRM();

        int parseCommandOptionsRC = parseCommandOptions(helper);
        if(parseCommandOptionsRC != 0)
        {
            helper.printLine(DMStringFetcher.getString("PARSING_EXCEPTION", locale));
            return parseCommandOptionsRC;
	    }

	    try {
	        ResponseResult result = new ResponseResult();
			// getChassis resolves the hostname to an IP and may refresh the model once; a chassis
			// that is still unknown raises an exception handled by the FRMException catch below.
			chassis = getChassis(hostname);
			
			// calculate chassis uuid at this time
			chassisUUID = chassis.getUUID();
			
			String retrievedResult = "";
			
			// The chassis object carries the command-line settings so that the later validation
			// and manage calls operate with them.
			chassis.setUserId(userid);
			chassis.setPassword(password);
			chassis.setCentralized(centralized);
			chassis.setUseIPV6First(useIPV6toDiscoverFirst);
            chassis.setuLAprefix(prefix);
			if (displayNameGiven) {
				chassis.setMEPDisplayName(displayName);
			}

			// A recovery password is present whenever a centralized userid was given, because
			// parseCommandOptions then prompts for one; only in that case are the centralized
			// credentials and the IPMI flag copied onto the chassis.
			if( recoveryPassword != null )
			{
			    chassis.setCentralUserid(centralizedUserid);
			    chassis.setCentralPassword(centralizedPassword);
			    chassis.setRecoveryPassword(recoveryPassword);	
			    chassis.setEnableIPMI(enableIPMI);
			    result = chassis.validateCredentials( userid, password.toCharArray(), recoveryPassword.toCharArray(), locale );
			}
			else
				result = chassis.validateCredentials( userid, password.toCharArray(), locale );

			retrievedResult = result.getResult();

			verbose("Validating credential result: "+ retrievedResult);

			// Any result other than the literal "success" stops the command with code 110 and
			// prints the message carried by the result.
			if (!retrievedResult.equals("success"))
			{
				helper.printLine( result.getMessage());
				return 110;
			}
			
			// The force option skips every check in preManageCheck, including the already-managed
			// and DHCP checks.
			if( !forceGiven )
			{
				int preManageCheckRC = preManageCheck();
				if(preManageCheckRC != 0)
				{
				return preManageCheckRC;
				}
			}

			// If not using centralized and not updating the CMMs mode then just manage as normal
			if (!centralized && !updateToCentralized) 
			{ 
				helper.printLine(DMStringFetcher.getString("CHASSIS_ATTEMPTING_MANAGE", locale));

				manageChassis();
				
				if( localFSM.isCMMDirect())
                {
					helper.printLine("Chassis was managed successfully in CMM direct mode.");
                }
			}
			else
			{
				
				// Rejects the conversion with code 110 when the centralized userid is not an FSM
				// admin, when the CMM is already centralized or when the local FRM uses a remote
				// LDAP.
				if(isCentralizedValidForThisCMM() == false )
				{
					return 110;
				}
				
				// Convert CMM from LL unmanaged or LDAP self mode to CENTRALIZED LDAP mode
				if (updateToCentralized) {                
	                helper.printLine(DMStringFetcher.getString("CENTRALIZED_MANAGEMENT_UPDATE", locale, hostname)+"\n");
	                boolean success = updateCmmToCentralized();
	                if (!success)
	                {
	                    helper.printLine(DMStringFetcher.getString("CENTRALIZED_MANAGEMENT_FAILED", locale, hostname));
	                    return 110;
	                }
	                else
	                {
	                    helper.printLine(DMStringFetcher.getString("CENTRALIZED_MANAGEMENT_SUCCESS", locale, hostname));
	                }
				}
				else
				{

	                if (centralized) {
	                    helper.printLine(DMStringFetcher.getString("CENTRALIZED_MANAGEMENT_REQUEST_FULL_CENTRALIZED", locale, hostname)+"\n");
					
						manageChassis();
	                }
				}			
				

				
			}		
			
		} catch (FRMException e) {
			 logger.logp(Level.WARNING, "doCommand", CLASS,"Caught FRM Exception in "+command,e);

			 helper.printLine(DMStringFetcher.getString("UNABLE_TO_MANAGE_CHASSIS", locale)+"\n"+e.getMessage());					
			return 110;
		} catch (InterruptedException e) {
            logger.logp(Level.WARNING, "doCommand", CLASS, "Caught Interrupted Exception: \n" + e.getLocalizedMessage());
			helper.printLine(DMStringFetcher.getString("INTERRUPTED_EXCEPTION", locale)+"\n"+e.getLocalizedMessage());
			return 110;
		}
		
		// report success only when the listener finished successfully
		if ((waitGiven == true) && (listener.isFinished() && listener.isSuccessful()))
		{
			helper.printLine(DMStringFetcher.getString("MANAGE_SUCCESS", locale)+"\n");
		}
		
		return 0;   
	}

    /**
     * Returns 110 if any CIM subscription for the chassis UUID exists, 125 if eth0 uses DHCP, 125
     * if a centralized request targets a CMM that manages node accounts, and 0 otherwise; the
     * first matching condition decides.
     */
    private int preManageCheck()
    {
        List<String> subscribed = new ArrayList<String>();

        try 
        {
            // A failed subscription lookup is only logged at fine level, so the list stays empty
            // and the remaining checks still run.
            subscribed = chassis.getCIMSubscriptionsByUuid(userid, password, chassisUUID);
        } catch (FRMDataMgmtException e1) 
        {
            logger.fine( e1.toString());
        }

        if(!subscribed.isEmpty())
        {
            FRMDataMgmtException e = new FRMDataMgmtException("MANAGE_ALREADY_MANAGED", subscribed.toString());
            helper.printLine(e.getLocalizedMessage(locale));
            return 110;
        }
        else if(model != null && localFSM != null && localFSM.isEth0DhcpEnabled())
        {
            helper.printLine(DMStringFetcher.getString("ETH0_DHCP_CONFIGURED", locale));
            return 125;
        }
        else if(centralized && dataService.isCmmManagingNodeAccounts(userid, password.toCharArray(), chassisUUID))
        {
            helper.printLine(DMStringFetcher.getString("CENTRALIZED_CHECK_CHASSIS_NODE_MANAGEMENT_WARNING", locale, hostname));
            return 125;
        }

        return 0;
    }

    /**
	 * 
	 * This function parses all the command inputs and places the results in the class member variables
	 *  
	 * @param helper
	 * @return
	 */
	private int parseCommandOptions(ITMECommandHelper helper)
	{
        CLIGetOpts options;

        options = helper.getOptions();

        try 
        {
            // Each flag string must match an entry in getUsage exactly, including the trailing "="
            // on options that carry a value.
            centralized = options.argumentGiven("C|centralized");
            verbose = options.argumentGiven("v|verbose");
            waitGiven = options.argumentGiven("W|wait=");
            useIPV6toDiscoverFirst = options.argumentGiven("Df|discoveryIPV6First");
            forceGiven = options.argumentGiven("F|force");
            updateToCentralized = options.argumentGiven( "Uc|updateToCentralized" );
            displayNameGiven = options.argumentGiven( "Dn|displayName=" );
            chassisGiven = options.argumentGiven("c|chassis=");
            userGiven = options.argumentGiven("u|userid=");
            passwordGiven = options.argumentGiven("p|password=");
            prefixgiven = options.argumentGiven("a|addr=");
			centralizeduseridgiven = options.argumentGiven("Cu|centralizedUserid=");
			centralizedpasswordgiven = options.argumentGiven("Cp|centralizedPassword=");
			recoveryPasswordGiven = options.argumentGiven("Rp|recoveryPassword=");
            enableIPMI = options.argumentGiven("Ep|enableSNMPIPMI");

            if (chassisGiven) {
                hostname = options.argumentValue("c|chassis=");
                logger.info ("chassis given: "+hostname);
            }

            if (userGiven) {
                userid = options.argumentValue("u|userid=");
                logger.info ("user given: "+userid);
            }

            if (passwordGiven) 
            {
                password = options.argumentValue("p|password=");
            }
            else
            {
                // Prompts for the chassis password when it is not on the command line; if the
                // reader reaches end of input, readLine returns null and the resulting exception
                // makes this method return 1.
                PrintWriter out = helper.getOutputWriter();
                String question = DMStringFetcher.getString( "ENTER_USER_PW", helper.getLocale() );
                out.print( question );
                out.flush();
                // turn off the echo to the terminal
                BufferedReader reader = new BufferedReader( CLIEcholessReader.getInstance());
                char passwd[] = reader.readLine().toCharArray();
                password = String.valueOf(passwd);

            }

            if( prefixgiven )
            {
                prefix = options.argumentValue("a|addr=");
                logger.info ("prefix given: "+ prefix);
            }
            else
            {
                // Without the addr option the prefix is derived from the local FRM's DMULA through
                // NetworkUtils.extractPrefix.
                prefix = NetworkUtils.extractPrefix( localFSM.getDMULA());
                logger.info ("DMULA prefix: "+ prefix);
            }

            if (waitGiven) {
                String waitString = "";
                waitString = options.argumentValue("W|wait=");
                // Integer.parseInt accepts "-1" for an unbounded wait or a number of seconds; a
                // non-numeric value throws and is caught below, returning 1.
                wait = Integer.parseInt(waitString);

                // The listener shares this class's semaphore, which lets manageChassis wait for
                // its callbacks.
                listener = new ManageProcessListener( helper.getOutputWriter(), semaphore);
            }
	        if ( centralizeduseridgiven )   
	        { 
	            centralizedUserid = options.argumentValue("Cu|centralizedUserid=");
	        }
			
			if ( centralizedpasswordgiven )   
			{ 
				centralizedPassword = options.argumentValue("Cp|centralizedPassword=");
			}
			else if ( centralizeduseridgiven )
			{
				PrintWriter out = helper.getOutputWriter();
                String question = DMStringFetcher.getString( "ENTER_CENTRALIZED_PW", helper.getLocale() );
                out.print( question );
                out.flush();
                // turn off the echo to the terminal
                BufferedReader reader = new BufferedReader( CLIEcholessReader.getInstance());
                char passwd[] = reader.readLine().toCharArray();

                String password1 = String.valueOf(passwd);

                question = DMStringFetcher.getString( "RE_ENTER_CENTRALIZED_PW", helper.getLocale() );
                out.print( question );
                out.flush();
                char passwdagain[] = reader.readLine().toCharArray();

                String password2 = String.valueOf(passwdagain);

                // A mismatch stops parsing with code 125 before checkUsage runs, leaving
                // centralizedPassword null.
                if( !password1.equals( password2 ))
                {
	                helper.printLine(DMStringFetcher.getString("PASSWORDS_DO_NOT_MATCH", locale, hostname));
	                return 125;
                }

                centralizedPassword = password2;

			}
	        if( recoveryPasswordGiven )
	        {
	            recoveryPassword = options.argumentValue("Rp|recoveryPassword=");
	        }
	        else if ( centralizeduseridgiven )
			{
				PrintWriter out = helper.getOutputWriter();
                String question = DMStringFetcher.getString( "ENTER_RECOVERY_PW", helper.getLocale() );
                out.print( question );
                out.flush();
                BufferedReader reader = new BufferedReader( CLIEcholessReader.getInstance());
                char passwd[] = reader.readLine().toCharArray();

                question = DMStringFetcher.getString( "RE_ENTER_RECOVERY_PW", helper.getLocale() );
                out.print( question );
                out.flush();
                char passwdagain[] = reader.readLine().toCharArray();

                String password1 = String.valueOf(passwd);
                String password2 = String.valueOf(passwdagain);
                if( !password1.equals( password2 ))
                {
	                helper.printLine(DMStringFetcher.getString("PASSWORDS_DO_NOT_MATCH", locale, hostname));
	                return 125;
                }

                recoveryPassword = String.valueOf(passwd);

			}
            if ( displayNameGiven )   
            { 
                displayName = options.argumentValue("Dn|displayName=");
            }
		} catch (CLIOptionNotInUsageException e) {
	        logger.logp(Level.INFO, CLASS,"parseCommandOptions","CLI manageChassis option not valid.");
			printUsage(helper);
			verbose(DMStringFetcher.getString("CLI_EXCEPTION", locale)+"\n"+e.getLocalizedMessage());
			return 1;
		} catch (Exception ex){
			verbose(DMStringFetcher.getString("CLI_EXCEPTION", locale)+"\n"+ex.getLocalizedMessage());
			return 1;
		}	

        String verboseString = DMStringFetcher.getString("RUNNING_WITH_OPTS", locale);
        // The summary lists the parsed host, ids, prefix, mode flags, display name, force and wait
        // values; it is printed when verbose is set and also logged at fine level.
        verboseString = verboseString + " Hostname: " + hostname + ", Userid: " + userid + 
                ", Prefix: " + prefix + ", " +
                "Centralized: " + centralized + ", " + "Update to Centralized: " + updateToCentralized + ", "+
                "Centralized Userid: " + centralizedUserid + ", " + "Display Name: " + displayName + ", " +
                "Force: " + forceGiven + ", " + "Wait: " + wait + ", enableIPMI: "+ enableIPMI;
        
        verbose(verboseString);
        logger.fine(verboseString);

	
        helper.printLine("verbose is "+verboseString);
        
        // Option combinations are checked last, after every value and password has been collected.
        return checkUsage();
	}
	
	/**
	 * Prints only when the verbose option was parsed; before parseCommandOptions runs, verbose is
	 * still false.
	 */
	private void verbose(String verboseOutput) {
		if (verbose) {
			helper.printLine(verboseOutput);
		}
	}

	/**
	 * Requires both chassis and userid. For example, -C without -Cu fails with the
	 * LDAP-credentials message, and -Cu without -C or -Uc fails with the centralized-userid
	 * message; both return 1.
	 */
	private int checkUsage() {
		
		if (chassisGiven && userGiven) {
			// userid and password must be specified if centralized is true
			if ((centralized || updateToCentralized) && (!centralizeduseridgiven))
			{
 				helper.printLine(DMStringFetcher.getString("ChassisLDAPUseridAndPasswordNeeded", locale));
				return 1;
			}
			// a centralized userid is only accepted together with centralized management
			else if ((!centralized && !updateToCentralized) && centralizeduseridgiven == true)
			{
				helper.printLine(DMStringFetcher.getString("ChassisLDAPCentralizedUseridPasswordNeeded", locale));
				return 1;
			}
		} else {
			helper.printLine(DMStringFetcher.getString("INVALID_CHASSIS_PARM", locale));
			return 1;
		}

		return 0;   // we're okay, no problem

	}
	
	/**
	 * Passes the listener only when the wait option was given; the data service gets null
	 * otherwise and no callback is delivered.
	 */
	private void manageChassis() throws FRMDataMgmtException, InterruptedException {
		if (waitGiven) {
			dataService.manageChassis(chassis, listener);
		} else {
			dataService.manageChassis(chassis, null);
		}
		
		// The loop for -1 re-checks isFinished after every wakeup, so it returns only once the
		// listener has finished. A positive wait is converted to milliseconds, for example 30
		// becomes 30000, and the single timed wait may end before the listener finishes.
		if (wait != 0) {
			// The wait calls must hold the semaphore's monitor, otherwise Object.wait throws
			// IllegalMonitorStateException.
			synchronized (semaphore) {
				if (wait == -1) {
					while (!listener.isFinished()) {
						semaphore.wait();
					}
				} else if (!listener.isFinished()) {
					semaphore.wait(wait*1000);  // wait time relative to seconds
				}
			}
		}
	}
	
	/**
	 * Runs four steps in order: point the CMM's LDAP at the FSM, request access with the
	 * centralized credentials, register the CMM with the LDAP config service and set the
	 * Centralized property. A failure in the first, third or fourth step returns false and skips
	 * the steps after it.
	 */
	private boolean updateCmmToCentralized() {
	    boolean returnValue = true;
	    
	    boolean pointedToFsmLdap = false;
	    
    	// A CMM the model does not know only produces a printed notice; the conversion still
    	// proceeds.
    	if( !isFsmManagingThisCmm(chassisUUID))
        	helper.printLine(DMStringFetcher.getString("CENTRALIZED_CHASSIS_NOT_MANAGED", locale, hostname));
	    
	    try 
    	{   // Change CMM from self mode LDAP to full centralized with FSM LDAP
    		CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig( hostname, userid, password);
    		// Passed to pointAtFsmLdap so that existing access is revoked before the CMM is
    		// pointed at the FSM LDAP.
    		boolean revokeAccessFirst = true;

    		pointedToFsmLdap = cmmLdapClientConfig.pointAtFsmLdap( revokeAccessFirst, chassis);
        	if( !pointedToFsmLdap )
        	{
        		logger.logp(Level.WARNING, CLASS, "updateCmmToCentralized", "pointAtFsmLdapWithRevokeAccess failed.");
	            helper.printLine(DMStringFetcher.getString("CENTRALIZED_POINT_TO_FSM_FAILED", locale)+"\n");
                returnValue = false;
	            return returnValue;  // if CMMs LDAP cannot be pointed to the FSM, quit.
        	}
    	}
    	catch (FRMDataMgmtException e1)
    	{
	        logger.fine("Datamgmt Exception during centrallized mgmt.  Storing in chassis.");
    		// Records the failure on the chassis state object, because the CMM may be left partly
    		// reconfigured.
    		chassis.getChassisStateObject().unlockFailure( e1);  // keep track of the state the CMM could be left in
    		helper.printLine(e1.getLocalizedMessage()+"\n");
	        returnValue = false;
	        return returnValue;
    	}
    	catch (Exception e1)
    	{
    		logger.logp(Level.WARNING, CLASS, "updateCmmToCentralized", "Exception attempting to configure CMMs LDAP "+e1.getLocalizedMessage());
            helper.printLine(DMStringFetcher.getString("CENTRALIZED_POINT_TO_FSM_FAILED", locale)+"\n");
	        returnValue = false;
            return returnValue;
    	}

        // Errors in this step are only logged inside requestAccessWithFsmCredentials, so the LDAP
        // registration below runs whatever the access request outcome.
        requestAccessWithFsmCredentials(chassis, centralizedUserid, centralizedPassword);
        
		// Now update the FSM LDAP adding the CMM instance
		try
		{
			ILdapConfig theConfig =  ITMEDataMgmtPlugin.getLdapConfigService();
			
			// The registration record is built from the chassis UUID, object id and hostname as
			// held in the model.
			RemoteServerData remoteData = new RemoteServerData();
			
			remoteData.setChassisUuid( chassis.getUUID());
			remoteData.setChassisOid( chassis.getObjectId());
			remoteData.setFullyQualifiedHostName( chassis.getHostname());
			
			theConfig.addServerToListOfManagedServers( remoteData);
		}
		catch (Exception e1)
		{
			logger.logp(Level.WARNING, CLASS, "updateCmmToCentralized", "Exception attempting to update FSMs LDAP "+e1.getLocalizedMessage());
            helper.printLine(DMStringFetcher.getString("CENTRALIZED_UPDATE_FSM_LDAP_FAILED", locale)+"\n");
	        returnValue = false;
            return returnValue;
		}

        // Now update the centralized property

		try {
		    IManageableElement mep = chassis.getME();

		    // Sets the Centralized property on the chassis' manageable element;
		    // isCmmAlreadyCentralized reads the same property name on later runs.
		    Property pForSettingCentralizedOn = new Property("Centralized", Boolean.valueOf(true));
		    boolean success = mep.setProperty(pForSettingCentralizedOn); 
		    if (!success)
		    {
		    	logger.logp(Level.WARNING, CLASS, "updateCmmToCentralized", "Falied to set Centralized property to true.");
		        helper.printLine(DMStringFetcher.getString("CENTRALIZED_UPDATE_MEP_FAILED", locale)+"\n");
		        returnValue = false;
                return returnValue;
		    }
		    else
		    {
		    	// Keep the chassis flag in line with the CMM
		    	dataService.setChassisCentralizedValue( chassis.getObjectId(), true);
		    }
		} catch (Exception e1) {
			logger.logp(Level.WARNING, CLASS, "updateCmmToCentralized", "Exception attempting to update chassis to centralized "+e1.getLocalizedMessage());
            helper.printLine(DMStringFetcher.getString("CENTRALIZED_UPDATE_MEP_FAILED", locale)+"\n");
	        returnValue = false;
            return returnValue;
		}
        return returnValue;
	}

	/**
     * @param theChassis
     * @param fsmUserid
     * @param fsmPw
     */
    private void requestAccessWithFsmCredentials(Chassis theChassis, String fsmUserid, String fsmPw)
    {
       try
       {
            IManageableElement chassisMe = theChassis.getME();
        
            RequestAccessListener listener = new RequestAccessListener( theChassis);
            
            IManageableEndpoint me = (IManageableEndpoint) chassisMe;
            me.requestAccess( fsmUserid, fsmPw, chassisMe.getGUID(), listener);
            // wait 5 seconds before returning
            Thread.sleep(5000);    
       } catch (Exception e)
       {
	        logger.logp(Level.WARNING, CLASS, "requestAccessWithFsmCredentials", "Error requesting access using the FSM credentials (userid = "+fsmUserid+")");
       }
       
    }

    /**
	 * @return  boolean verifying CMM may be used for centralized management
	 * @throws FRMDataMgmtException with special localization to explain failure to put CMM into CENTRALIZED mode.
	 */
	private boolean isCentralizedValidForThisCMM() throws FRMDataMgmtException
	{
		boolean returnValue = true;
		
		try
		{
			// centralizedPassword is non-null here, because checkUsage requires a centralized
			// userid for this path and parseCommandOptions then obtains a password.
			if( dataService.isFsmAdminCredentialsValid(centralizedUserid, centralizedPassword.toCharArray()) == false )
			{
				// If user is not part of the group, then we cannot continue.
		        logger.logp(Level.WARNING, CLASS, "isCentralizedValidForThisCMM", "Userid:"+centralizedUserid+" is not a supervisor.");
	            helper.printLine(DMStringFetcher.getString("CENTRALIZED_NOT_SUPERVISOR", locale, centralizedUserid)+"\n");
		        returnValue = false;
	            return returnValue;
			}
			
			if( isCmmAlreadyCentralized( chassis))
			{
				
	            helper.printLine(DMStringFetcher.getString("CMM_ALREADY_CENTRALLY_MANAGED", locale)+"\n");
		        returnValue = false;
	            return returnValue;
			}
			
			// Converting the CMM to centralized fails if an external LDAP is used.
			if( localFSM.isRemoteLDAP() )
			{
	            helper.printLine(DMStringFetcher.getString("CENTRALIZED_NOT_ALLOWED_DUE_TO_EXTERNAL", locale)+"\n");
		        returnValue = false;
	            return returnValue;				
			}

		} catch( Exception e )
		{
	        logger.logp(Level.SEVERE, CLASS, "isCentralizedValidForThisCMM", "Error determining if FSM can centrally manage this CMM.  Exeption: "+e.getMessage());
	        throw new FRMDataMgmtException("ERROR_CHECKING_CENTRALIZED_VIABILITY");
		}
		
		return returnValue;
	}

	/**
	 * Reads the Centralized property of the chassis' manageable element and returns false when
	 * either the element or the property is missing; a value that is not a Boolean would throw a
	 * ClassCastException, which isCentralizedValidForThisCMM wraps.
	 */
	private boolean isCmmAlreadyCentralized( Chassis theChassis) throws Exception
	{
		Boolean centralized_value = false;
		
		IManageableElement mep = theChassis.getME();
		if( mep != null )
		{
			Property pOnGet = mep.getProperty("Centralized", locale);
		
			if( pOnGet != null )
				centralized_value = (Boolean) pOnGet.getValueObject();				
		}
		
		return centralized_value;
	}
	
	/**
	 * Returns true exactly when the data model holds an object for the given UUID; the object's
	 * type is not checked.
	 */
	private boolean isFsmManagingThisCmm(String cmmUuid)
	{
		boolean returnValue = false;
		
		AbstractCollectionDataObject chassis = model.getByUUID(cmmUuid);
		if( chassis == null )
			returnValue = false;
		else
			returnValue = true;   // a chassis object in the model means the FSM is managing the CMM
		
		
		return returnValue;
	}

	/**
	 * Looks the chassis up by IP address. If it is not found, the data service is refreshed once
	 * and the lookup repeated before CHASSIS_NOT_FOUND is thrown. A match that is not a Chassis
	 * raises UNABLE_TO_MANAGE_CHASSIS.
	 */
	private Chassis getChassis(String host) throws FRMDataMgmtException {
        String ip;
        try
        {
            // Resolving a name such as a DNS hostname gives the textual address that the model is
            // searched with; an IP literal resolves to itself.
            InetAddress resolvedAddress = InetAddress.getByName(host);                    
            ip = resolvedAddress.getHostAddress();    // resolve the host to its IP address
                                            
        } catch (UnknownHostException e)
        {
            logger.logp(Level.WARNING, CLASS, "getChassis(ip)", "\"Unknown host exception\" caught: "+e);            
            ip = host;  // fall back to the host string as given
        }
		DataModel data = dataService.getDataModel();
		
		AbstractCollectionDataObject chassis = data.getByIP(ip);		
		if (chassis == null) {
			helper.printLine(DMStringFetcher.getString("REFRESHING", locale));
			// The model is fetched again after the refresh, since the earlier reference may not
			// reflect the refreshed data.
			dataService.refresh();

			data = dataService.getDataModel();
	
			chassis = data.getByIP(ip);			
		}
		
		if (chassis == null) {
		    logger.severe("FRM had no knowledge of the chassis represented by ip: "+ip);
			throw new FRMDataMgmtException("CHASSIS_NOT_FOUND", ip);
		}
		
		if (chassis instanceof Chassis)  // avoid a casting exception for other data object types
			return (Chassis) chassis;
		else
		{
			logger.severe("The object in the Data Model representing the Chassis was not of the correct object type (Chassis).  It was: "+chassis.getClass().getName());
			throw new FRMDataMgmtException("UNABLE_TO_MANAGE_CHASSIS");
		}
	}

	/**
	 * Prints the header and syntax resources from the manpage keys built with the command name;
	 * printShortHelp prints only the header.
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".syntax", new String[0]);
		
	}

	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header", new String[0]);
		
	}

	/**
	 * Each entry lists a short and a long option name separated by "|"; entries ending in "=" are
	 * the ones whose values parseCommandOptions reads with argumentValue.
	 */
	public String[] getUsage() {
        
        String[] usg = { "h|?", "help", "u|userid=", "p|password=", "c|chassis=", "m|manager=", "C|centralized", "Wi|waitInventory", "Df|discoveryIPV6First", "W|wait=", "v|verbose", "F|force", "a|addr=", "Cu|centralizedUserid=", "Cp|centralizedPassword=", "Uc|updateToCentralized", "Rp|recoveryPassword=", "Dn|displayName=", "Ep|enableSNMPIPMI" };
        
        return usg;
	}

	/**
	 * Zero because all input arrives as named options rather than positional arguments.
	 */
	public int getRequiredArgCount() {
		return 0;
	}

	/**
	 * Prints the resource "usage.display.manageChassis"; it is called when the userid option is
	 * missing and when an option is not in the usage list.
	 */
	public void printUsage(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);		
	}

	public int getRequiredOperandCount() {
		return 0;
	}

}
