package com.ibm.itme.security.commands;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.security.LegacyProtocol;
import com.ibm.itme.utils.security.LegacyProtocolUtils;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.snmp.client.services.ISNMP;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChLegacyProtocol implements ITMECmdInterface
{
	static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
		  "Licensed Materials - Property of IBM, \n" + //$NON-NLS-1$
		  "(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
		  "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
		  "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

	protected static Logger m_logger = FRMSecurityPlugin.getLogger();

	private static final String COMMAND = "chLegacyProtocol"; //$NON-NLS-1$
	private static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources"; //$NON-NLS-1$
	private static final String CMD_CHKCONFIG = "/sbin/chkconfig"; //$NON-NLS-1$
	private static final String CMD_SERVICE = "/sbin/service"; //$NON-NLS-1$
	private static final String CMD_CHNETCFG = "/usr/smrshbin/chnetcfg"; //$NON-NLS-1$
	private static final String CMD_NETSTAT = "/smrshbin/netstat"; //$NON-NLS-1$
	private static final String ARG_ON = "on"; //$NON-NLS-1$
	private static final String ARG_OFF = "off"; //$NON-NLS-1$
	private static final String ARG_START = "start"; //$NON-NLS-1$
	private static final String ARG_STOP = "stop"; //$NON-NLS-1$
	private static final String ARG_STATUS = "status"; //$NON-NLS-1$
	private static final String ARG_RELOAD = "reload"; //$NON-NLS-1$
	private static final String ARG_XINETD = "xinetd"; //$NON-NLS-1$
	private static final String ARG_KTELNET = "ktelnet"; //$NON-NLS-1$
	private static final String ARG_TFTP = "tftp"; //$NON-NLS-1$
	private static final String ARG_FTP = "vsftpd"; //$NON-NLS-1$
	private static final String ARG_SNMPV1 = "snmpd"; //$NON-NLS-1$
	private static final String ARG_ADD_PORT = "-s add --app-name"; //$NON-NLS-1$
	private static final String ARG_REMOVE_PORT = "-s remove --app-name"; //$NON-NLS-1$
	private static final String ARG_TELNET_PORT = "ITME_telnet"; //$NON-NLS-1$
	private static final String ARG_TFTP_PORT = "tftpBladeCenter"; //$NON-NLS-1$
	private static final String ARG_TFTP_PORT_IN_USE = "-alpn | grep \":69 \""; //$NON-NLS-1$
	private static final String ARG_FTP_PORT = "ftpBladeCenter"; //$NON-NLS-1$
	private static final String ARG_SNMPV1_PORT = "snmp"; //$NON-NLS-1$
	private static final String ARG_HTTP_80_PORT = "DPSM_http_redirect"; //$NON-NLS-1$
	private static final String ARG_HTTP_8421_PORT = "http"; //$NON-NLS-1$
	
	protected static final int RC_CMD_FAILED = -1;
	protected static final int RC_CMD_SUCCESS = 0;
	protected static final int RC_GREP_LINES_FOUND = 0;
	protected static final int RC_GREP_NOTHING_FOUND = 1;
	protected static final int RC_CMD_PORT_ALREADY_DENIED = 62;	
	protected static final int RC_CMD_PORT_ALREADY_ALLOWED = 63;

	protected boolean isEnableProtocolSet;
	protected LegacyProtocol protocolToUse;
	
	boolean enablePortOptionPresent = false;
	boolean disablePortOptionPresent = false;
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#doCommand(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
	 */
	public int doCommand(ITMECommandHelper helper) throws Exception
	{
		int rc;

	 	// The policy is checked before options are parsed, so on a non-Legacy system the options
	 	// are never looked at and 110 is returned.
	 	rc = verifyFRMSecurityLevelIsLegacy(helper);
	 	if ( rc != 0 )
	 		return rc;
	 	
		CLIGetOpts opts = helper.getOptions();
		
		// parseOptions sets isEnableProtocolSet, protocolToUse and the two port-option fields.
		// executeCommand depends on all of them, so it must run after this.
		rc = parseOptions(opts,helper);
		if ( rc != 0 )
			return rc;
		
			m_logger.finer("Processing:  isEnableProtocolSet=" + isEnableProtocolSet //$NON-NLS-1$
				+ "  protocolToUse=" + protocolToUse); //$NON-NLS-1$
		
		rc = executeCommand(helper);
		if ( rc != 0 )
			return rc;

   		return 0;

	}

	/**
	 * Verify current FRM Security Policy is Legacy.  For any other security level
	 * this command should not run.
	 * @param helper 
	 * @return 0 if policy is Legacy.  110 otherwise
	 */
	protected int verifyFRMSecurityLevelIsLegacy(ITMECommandHelper helper)
	{
	 	try
        {
        	SecurityPolicyService service = getSecurityPolicyService();

        	SecurityPolicyData secData;
			secData = service.getFRMSecurityPolicy();
			
	        SecurityPolicyData.SecurityPolicyLevel secLevel = secData.getPolicyLevel();

			// Any policy level other than Legacy is refused with 110, the same code used when the
			// policy cannot be read.
			if ( secLevel == SecurityPolicyData.SecurityPolicyLevel.Legacy )
			{
		 		return 0;
			}
			else
			{
		 		helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_MUST_BE_LEGACY", SECURITY_RESOURCE_BUNDLE)); //$NON-NLS-1$
		 		m_logger.log(Level.WARNING, MRIStringFetcher.getString("CLI_SECURITY_POLICY_MUST_BE_LEGACY", SECURITY_RESOURCE_BUNDLE) + " Error code = " //$NON-NLS-1$
	 			+ 110);
			    return 110;
			}
        }
        catch(FRMSecurityServiceException ex)
        {
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
        }
	}

	/**
	 * Get instance of SecurityPolicyService.
	 * @return
	 */
	protected SecurityPolicyService getSecurityPolicyService()
	{
        return SecurityPolicyService.getInstance();
	}

	/**
	 * Parse program options.   Verify that an operation option is specified.
	 * @param opts
	 * @param helper 
	 * @return 0 if parsed options OK.   !0 otherwise.
	 */
	protected int parseOptions(CLIGetOpts opts, ITMECommandHelper helper)
	{
		try
		{
		 	boolean enableOptionPresent = opts.argumentGiven("E|enable="); //$NON-NLS-1$
		 	boolean disableOptionPresent = opts.argumentGiven("D|disable="); //$NON-NLS-1$
		 	enablePortOptionPresent = opts.argumentGiven("P|enableport="); //$NON-NLS-1$
		 	disablePortOptionPresent = opts.argumentGiven("X|disableport="); //$NON-NLS-1$

			// Rejects no operation at all, or all four at once. Any other mix, such as enable
			// together with disable, is accepted and settled by the precedence below.
			if (!enableOptionPresent && !disableOptionPresent && !enablePortOptionPresent && !disablePortOptionPresent 
					|| enableOptionPresent && disableOptionPresent && enablePortOptionPresent && disablePortOptionPresent)
			{
				helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_MUST_SPECIFY_OPERATION", SECURITY_RESOURCE_BUNDLE)); //$NON-NLS-1$
				m_logger.log(Level.WARNING, MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_MUST_SPECIFY_OPERATION", SECURITY_RESOURCE_BUNDLE) //$NON-NLS-1$
				 + " Error code = " + 1);
				return 1;
			}
			else
			{
				String flag;
				// Precedence is enableport, then disableport, then disable, then enable. With -E
				// and -D both given, disable wins because it overrides the enable flag set just
				// before it.
				if (enablePortOptionPresent)
				{
					flag = "P|enableport="; //$NON-NLS-1$
					isEnableProtocolSet = true;
				}
				else if (disablePortOptionPresent)
				{
					flag = "X|disableport="; //$NON-NLS-1$
					isEnableProtocolSet = false;
				}
				else
				{
					flag = "E|enable="; //$NON-NLS-1$
					isEnableProtocolSet = true;

					if (disableOptionPresent)
					{
						flag = "D|disable="; //$NON-NLS-1$
						isEnableProtocolSet = false;
					}
				}
				
			 	// If the flag has no value, validateProtocol's loop finds no match, so the command
			 	// ends with protocol-not-valid and 110.
			 	String value = opts.argumentValue(flag);
			 	return validateProtocol(value, helper);
			}
		}
		catch (Exception ex)
        {
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
	 		m_logger.log(Level.SEVERE,  "Exception in parseOptions", ex); //$NON-NLS-1$
	 		return 110;
        }
 	}
	
	protected int validateProtocol(String value, ITMECommandHelper helper)
	{
		// Matching is exact and case-sensitive against each protocol's getString() value. The
		// first match wins and sets protocolToUse.
		for ( LegacyProtocol protocol : LegacyProtocol.values() )
		{
			if ( protocol.getString().equals(value) )
			{
				protocolToUse = protocol;
				return 0;
			}
		}
	
		m_logger.finer("Protocol '" + value + "' is not in allowed protocol list."); //$NON-NLS-1$ //$NON-NLS-2$
	 	helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_VALID", SECURITY_RESOURCE_BUNDLE, value)); //$NON-NLS-1$
		return 110;

	}
	
	protected int executeCommand(ITMECommandHelper helper)
	{
		// protocolToUse must be set before this point, which parseOptions ensures whenever it
		// returns 0. The enableport and disableport flags only change behaviour for TFTP. For
		// other protocols they act like plain enable or disable.
		switch ( protocolToUse )
		{
			case TELNET:
				if ( isEnableProtocolSet )
					return enableTelnet(helper);
				else
					return disableTelnet(helper);
			case TFTP:
				if ( isEnableProtocolSet )
					return enableTFTP(helper);
				else
					return disableTFTP(helper);
			case FTP:
				if ( isEnableProtocolSet )
					return enableFTP(helper);
				else
					return disableFTP(helper);
			case SNMPv1:
				if ( isEnableProtocolSet )
					return enableSNMPV1(helper);
				else
					return disableSNMPV1(helper);
			case HTTP:
				if ( isEnableProtocolSet )
					return enableHTTP(helper);
				else
					return disableHTTP(helper);
			case SNMPv2:
				if ( isEnableProtocolSet )
					return enableSNMPV2(helper);
				else
					return disableSNMPV2(helper);
		}
  
	 	// Reached only for a LegacyProtocol constant that the switch above does not list.
	 	helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_VALID", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
		return 110;
	}

	/**
	 * Disable TELNET (telnetd) 
	 * @param helper
	 * @return 0=Disable OK, !=0, Disable failed
	 */
	protected int disableTelnet(ITMECommandHelper helper)
	{
		int rc;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			rc = disablePort(ARG_TELNET_PORT);
			// Already-denied counts as success, so disabling a disabled protocol still turns the
			// service off. If chnetcfg fails with any other code, that code falls through to the
			// failure message.
			if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_DENIED))
			{
				//Disable TELNET
	 			cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_KTELNET, ARG_OFF});
	 			// Only disable xinetd if other protocols that are based on xinetd are also disabled
	 			boolean isXinetdRunning = isXinetdRunning(helper);
	 			// If xinetd is already down there is nothing to reload or stop, so the result is
	 			// success.
	 			if (isXinetdRunning)
	 			{
	 				// Xinetd is reloaded rather than stopped while TELNET or TFTP is still
	 				// running. If that check throws, it returns false and xinetd is stopped.
	 				if (checkContinueXinetdRunning(helper))
	 				{
	 					rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_RELOAD});
	 				}
	 				else
	 				{
	 			   		rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_STOP});
	 				}
	 			}
	 			else
	 			{
	 				// Need to set return code
	 				rc = RC_CMD_SUCCESS;
	 			}
			}
			if ( rc == RC_CMD_SUCCESS )
			{
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
                return 0;
            }
            else
            {
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
			    return 110;
            }
		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error disabling telnet", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Method used to check if TFTP or Telnet is still runnning.
	 * If Telnet or TFTP is still runnning, then do not shutdown
	 * xinetd as TFTP or Telnet still needs it. It should just be
	 * reloaded. If neither protocol is running, then xinetd can 
	 * be shutdown completely.
	 * @param helper
	 * @return true=Running, false=Not Running or check failed
	 */
	protected boolean checkContinueXinetdRunning(ITMECommandHelper helper)
	{
		try
		{
			LegacyProtocolUtils checkProtocol = getNewLegacyProtocolUtils();
			// Only TELNET and TFTP are checked because they are the protocols here that run under
			// xinetd. FTP runs as its own vsftpd service.
			if ( (checkProtocol.isRunning(LegacyProtocol.TELNET) == true ) || 
					(checkProtocol.isRunning(LegacyProtocol.TFTP) == true) )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Exception in checkContinueXinetdRunning", ex); //$NON-NLS-1$
			return false;
	  	} 
	}

	/**
	 * Get instance of LegacyProtocolUtils.
	 * @return
	 */
	protected LegacyProtocolUtils getNewLegacyProtocolUtils()
	{
        return LegacyProtocolUtils.getInstance();
	}

	
	/**
	 * Enable TELNET (telnetd)
	 * @param helper
	 * @return 0=Enable OK, !=0, Enable failed
	 */
	protected int enableTelnet(ITMECommandHelper helper)
	{
		int rc;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			rc = enablePort(ARG_TELNET_PORT);
			if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_ALLOWED))
			{
				// Start TELNET
	 			cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_KTELNET, ARG_ON});
	 			// Turns xinetd on at boot as well, since the telnet service runs under it.
	 			cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_XINETD, ARG_ON});
	 			boolean isXinetdRunning = isXinetdRunning(helper);
	 			// A running xinetd only needs a reload to pick up the re-enabled service. A
	 			// stopped one must be started.
	 			if (isXinetdRunning)
	 			{
		 			rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_RELOAD});
	 			}
	 			else
	 			{
	 		   		rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_START});
	 			}
			}
			if ( rc == RC_CMD_SUCCESS )
			{
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
                return 0;
            }
            else
            {
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
			    return 110;
            }
		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error enabling telnet", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Enable TFTP (tftpd boot)
	 * @param helper
	 * @return 0=Enable OK, !=0, Enable failed
	 */
	protected int enableTFTP(ITMECommandHelper helper)
	{
		int rc;
		
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			rc = enablePort(ARG_TFTP_PORT);
			// With the enableport option only the firewall entry is added. The service is not
			// started, nothing is printed, and the raw chnetcfg code is returned unless it was
			// success or already-allowed, which are folded to 0.
			if(enablePortOptionPresent)
			{
				if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_ALLOWED))
				{
					m_logger.log(Level.INFO, "Successfully enabled TFTP Port for FSM."); //$NON-NLS-1$
					rc = RC_CMD_SUCCESS;
				}
				else
				{
					m_logger.log(Level.WARNING, "Failed to enable TFTP Port for FSM. The return code is " + rc); //$NON-NLS-1$
				}
			}
			else
			{
				if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_ALLOWED))
				{
					// Make sure TFTP port is not used by another server
					rc = tftpPortIsAvailable();
					if ( rc == 0 )
					{
						m_logger.log(Level.INFO, "TFTP port is unused"); //$NON-NLS-1$
					}
					else
					{
						m_logger.log(Level.INFO, "TFTP port in use by another server."); //$NON-NLS-1$
					}
				}
				
				if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_ALLOWED))
				{
					// Start TFTP
		 			cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_TFTP, ARG_ON});
		 			cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_XINETD, ARG_ON});
		 			rc = StartOrReloadXinetd(helper);
				}
				
				if ( rc == RC_CMD_SUCCESS )
				{
					helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
					return 0;
				}
				else
				{
					// 64 here can only come from tftpPortIsAvailable, since chnetcfg codes other
					// than success or 62/63 skip the port check.
					if ( rc == 64 )
					{
						helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_ENABLE_TFTP_PORT_IN_USE", SECURITY_RESOURCE_BUNDLE)); //$NON-NLS-1$
					}
					else
					{
						helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
					}
					return 110;
				}
			}
			return rc;
		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error enabling TFTP", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Enable port
	 * @param portname
	 * @return 0=Enable OK, !=0, Enable failed
	 */
	protected int enablePort(String portname) throws IOException, InterruptedException
	{
		CommandRunner cmdRunner = getNewCommandRunner();

		cmdRunner.setWaitForExit(true);
		// The option string "-s add --app-name" is passed as a single argv element, not split into
		// words. The return code is passed back unchanged, so callers see 62 or 63 for an
		// already-set state.
		int rc = cmdRunner.runCommand(new String[] {CMD_CHNETCFG, ARG_ADD_PORT, portname});
		m_logger.finer(cmdRunner.getStandardOutAsString() + cmdRunner.getStandardErrorAsString());
		m_logger.finer("enablePort: cmdRunner.runCommand rc " + rc); //$NON-NLS-1$
		return rc;
	}
	
	/**
	 * Disable TFTP 
	 * @param helper
	 * @return 0=Disable OK, !=0, Disable failed
	 */
	protected int disableTFTP(ITMECommandHelper helper)
	{
		int rc;

		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			rc = -1;
			// With the disableport option only the firewall entry is removed. The service config
			// is left alone and nothing is printed.
			if(disablePortOptionPresent)
			{
				rc= disablePort(ARG_TFTP_PORT);
				if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_DENIED))
				{
					m_logger.log(Level.INFO, "Successfully disabled TFTP Port for FSM."); //$NON-NLS-1$
					rc = RC_CMD_SUCCESS;
				}
				else
				{
					m_logger.log(Level.WARNING, "Failed to disable TFTP Port for FSM. The return code is " + rc); //$NON-NLS-1$
				}
			}
			else
			{
				// The firewall entry is removed only when no java process holds port 69. When one
				// does, rc stays 64, so neither the removal nor the chkconfig step runs.
				rc = tftpPortIsAvailable();
				if ( rc == 0 )
				{
					m_logger.log(Level.INFO, "TFTP port is unused by java processes"); //$NON-NLS-1$
					rc = disablePort(ARG_TFTP_PORT);
				}
				else
				{
					m_logger.log(Level.INFO, "TFTP port in use by another server."); //$NON-NLS-1$
				}
				 
				if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_DENIED))
				{
					// Disable TFTP
		 		    cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_TFTP, ARG_OFF});
		 		    // Returns 0 when xinetd is not running, and -1 if checking or running the
		 		    // service command throws.
		 		    rc = ReloadOrStopXinetd(helper);
				}
				
				if ( rc == RC_CMD_SUCCESS )
				{
					helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
					return 0;
				}
				else
				{
					if ( rc == 64 )
					{
						helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_DISABLE_TFTP_PORT_IN_USE", SECURITY_RESOURCE_BUNDLE)); //$NON-NLS-1$
					}
					else
					{
						helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
					}
					return 110;
				}
			}
			return rc;
		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error disabling TFTP", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Disable Port
	 * @param portname
	 * @return 0=Disable OK, !=0, Disable failed
	 */
	protected int disablePort(String portname) throws IOException, InterruptedException
	{
		CommandRunner cmdRunner = getNewCommandRunner();

		cmdRunner.setWaitForExit(true);
		// Unlike enablePort, only stdout is logged here, not stderr.
		int rc = cmdRunner.runCommand(new String[] {CMD_CHNETCFG, ARG_REMOVE_PORT, portname});
		m_logger.finer(cmdRunner.getStandardOutAsString());
		m_logger.finer("disablePort: cmdRunner.runCommand rc " + rc); //$NON-NLS-1$
		return rc;
	}
	
	/**
	 * Method used to check if xinetd is running.
	 * @param helper
	 * @return True=Running, False, Not Running
	 */
	protected boolean isXinetdRunning(ITMECommandHelper helper) throws IOException, InterruptedException
	{
		CommandRunner cmdRunner = getNewCommandRunner();
		
		cmdRunner.setWaitForExit(true);
		// A zero exit status from the service status command is taken as running. Any other code
		// is taken as not running.
		int rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_STATUS});
		m_logger.finer(cmdRunner.getStandardOutAsString() + cmdRunner.getStandardErrorAsString());
		m_logger.finer("isXinetdRunning: cmdRunner.runCommand rc " + rc); //$NON-NLS-1$

		if (rc == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Method used to check if Xinetd is running. If so, then just
	 * reload the Xinetd config.
	 * If not running, then start it
	 * @param helper
	 * @return return code of the service command, -1 on exception
	 */
	protected int StartOrReloadXinetd(ITMECommandHelper helper)
	{
		int rc;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			boolean isXinetdRunning = isXinetdRunning(helper);
			if (isXinetdRunning)
			{
				rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_RELOAD});
	 		}
			else
			{
		   		rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_START});
			}
			m_logger.finer(cmdRunner.getStandardOutAsString() + cmdRunner.getStandardErrorAsString());
			m_logger.finer("StartOrReloadXinetd: cmdRunner.runCommand rc " + rc); //$NON-NLS-1$
			return rc;
		}
		catch (Exception e)
		{
			// Exceptions are turned into RC_CMD_FAILED (-1), so callers print the generic failure
			// message rather than the exception text.
			m_logger.finer(cmdRunner.getStandardOutAsString());
			return RC_CMD_FAILED; 
		} 
	}

	/**
	 * Method used to check if Xinetd is running. If so, reload the
	 * Xinetd config when other xinetd based protocols still need it,
	 * otherwise stop it.
	 * If not running, then nothing to do
	 * @param helper
	 * @return return code of the service command, -1 on exception
	 */
	protected int ReloadOrStopXinetd(ITMECommandHelper helper)
	{
		// Starts at 0 so that a stopped xinetd counts as success without running any command.
		int rc = 0;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			boolean isXinetdRunning = isXinetdRunning(helper);
			if (isXinetdRunning)
			{
				// Only disable xinetd if other protocols that are based on xinetd are also disabled
				if (checkContinueXinetdRunning(helper))
				{
					rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_RELOAD});
					m_logger.finer(cmdRunner.getStandardOutAsString() + cmdRunner.getStandardErrorAsString());
					m_logger.finer("ReloadOrStopXinetd: cmdRunner.runCommand rc " + rc); //$NON-NLS-1$
				}
				else
				{
			   		rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_XINETD, ARG_STOP});
					m_logger.finer(cmdRunner.getStandardOutAsString() + cmdRunner.getStandardErrorAsString());
					m_logger.finer("ReloadOrStopXinetd: cmdRunner.runCommand rc " + rc); //$NON-NLS-1$
				}				
	 		}
			return rc;
		}
		catch (Exception e)
		{
			m_logger.finer(cmdRunner.getStandardOutAsString());
			return RC_CMD_FAILED; 
		} 
	}

	/**
	 * Enable FTP (vsftpd)
	 * @param helper
	 * @return 0=Enable OK, !=0, Enable failed
	 */
	protected int enableFTP(ITMECommandHelper helper)
	{
		int rc;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			rc = enablePort(ARG_FTP_PORT);
			// The chkconfig return code is ignored. Only the exit code of the vsftpd start decides
			// success.
			if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_ALLOWED))
			{
				// Start FTP
	 			cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_FTP, ARG_ON});
	 			rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_FTP, ARG_START});
			}
			if ( rc == RC_CMD_SUCCESS )
			{
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
                return 0;
            }
            else
            {
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
			    return 110;
            }
		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error enabling FTP", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Disable FTP 
	 * @param helper
	 * @return 0=Disable OK, !=0, Disable failed
	 */
	protected int disableFTP(ITMECommandHelper helper)
	{
		int rc;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);
		
		try 
		{
			rc = disablePort(ARG_FTP_PORT);
			// Already-denied is treated as success so that the vsftpd service is still turned off
			// and stopped.
			if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_DENIED))
			{
				// Stop FTP
		    	cmdRunner.runCommand(new String[] {CMD_CHKCONFIG, ARG_FTP, ARG_OFF});
				rc = cmdRunner.runCommand(new String[] {CMD_SERVICE, ARG_FTP, ARG_STOP});
			}
			if ( rc == RC_CMD_SUCCESS )
			{
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
                return 0;
            }
            else
            {
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
			    return 110;
            }

		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error disabling FTP", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Enable SNMPV1  (enable SNMPv1 trap listener)
	 * @param helper
	 * @return 0=Enable OK, !=0, Enable failed
	 */
	protected int enableSNMPV1(ITMECommandHelper helper)
	{
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
           	ISNMP  snmpService = FRMSecurityPlugin.getSNMPService();
           	// The first argument is the SNMP version: 1 here and 2 in the SNMPv2 methods. No
           	// firewall port is changed for SNMP, and any exception from the service is reported as
           	// failure 110.
           	snmpService.setTrapListenerEnabled( 1, true);
            helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
            return 0;

		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error enabling SNMPv1", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Disable SNMPV1  (disable SNMPv1 trap listener)
	 * @param helper
	 * @return 0=Disable OK, !=0, Disable failed
	 */
	protected int disableSNMPV1(ITMECommandHelper helper)
	{
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
           	ISNMP  snmpService = FRMSecurityPlugin.getSNMPService();
           	snmpService.setTrapListenerEnabled( 1, false);
            helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
            return 0;

		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error disabling SNMPV1", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Enable SNMPV2  (enable SNMPv2 trap listener)
	 * @param helper
	 * @return 0=Enable OK, !=0, Enable failed
	 */
	protected int enableSNMPV2(ITMECommandHelper helper)
	{
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
           	ISNMP  snmpService = FRMSecurityPlugin.getSNMPService();
           	snmpService.setTrapListenerEnabled( 2, true);
            helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
            return 0;

		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error enabling SNMPv2", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Disable SNMPV2 (disable SNMPv2 trap listener)
	 * @param helper
	 * @return 0=Disable OK, !=0, Disable failed
	 */
	protected int disableSNMPV2(ITMECommandHelper helper)
	{
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
           	ISNMP  snmpService = FRMSecurityPlugin.getSNMPService();
           	snmpService.setTrapListenerEnabled( 2, false);
            helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
            return 0;

		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error disabling SNMPV2", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Enable http port 80 and 8421
	 * @param helper
	 * @return 0=Enable OK, !=0, Enable failed
	 */
	protected int enableHTTP(ITMECommandHelper helper)
	{
		int rc;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			// Port 8421 is tried only after port 80 succeeds. A failure on 8421 after 80 was
			// opened leaves 80 open and reports failure.
			rc = enablePort(ARG_HTTP_80_PORT);  // Enable port 80
			if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_ALLOWED))
			{
				rc = enablePort(ARG_HTTP_8421_PORT);  // Enable port 8421
				if (( rc != RC_CMD_SUCCESS ) && ( rc != RC_CMD_PORT_ALREADY_ALLOWED))
				{
					m_logger.log(Level.WARNING, "Could not enable port 8421.  RC=" + rc); //$NON-NLS-1$
				}
			}
			else
			{
				m_logger.log(Level.WARNING, "Could not enable port 80.  RC=" + rc); //$NON-NLS-1$
			}
			
			// rc holds whichever chnetcfg call ran last: the port 80 one if it failed, otherwise
			// the port 8421 one.
			if ( (rc == RC_CMD_SUCCESS) || (rc == RC_CMD_PORT_ALREADY_ALLOWED) )
			{
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
                return 0;
            }
            else
            {
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_ENABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
			    return 110;
            }

		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error enabling http", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}

	/**
	 * Disable HTTP ports 80 and 8421 
	 * @param helper
	 * @return 0=Disable OK, !=0, Disable failed
	 */
	protected int disableHTTP(ITMECommandHelper helper)
	{
		int rc;
		CommandRunner cmdRunner = getNewCommandRunner();
		cmdRunner.setWaitForExit(true);

		try 
		{
			// As with enabling, a failure on 8421 leaves port 80 already closed while the command
			// reports failure.
			rc = disablePort(ARG_HTTP_80_PORT);  // Disable port 80
			if (( rc == RC_CMD_SUCCESS ) || ( rc == RC_CMD_PORT_ALREADY_DENIED))
			{
				rc = disablePort(ARG_HTTP_8421_PORT);  // Disable 8421
				if (( rc != RC_CMD_SUCCESS ) && ( rc != RC_CMD_PORT_ALREADY_DENIED))
				{
					m_logger.log(Level.WARNING, "Could not disable port 8421.  RC=" + rc); //$NON-NLS-1$
				}
			}
			else
			{
				m_logger.log(Level.WARNING, "Could not disable port 80.  RC=" + rc); //$NON-NLS-1$
			}
			
			if ( (rc == RC_CMD_SUCCESS) || (rc == RC_CMD_PORT_ALREADY_DENIED) )
			{
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
                return 0;
            }
            else
            {
                helper.printLine(MRIStringFetcher.getString("CLI_LEGACY_PROTOCOL_NOT_SUCCESSFULLY_DISABLED", SECURITY_RESOURCE_BUNDLE, protocolToUse.getString())); //$NON-NLS-1$
			    return 110;
            }

		}
		catch (Exception ex)
		{
			m_logger.log(Level.SEVERE, "Error disabling http", ex); //$NON-NLS-1$
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage())); //$NON-NLS-1$
		    return 110;
		}		
	}


	/**
	 * Check to see if TFTP port (port 69) is available for use.
	 * @return 0 if tftp port is unused or not in use by a
	 * java process. 64 if a java process uses it, 110 if netstat
	 * could not be run.
	 * 
	 * netstat -alpn | grep ":69 " lists the sockets bound to port 69
	 * together with the owning process.
	 */
	protected int tftpPortIsAvailable()
	{
		CommandRunner cmdRunner = getNewCommandRunner();
		int rc;
		String netstatCmd = CMD_NETSTAT + " " + ARG_TFTP_PORT_IN_USE;  //$NON-NLS-1$
		String netstatOut = ""; //$NON-NLS-1$

		// Run netstat
		try
		{		
			// The command is run through bash -c because it uses a pipe into grep, which a plain
			// argv exec cannot do. This runner does not set wait-for-exit, unlike the others.
			String[] cmd = new String[] {"/bin/bash","-c", netstatCmd}; //$NON-NLS-1$ //$NON-NLS-2$
			rc = cmdRunner.runCommand(cmd);
			netstatOut = cmdRunner.getStandardOutAsString();
			m_logger.info("tftpPortIsAvailable:[" + netstatCmd + "]" + "RC=[" + rc + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// Grep exits 0 when lines match and 1 when none do. Anything else is only logged, and
			// the output is still checked below.
			if (( rc == RC_GREP_LINES_FOUND ) || ( rc == RC_GREP_NOTHING_FOUND ))
			{
				// Valid return codes
			}
			else
			{
				m_logger.warning(netstatOut); 
				m_logger.warning(cmdRunner.getStandardErrorAsString());
			}
		} catch (Exception e) 
		{
			m_logger.severe("Exception running: " + netstatCmd + "\n\t" + e.toString()); //$NON-NLS-1$ //$NON-NLS-2$ 
			// 110 reaches the callers as a plain failure, not the port-in-use message.
			return 110;	
		}

		// Only a match past index 0 counts, so a "java" at the very start of the output is not
		// seen as in use. Any other nonzero grep code still reaches here, and its output is
		// checked the same way. 64 is the in-use code that enableTFTP and disableTFTP test for to
		// print the port-in-use message.
		if ( netstatOut.indexOf("java") > 0)
			return 64;
		else
			return 0;
	}

	/**
     * Returns a CommandRunner object
     * @return CommandRunner
     */
    protected CommandRunner getNewCommandRunner()
    {
        return new CommandRunner();
    }
	
	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#printShortHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
	 */
	public void printShortHelp(ITMECommandHelper helper) 
	{
		helper.printPropertiesResourceString("usage.display." + COMMAND, new String[]{}); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#printLongHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
	 */
	public void printLongHelp(ITMECommandHelper helper) 
	{
		helper.printPropertiesResourceString("usage.display." + COMMAND, new String[]{}); //$NON-NLS-1$
	}

    // ********************************** ITMECmdInterface implementation code ******************
    /**
     * returns the required number of operands
     * @return - int
     */
	
    public int getRequiredOperandCount() 
    {
        return 0;
    }

    /**
     * returns the valid getopt options
     * @return String[]
     */
    
    public String[] getUsage()
    {
        // The option specs here must match, character for character, the strings parseOptions
        // passes to argumentGiven and argumentValue.
        return new String[] { 
            "h|?",                           //$NON-NLS-1$ 
            "help",			  	 			 //$NON-NLS-1$      		
            "E|enable=", //$NON-NLS-1$
            "D|disable=", //$NON-NLS-1$
            "P|enableport=", //$NON-NLS-1$
            "X|disableport=" //$NON-NLS-1$
        };
    }
}
