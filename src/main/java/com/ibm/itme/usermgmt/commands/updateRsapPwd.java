package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.CommonServiceTracker;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.logger.FlightRecorder;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class updateRsapPwd implements ITMECmdInterface
{
    // ************************************************************************** //
    //                      Class Attributes                                      //
    // ************************************************************************** //
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	// Class name
	static final String CLASS = updateRsapPwd.class.getName();
	
	// Logger
	protected static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	
    // ************************************************************************** //
    //                      Special Methods                                       //
    // ************************************************************************** //

    // **********************************************************************
    // Method:   Constructor updateRsapPwd()
    // **********************************************************************
    public updateRsapPwd()
    {
    }

    // ************************************************************************** //
    //                      Public Methods                                        //
    // ************************************************************************** //

    // **********************************************************************
    // Method:   doCommand()
    // **********************************************************************
    /** Implementation of the doCommand method from ITMECmdInterface.
     * 
     * <P>Implemented as part of the <b>ITMECmdInterface</b>
     * 
     * @param commandHelper	the command helper object containing the command arguments, context and command line
     * @return int CLI return status code
     * <BR> - (0)	Command completed successfully.
     * <BR> - (1)	The command did not execute successfully.
     * <BR> - (50)	No password found for the user.
     * <BR> - (81)	Resource caching failure.
     * <BR> - (110)	User management failure.
     * */
    public int doCommand(ITMECommandHelper commandHelper)
    {
    	final String METHOD = "doCommand";

        // Working value for return value (exit code)
        int returnValue = 0;

        // Obtain a reference to the command line options
        CLIGetOpts options = commandHelper.getOptions();

        // Obtain a reference to the command line context
        CLIContext cliContext = commandHelper.getCliContext();

        // Obtain a reference to the command arguments
        String[] cliArgumentsPassedIn = cliContext.getArgs();

    	// Boxed Booleans are auto-unboxed in the checks below; argumentGiven returns a value for
    	// both before any of them is read.
    	Boolean bUserSpecified = false;
    	Boolean bNewPwSpecified = false;
       	String newPassword = null;
        String user = null;
    	Password pw = null;
    	Password oldpw = null;

        // Catch the errors
        try {
            // Obtain the command line argument values
            bUserSpecified   = options.argumentGiven("u|user="); 
            bNewPwSpecified    = options.argumentGiven("p|password=");
        	
            // Make sure the user supplied the required args
            if (cliArgumentsPassedIn.length == 0) 
            {   // No command-line arguments were supplied...
            	printUsage(commandHelper); // display usage
            	returnValue = 1;
            } else if ((!bUserSpecified) || (!bNewPwSpecified)) { // Not enough information to proceed
            	printUsage(commandHelper); // display usage
            	returnValue = 1;
            } else {
            	// Now, try to update the users password on the RSAP
            	
            	// Go get the user 
                if( bNewPwSpecified )
                	newPassword  = options.argumentValue("p|password=");
                if( bUserSpecified )
                	user    = options.argumentValue("u|user=");
            	commandHelper.printLine("  Got the data ..." + "set pw for " + user);

            	// The Password is built before the lookup, so it exists even when no current
            	// password is found and exit code 50 is returned.
            	pw = new Password( newPassword);
            	
            	// The current password is needed because updateRSAPpwd takes both the new and the
            	// old value.
            	oldpw = getPwForCntrlMgmtCmmGivenUser( user );
            	
            	// A null old password means no centrally managed chassis holds a credential for
            	// this user.
            	if ( oldpw != null)
            	{
            		// Any ItmeUserMgmtException thrown here is reported through the generic "No
            		// CMM credentials were found" branch and returns 110.
            		User.updateRSAPpwd( user, pw, oldpw );
            		returnValue = 0;
            	} else
                	returnValue = 50;
            }
        } catch (CLIOptionNotInUsageException e) {
        	returnValue = 1;
        } catch (CLIOptionNotSpecifiedInArgvException e) {
        	returnValue = 1;
        } catch (ResourceCachingException rce1) {
			// Log the exception
        	m_logger.logp(Level.SEVERE, CLASS, METHOD,  "Resource Caching Exception occurred"); 
     		FlightRecorder.getFlightRecorder().add("Resource Caching Exception occurred ");
     	    returnValue = 81;                      
        } catch (ItmeUserMgmtException ume) {
        	// Log the exception
        	if (ume.containsErrorId("USERMGMT_EXCEPTION_LIST_CENTRALLY_MANAGED_CHASSIS_FAILD"))
        	{
	        	m_logger.logp(Level.SEVERE, CLASS, METHOD, UserMgmtStringFetcher
				.getString("USERMGMT_EXCEPTION_LIST_CENTRALLY_MANAGED_CHASSIS_FAILD", 
				"com.ibm.itme.usermgmt.mri.UserManagementResources", ume.getLocalizedMessage()));
	     		FlightRecorder.getFlightRecorder().add("Could not get a list of centrally managed CMMs: ");
        	} 
        	else
        	{
        		m_logger.logp(Level.SEVERE, CLASS, METHOD, "No CMM credentials were found"); 
         		FlightRecorder.getFlightRecorder().add("No CMM credentials were found");
        	}
     	    returnValue = 110;                      
           
        } 

        return returnValue;
    }
    

    // **********************************************************************
    // Method:   getUsage
    // **********************************************************************
    /** Implementation of the getUsage method from CLIInterface.
     * 
     * <P>Implemented as part of the <b>CLIInterface</b>
     * 
     * @return	java.lang.String[] The options used
     * */
    public String[] getUsage()
	{
		// These option specs must match the strings passed to argumentGiven and argumentValue in
		// doCommand, or the parser throws CLIOptionNotInUsageException and the command returns 1.
		String[] usage = {"h|?",            // <=> -h is now equivalent to --help or -h...
		                  "help",           // <=> --help
		                  "u|user=",
		                  "p|password=",
		};
		return usage;
	}
    
    // **********************************************************************
    // Method:   printLongHelp
    // **********************************************************************
    /** Implementation of the printLongHelp method from CLIInterface.
     * 
     * <P>Implemented as part of the <b>CLIInterface</b>
     * 
     * @param	commandHelper     the command helper object containing the command arguments, context and command line
     * */
    public void printLongHelp(ITMECommandHelper commandHelper)
	{
    	commandHelper.printLine("smcli updateRsapPwd");
	}
    

    // **********************************************************************
    // Method:   printShortHelp
    // **********************************************************************
    /** Implementation of the printShortHelp method from CLIInterface.
     * 
     * <P>Implemented as part of the <b>CLIInterface</b>
     * 
     * @param	commandHelper     the command helper object containing the command arguments, context and command line
     * */
    public void printShortHelp(ITMECommandHelper commandHelper)
    {
    	commandHelper.printLine("smcli updateRsapPwd");
    }


    // **********************************************************************
    // Method:   getRequiredArgCount()
    // **********************************************************************
    /** Implementation of the getRequiredArgCount method from ITMECmdInterface.
     * 
     * <P>Implemented as part of the <b>ITMECmdInterface</b>
     * 
     * @return int count of the number of required argument values in the CLI string
     * */
    public int getRequiredArgCount()
	{
        // Counts the two required values, the user and the new password.
        return 2;
	}


    // **********************************************************************
    // Method:   printUsage
    // **********************************************************************
    /** Implementation of the printUsage method from CLIInterface.
     * 
     * <P>Implemented as part of the <b>CLIInterface</b>
     * 
     * @param	commandHelper     the command helper object containing the command arguments, context and command line
     * */
    public void printUsage(ITMECommandHelper commandHelper)
	{
		// Usage and short help print the same single line.
		printShortHelp(commandHelper);
	}
    

    // **********************************************************************
    // Method:   getRequiredOperandCount
    // **********************************************************************
    /** Implementation of the getRequiredOperandCount method from CLIInterface.
     * 
     * <P>Implemented as part of the <b>CLIInterface</b>
     * 
     * @return  int count of the number of required operand values in the CLI string
     * */
    public int getRequiredOperandCount()
	{
        // Kept equal to getRequiredArgCount: both required inputs are given as option values.
        return 2;
	}


    // ************************************************************************** //
    //                      Protected Methods                                     //
    // ************************************************************************** //
    protected Boolean LoggingLevelIsFinest()
    {
    	// Reports whether FINEST logging is enabled on the shared usermgmt logger.
    	return m_logger.isLoggable(Level.FINEST);
    }

    // ************************************************************************** //
    //                      Static Methods                                        //
    // ************************************************************************** //
    
    
   	public static Password getPwForCntrlMgmtCmmGivenUser (String userid) throws
				ItmeUserMgmtException, ResourceCachingException
   	{
       	Password pw = null;
    	
    	// Look through the centrally managed CMMs for the credential of the
    	// given user and return its current password (null if none matches).
    	ItmeLdapConfig ldapConfig = ItmeLdapConfig.getInstance();
    	
    	RemoteServerData[] cmmAccounts = ldapConfig.returnAllCentrallyManagedServers();
    	
    	// A null server list is treated as a failure to list the chassis, while an empty array
    	// simply falls through and returns null, which doCommand maps to exit code 50.
    	if ( cmmAccounts != null )
    	{
	    	for ( int i=0; i<cmmAccounts.length; i++)
	    	{
	    		long oid = cmmAccounts[i].getChassisOid();
	    		// A null identity for any chassis aborts the whole search with
	    		// USERMGMT_COMMAND_FAILED, even when a later chassis would hold the user, so
	    		// doCommand reports 110 rather than 50.
	    		IIdentity sshIdentity = getPwForCmmByOid( oid);
	    		if ( sshIdentity == null)
	    			throw new ItmeUserMgmtException( "USERMGMT_COMMAND_FAILED");
	    		PasswordCredential cred = (PasswordCredential) sshIdentity.getCredential();
	    		String credUser = sshIdentity.getUserPrincipal();
	    		// The user match ignores case, and the first matching chassis wins; later chassis
	    		// holding the same user are never read.
	    		if ( ! userid.equalsIgnoreCase( credUser) ) 
	    			continue;
				// Found the account...so return the password...
				String pwText = new String( cred.getPassword() );
				pw = new Password( pwText);
				break;
	    	}
    	}
    	else
    		throw new ItmeUserMgmtException( "USERMGMT_EXCEPTION_LIST_CENTRALLY_MANAGED_CHASSIS_FAILD");
		
	    return (pw );
	}
   	

  
	// **********************************************************************
   	// Method: getPwForCmmByOid()
   	// **********************************************************************
 	/** Collects the identity of passwd credentials from a RSAP, given the CMM 	 
	 * 
	 * @param	oid			OID of Chassis
	 * @return	IIdentity	password_credential (null if not found)
	 * @throws	ResourceCachingException
	 */  
   	private static IIdentity getPwForCmmByOid( long oid) throws 
   		ResourceCachingException
   	{
       	IIdentity sshIdentity = null;
       	
   		// Get the managability element for the current system
       	IManageableElement me = MesUtilities.getMeByOid(oid);
   		// An OID with no manageable element yields null, which the caller turns into
   		// USERMGMT_COMMAND_FAILED.
   		if ( me != null)
   		{
   			// Now go and find the RSAP for the found chassis
   			ResourceCachingService rcs = BaseResourceCachingService.getInstance();
   			ResourceReference resourceref = new ResourceReference(null, me.getGUID(), "SystemChassis");
   			// Follows the "accessedVia" relation from the chassis to its RemoteServiceAccessPoint
   			// resources in the resource cache.
   			ResourceInstance[] resources = rcs.getRelatedResources(resourceref,"accessedVia","RemoteServiceAccessPoint");

   			ResourceInstance rsap = null; 
   			Property property = null;
   			String accessType = null;
   			String accessInfo = null;

   			// The loop stops at the first access point whose AccessType contains "CIM". If none
   			// matches, rsap is left at the last one seen and accessType may hold a non-CIM value
   			// from it, so the code below can still run against that last access point.
   			for ( ResourceInstance ri : resources )
   			{
   				// Save the last resource instance and the access types
   				rsap = ri;
   				property = rsap.getProperty("AccessType");
				if (property == null)
		            continue;
				accessType = property.getValue();
		        if ( ( accessType == null ) || 
		        	 ( ! accessType.contains("CIM") ) )
		        	continue;
		        break;
   			}
       	        						
            // Proceed only if an access type was found for the RSAP
   			if ( accessType != null )  
			{
   			    // list which we want to contain only PASSWORD credentials
				ArrayList credentialTypes = new ArrayList();
				// Value 1 selects password credentials for getCredentials; the cast to
				// PasswordCredential in getPwForCntrlMgmtCmmGivenUser relies on only that type
				// coming back.
				credentialTypes.add(Integer.valueOf(1));
				
				property = rsap.getProperty("AccessInfo");
				if (property == null)
					accessInfo = null;
				else
					accessInfo = property.getValue();
					
				// Look up the credentials stored for the RSAP's access info
				if (accessInfo == null)
				{
					// No AccessInfo means there is nothing to look credentials up by, so the
					// chassis counts as having no identity.
					return null;
				}
				else
				{
					CommonServiceTracker commonServiceTracker = CommonServiceTracker.getInstance();
			
					// Get USMI client service
					IUsmiClientService clientService = commonServiceTracker.getUsmiClientService();
					// USMI client service unavailable?
					if (clientService == null)
					{
						// Without the USMI client service no credentials can be read, and the
						// caller treats this like a missing identity.
						return null;
					}
					else
					{
						List identities = clientService.getCredentials( accessInfo, accessType, credentialTypes);
	        			
						// An empty or null credential list is returned as null rather than as an
						// empty identity.
						if ( (identities == null) || (identities.size()==0) ) 
							return null;
						// We may have to deal with multiple credentials - find the first real user
						String userName = null; 
	        			
						// Identities without a principal and the generic "any_authenticated_user"
						// are skipped; the first remaining one is returned. If every identity is
						// skipped the result stays null.
						for ( Iterator iter = identities.iterator(); iter.hasNext(); )
							{
								IIdentity nextIdentity = (IIdentity) iter.next();
								userName = nextIdentity.getUserPrincipal();
								if ( ( userName != null ) && 
									 ( ! userName.equals( "any_authenticated_user" ) ) )
								{
									sshIdentity = nextIdentity;
									break;
								}
							}   // loop on credentials
					} 
				}   // remote service credentials   
			}   // possible remote service access point
   		} // manageable element found
   		
   		// Null unless a matching identity was found on the chosen access point.
   		return sshIdentity;
    		
   	}  

}
