/*
 * Implements a command that takes a centrally managed chassis module out of centralized mode.
 * doCommand requires the -u option, maps its UUID to an OID through the ItmeLdapConfig singleton,
 * and asks the sysmgmt client service to downgrade that OID. Each outcome becomes a printed
 * message and a return code: 0, 1, 95 or 81. The help printers read resource strings whose keys
 * are built from the command name set in the constructor. A private helper resets a CMM's LDAP
 * client configuration using host and SSH credentials looked up by OID, and logs the outcome.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.logging.Level;

public class rmCntManagedChassisImpl extends UserMgmtCmdBase {
	
	final static String CLASS = rmCntManagedChassisImpl.class.getName();
	/**
	 * The same string is the option spec returned by getUsage and the key passed to argumentGiven
	 * and argumentValue, so both uses must stay identical.
	 */
	final static String CMD_U_UUID = "u|uuid=";

	// basic variables
	String uuid = null;		/* Specify the UUID of the centrally managed chassis to remove */
	/**
	 * Zero means no centrally managed CMM matched the UUID; doCommand tests for it before
	 * contacting the chassis.
	 */
	long oid = 0;
	boolean uuidSpecified = false;
    ItmeLdapConfig theConfig = null;

	long wait;
	private String command;
	
	/*------------------------------------------------------------------*/
	public rmCntManagedChassisImpl()
	{
		// Prefix for every help resource key, for example "usage.display.rmCntManagedChassis", so
		// it must match the entries in the properties resources.
		command = "rmCntManagedChassis";
		wait = -1;
	}

	/*------------------------------------------------------------------*/
	/* Command execution. */                                                
	/*------------------------------------------------------------------*/
	public int doCommand(ITMECommandHelper helper)
	{
		// m_returnCode is an instance field, so it is reset here to keep a 95 or 81 from an
		// earlier run on this instance from being returned.
		m_returnCode = 0;

		CLIGetOpts options = helper.getOptions();

		try
		{
			/* Option -u*/
			uuidSpecified = options.argumentGiven(CMD_U_UUID);
            
            // Without -u the command prints a message and returns 1 directly, leaving m_returnCode
            // at 0.
            if( uuidSpecified == false )
            {
                helper.printLine( UserMgmtStringFetcher.getString( "USERMGMT_UUID_REQUIRED", "com.ibm.itme.usermgmt.mri.UserManagementResources" ) );
                return( 1 );
            }
            
            uuid = options.argumentValue( CMD_U_UUID );
            
            // Look up the centrally managed CMM that matches the given UUID.
            
            theConfig = ItmeLdapConfig.getInstance();
            // A UUID with no centrally managed CMM yields 0, which is reported below as an invalid
            // UUID with code 1.
            oid = theConfig.getOidofCentrallydManagedCmmFromGivenUuid( uuid );
            
            if( oid == 0 )
            {
                helper.printLine( UserMgmtStringFetcher.getString( "CLI_INVALID_UUID", "com.ibm.itme.usermgmt.mri.UserManagementResources", uuid ) );
                return( 1 );
            }

            // Take the CMM out of centralized mode through the sysmgmt client service.
            Activator plugin = Activator.getActivator();
            ISysmgmtClientService clientService = plugin.getSysmgmtClientService();
            // A false result is not treated as an error: it prints a partial-success message and
            // returns 95 rather than 81.
            boolean success = clientService.downgradeCmmFromCentralizedMode( oid, "02" );

            if( success )
            {
                // The blank lines before and after frame the result message in the output.
                helper.printLine( "" );
                helper.printLine( UserMgmtStringFetcher.getString( "USERMGMT_REMOVE_CENTRALLY_MANAGED_CHASSIS_SUCCESS", "com.ibm.itme.usermgmt.mri.UserManagementResources", uuid ) );
                helper.printLine( "" );
            }
            else
            {
                helper.printLine( "" );
                helper.printLine( UserMgmtStringFetcher.getString( "USERMGMT_REMOVE_CENTRALLY_MANAGED_CHASSIS_PARTIAL_SUCCESS", "com.ibm.itme.usermgmt.mri.UserManagementResources", uuid ) );
                helper.printLine( "" );
                m_returnCode = 95;
            }
			} // End of try
	    catch (Exception e)
	    {
	    	// Any exception from the lookup, the activator or the service ends here; its localized
	    	// message is printed and the command returns 81.
	    	helper.printLine( UserMgmtStringFetcher.getString( "USERMGMT_EXCEPTION_REMOVE_CENTRALLY_MANAGED_CHASSIS_FAILD", "com.ibm.itme.usermgmt.mri.UserManagementResources", e.getLocalizedMessage() ) );
	    	m_returnCode = 81;
	    }

		return( m_returnCode );
	}
		
	/*------------------------------------------------------------------*/                
	public int getRequiredOperandCount () 
	{
		// The command takes no positional operands.
		return (0);
	}

	public int getRequiredArgCount () 
	{
		// One argument is required: the value given with -u.
		return (1);
	}

	public String[] getUsage()
	{
		String[] str_ar =  {"h|?", "help",
				/* Common options */
				CMD_U_UUID
		};
		return( str_ar );
	}
    
	/*------------------------------------------------------------------*/
	public void printUsage( ITMECommandHelper helper )
	{
		CLIGetOpts options = helper.getOptions();

		try
		{
			// Prints the short usage line and then the synopsis; a failure to read either resource
			// is printed rather than thrown.
			helper.printPropertiesResourceString( "usage.display." + command );
			helper.printPropertiesResourceString( "manpage." + command + ".header.synopsis" );
		}
		catch( Exception e )
		{
			helper.printLine( "exception :" + e.getLocalizedMessage() );
		}

		return;
	}

    /*------------------------------------------------------------------*/                
    public void printShortHelp( ITMECommandHelper helper )
    {
		CLIGetOpts options = helper.getOptions();
    		
        try
        {
        	helper.printPropertiesResourceString( "usage.display." + command );
        }
        catch( Exception e )
        {
            helper.printLine( "exception :" + e.getLocalizedMessage() );
        }
        
    }		
    
    /*------------------------------------------------------------------*/                
    public void printLongHelp( ITMECommandHelper helper )
    {
		CLIGetOpts options = helper.getOptions();

		try
		{
			// Prints the five man page sections in order: main header, synopsis, description,
			// options and trailer.
			helper.printPropertiesResourceString( "manpage." + command + ".header.main" );
			helper.printPropertiesResourceString( "manpage." + command + ".header.synopsis" );
			helper.printPropertiesResourceString( "manpage." + command + ".header.description" );
			helper.printPropertiesResourceString( "manpage." + command + ".header.options" );
			helper.printPropertiesResourceString( "manpage." + command + ".trailer" );
		}
		catch( Exception e )
		{
			helper.printLine( "exception :" + e.getLocalizedMessage() );
		}
		
    }
    
	/**
	 * Resets the LDAP client configuration of the indicated CMM and revokes access.
	 * 
	 * @param cmmOid - The OID of the CMM to reset
	 * 
	 */
	private boolean setCmmBackToLocalAndRevokeAccess(long cmmOid)
	{
		final String CLAZZMETH = "setCmmBackToLocalAndRevokeAccess"; 
		boolean result = false;
	    String cmmHostOrIP = null;

		cmmHostOrIP = MesUtilities.getHostNameOrIpFromOid(cmmOid);

	    IIdentity cmmCredential = MesUtilities.getSshCredentialsForCmmByOid(cmmOid);
	    
		// Both the host and the credentials are needed; if either is missing, the CMM is not
		// contacted and the method returns false.
		if ( cmmHostOrIP != null && cmmCredential != null ) {
			// The cast requires the stored credential to be a PasswordCredential; any other type
			// throws ClassCastException out of this method.
			PasswordCredential pwCred = (PasswordCredential) cmmCredential.getCredential();

			String cmmUserName = cmmCredential.getUserPrincipal();
			CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmHostOrIP, cmmUserName, String.valueOf(pwCred.getPassword()));
			
			// The method's result is the result of this reset call, and it decides which log
			// message follows.
			result = cmmLdapClientConfig.resetWithRevokeAccess(cmmOid);
			if ( result ) {
				m_logger.logp ( Level.INFO, CLASS, CLAZZMETH, "Reset LDAP client configuration on CMM:" + cmmOid + " was successful.");
			} else {
				m_logger.logp ( Level.WARNING, CLASS, CLAZZMETH, "Reset LDAP client configuration on CMM:" + cmmOid
						+ " failed.  Manual intervention on the CMM may be needed to reset LDAP client configuration.");
			}
		} else {
			m_logger.logp ( Level.INFO, CLASS, CLAZZMETH, "Reset LDAP client configuration on CMM:" + cmmOid
					+ " failed.  CMM host or IP could not be found in MEP.  CMM OID=" + cmmOid) ;
		}

		return result;
	}
}
