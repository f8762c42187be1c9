package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.common.UtilsException;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LdapConfig {
	
	private static Logger ldapConfigLogger;
	
	String wellKnownPathToOpenLdapConfigDirectory;
	
	String backupDataLdifFileName;
	
	String backupConfigLdifFileName;
	
	/**
	 * @category ASPECT TRACE.USER
	 */
	public void backupOpenLdapServer() throws UtilsException {

		// Any failure, including the UtilsException thrown below, is caught here and rethrown as a
		// new UtilsException carrying only the localized message, so callers see the message
		// rather than the error code constant as the cause.
		try		
		{
			// remove possible existing backup files:
			// ---------------------------------------
			
			deleteFileOrDirectory( wellKnownPathToOpenLdapConfigDirectory + this.backupConfigLdifFileName );

			// The config database is exported before the data database; if the config export
			// fails, the data export never runs.
			boolean bCmdWorked = runConfigSlapcatCommand();
			
			if(bCmdWorked)
			{
				ldapConfigLogger.log(Level.INFO, "Successfully run FSM LDAP config slapcat (backup)");			
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Fail to run FSM LDAP config slapcat.");			
				throw new UtilsException("LDAP_BACKUP_FAILED_UNEXPECTED");
			}
			
			// slapcat the data:
			// -----------------
			
			deleteFileOrDirectory( wellKnownPathToOpenLdapConfigDirectory + this.backupDataLdifFileName );

			bCmdWorked = runDataSlapcatCommand();
			
			if(bCmdWorked)
			{
				ldapConfigLogger.log(Level.INFO, "Successfully run FSM LDAP data slapcat (backup)");			
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Fail to run FSM LDAP data slapcat.");			
				throw new UtilsException("LDAP_BACKUP_FAILED_UNEXPECTED");
			}

		}
		catch (Exception e) 
		{
			ldapConfigLogger.log(Level.SEVERE, "Fail to back up FSM LDAP server. Exception is " + e.getLocalizedMessage());	        
	        throw new UtilsException(e.getLocalizedMessage());

		}

	}
	
	/**
	 * @category ASPECT TRACE.USER
	 */
	protected boolean restoreBackupData() throws Exception
	{
		String theData;
		// Database 1 holds the directory data; the LDIF path is the config directory joined
		// directly to the file name, so the directory string must end with a separator.
		theData = "slapadd -F /etc/openldap/slapd.d -n 1 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.backupDataLdifFileName;
		ldapConfigLogger.log(Level.INFO, theData);
		return runOSCommand(theData, true, true); // for slapadd logAll = true, ignoreStdErr = true 		
	}
	
	/**
	 * @category ASPECT TRACE.USER
	 */
	protected boolean restoreBackupConfig() throws Exception
	{
		String theData;
		// Database 0 is the config database; unlike the data restore, this uses the default
		// runOSCommand options.
		theData = "slapadd -F /etc/openldap/slapd.d -n 0 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.backupConfigLdifFileName;
		ldapConfigLogger.log(Level.INFO, theData);
		return runOSCommand(theData);		
	}
	
	/**
	 * @param op -c, -d, -u
	 * @category ASPECT TRACE.ALL
	 */
	private boolean callCSDA(String op) throws Exception
	{
		String	securitymodeCmd = null;

		try 
		{
			// Only "-d" adds the NIST-800-131A argument; "-c" and "-u" pass the action alone. Any
			// other action returns false without running anything.
			if(op.equals("-d"))
			{
				securitymodeCmd = "/opt/ibm/director/vmi/bin/securitymode NIST-800-131A " + op;
			}
			else if (op.equals("-c") || op.equals("-u") )
			{
				securitymodeCmd = "/opt/ibm/director/vmi/bin/securitymode " + op;
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Unknown action " + op);
				return false;				
			}
			
			CommandRunner osutil = new CommandRunner();

			osutil.runCommand(securitymodeCmd);
			
			String sbOutString = osutil.getStandardErrorAsString();
			
			// Failure is any text on standard error as well as a nonzero exit code, so a command
			// that exits 0 but writes a warning to stderr is treated as failed.
			if (!sbOutString.isEmpty()	|| osutil.getReturnCode() != 0) 
			{
				ldapConfigLogger.log(Level.INFO, "Command: <" + securitymodeCmd + "> failed.");	        
				ldapConfigLogger.log(Level.SEVERE, "callCSDA error: " + osutil.getStandardErrorAsString() + " output: " + osutil.getStandardOutAsString());	        
				return false;
			}

			ldapConfigLogger.log(Level.INFO, "Successfully ran command:" + securitymodeCmd);
			return true;
		} 
		catch (Exception e) 
		{
			ldapConfigLogger.log(Level.INFO, "Command: <" + securitymodeCmd + "> failed due to exception: " + e.getLocalizedMessage());	        
		}
		
		return false;
	}
	
	/**
	 * Runs securityCryptoMode.sh with the given action; for -d the DCOM and IPC
	 * options are taken from the crypto mode data.
	 */
	private boolean callISD(String op, FrmCryptoModeData options) throws Exception
	{
		String scmCmd = null;

		try
		{
			// For "-d" an option left disabled contributes an empty string, so the command can end
			// with extra spaces, e.g. "... -d  --allowIpc" when only IPC is enabled.
			if(op.equals("-d"))
			{
				String sDcom = "";
				String sIpc = "";

				//Set up the params for the secm script.
				if (options.isEnableDcomProtocol())
				{
					sDcom = "--allowDcom";
				}

				if (options.isEnableIpcProtocol())
				{
					sIpc = "--allowIpc";
				}

				scmCmd = "/opt/ibm/director/bin/securityCryptoMode.sh NIST-800-131A " + op + " " + sDcom + " " + sIpc;
			}
			else if(op.equals("-c") || op.equals("-u"))
			{
				scmCmd = "/opt/ibm/director/bin/securityCryptoMode.sh NIST-800-131A " + op;
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Unknown action " + op);
				return false;
			}

			CommandRunner osutil = new CommandRunner();

			osutil.runCommand(scmCmd);

			String sbOutString = osutil.getStandardErrorAsString();

			// As in callCSDA, any stderr output counts as failure even when the return code is 0.
			if (!sbOutString.isEmpty() || osutil.getReturnCode() != 0)
			{
				ldapConfigLogger.log(Level.INFO, "Command: <" + scmCmd + "> failed.");
				ldapConfigLogger.log(Level.SEVERE, "callISD error: " + osutil.getStandardErrorAsString() + " output: " + osutil.getStandardOutAsString());
				return false;
			}

			ldapConfigLogger.log(Level.INFO, "Successfully ran command:" + scmCmd);
			return true;
		} 
		catch (Exception e)
		{
			ldapConfigLogger.log(Level.INFO, "Command: <" + scmCmd + "> failed due to exception: " + e.getLocalizedMessage());
		}
		return false;
	}
	
	/**
	 * @category ASPECT TRACE.ALL
	 */
	private void revertBothIsdAndCsda() throws Exception
	{	
		// Passing null options is only valid because the "-u" branch never reads options; only
		// "-d" dereferences them.
		if(this.callISD("-u", null))
		{
			ldapConfigLogger.log(Level.INFO, "Successfully revert ISD");
		}
		else
		{
			ldapConfigLogger.log(Level.SEVERE, "Fail to revert ISD");
		}
		
		if(this.callCSDA("-u"))
		{
			ldapConfigLogger.log(Level.INFO, "Successfully revert CSDA");
		}
		else
		{
			ldapConfigLogger.log(Level.SEVERE, "Fail to revert CSDA");
		}
	}
	
	/**
	 * @category ASPECT TRACE.ALL
	 */
	private void revertIsdOnly() throws Exception
	{	
		if(this.callISD("-u", null))
		{
			ldapConfigLogger.log(Level.SEVERE, "Successfully revert ISD");
		}
		else
		{
			ldapConfigLogger.log(Level.SEVERE, "Fail to revert ISD");
		}

	}
	
	/**
	 * @category ASPECT TRACE.ALL
	 */
	protected boolean blockAdvancedManagers()
	{
		boolean filesfound = false;
		
		try
		{	
			File f = new File("/opt/ibm/director/lwi/runtime/Activations/eclipse/plugins");
	        // listFiles returns null if the directory is missing or unreadable, in which case
	        // nothing is deleted and false is returned.
	        File[] matchingFiles = f.listFiles();

	        if (matchingFiles != null)
	        {
		        for (File file : matchingFiles)
		        {    
		        	String s = file.getName();
		        	// Only jar files whose names contain one of the two activator ids are removed;
		        	// the result of delete is not checked, so filesfound can be true even if a
		        	// deletion failed.
		        	if ( (s.contains("com.ibm.storagecontrol.activator") && s.endsWith(".jar"))
		        			|| (s.contains("com.ibm.vmcontrol.activator") && s.endsWith(".jar")) )
		        	{
		        		file.delete();
		        		filesfound = true;
		        		ldapConfigLogger.log(Level.INFO, "Deleted file: " + s);
		        	}
		        }
	        }	
		}
		catch (Exception e)
    	{
          ldapConfigLogger.log(Level.SEVERE, e.getMessage());		 
    	}

		return filesfound;
	}

	/**
	 * @category ASPECT TRACE.ALL
	 */
    private void createDHParmsFile() throws Exception
    {    	
    	// openssl dhparam -out /etc/openldap/strictdhparams 2048
		String createDhParmFileCmd = "/usr/bin/openssl dhparam -out /etc/openldap/strictdhparams 2048";

        // Generating 2048-bit DH parameters can take a long time; failure is raised as an
        // exception rather than returned.
        boolean bCmdWorked = runOSCommand(createDhParmFileCmd, true, true);

        if(bCmdWorked)
		{
			ldapConfigLogger.log(Level.WARNING, "Successfully ran cmd:" + createDhParmFileCmd);	
		}	
		else
		{
			throw new UtilsException("CREATE_DH_PARAMS_FILE_FAILED");
		}
	}
	
	/**
	 * @return true on success, false otherwise.
	 * @category ASPECT TRACE.ALL
	 */
	public boolean addCheckpointToLdapConfigurationFile()
	{
		boolean returnWorked = false;
		
		try
    	{
    		LdapConfigFile fipsFile = new LdapConfigFile();
    		fipsFile.setConfigFilename("ldap.conf");
    		fipsFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);

    		// The check makes the append idempotent: repeated calls leave a single checkpoint
    		// line. The match depends on the exact spacing of the string.
    		if( !fipsFile.configValueExists("checkpoint      1024    5"))
    		{
    			fipsFile.appendLineToConfigFile("checkpoint      1024    5");
    		}

    		// Reaching here means the line already existed or was appended; any exception from the
    		// config file helper yields false instead of propagating.
    		returnWorked = true;
    	}
    	catch (Exception e)
    	{
    		ldapConfigLogger.log(Level.SEVERE, e.getMessage());	
    		returnWorked = false;
    	}
    	
    	return returnWorked;
	}
}
