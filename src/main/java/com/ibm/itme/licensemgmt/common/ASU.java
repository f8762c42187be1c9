package com.ibm.itme.licensemgmt.common;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FRMversionConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
    Class to fetch/install FoD keys on the IMM using ASU running on host
    via the mgmtNetUtil "runcommand" exec with privilege.
    Wrapper methods around:
           exportKeysFromImmToFsm (ASU export on host, copy files back to FSM)
           importKeyFromFsmToImm (copy file to host, ASU install, delete file from host)

    Used as a singleton.
 */
public class ASU {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"  + 
    								"(C) COPYRIGHT 2012\n" + 
    								"All Rights Reserved. US Government Users restricted Rights - \n" + 
    								"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; 

	private static final Logger logger = Logger.getLogger("com.ibm.itme.licensemgmt");

	private static final String IMPORT_WORKING_DIR = "/usr/tmp/keys/import/";
	private static final String EXPORT_WORKING_DIR = "/usr/tmp/keys/export/";
	
	private static final String COPY_FILE_TO_HOST = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil copyfiletohost ";
	private static final String RUN_CMD_ON_HOST = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand ";
	
	private static final String FOD_KEY_DIR 							  = "/opt/ibm/director/keys/fodkeys/"; 
	/**
	 * This form without the trailing slash is used for the File in collectKeysIntoFileArray.
	 */
	private static final String FOD_KEY_DIR_WITHOUT_FORWARD_SLASH  = "/opt/ibm/director/keys/fodkeys"; 
	private static final String COPY_FILE_TO_GUEST = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil copyfilefromhost ";
	private static final String CONNECTION_INFO = " --device IMM --interface KCS";
	private static final String VERIFY_ASU_INSTALL = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand ls /usr/tmp/toolscenter/asu/asu64";
	private static final String CREATE_GUEST_DIR = "mkdir -p /opt/ibm/director/keys/fodkeys/";
	private static final String DELETE_FILES_IN_GUEST_DIR = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand rm -f /opt/ibm/director/keys/fodkeys/*";
	private static final String COPY_KEYS_TO_GUEST = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil copyfilefromhost /usr/tmp/keys/export/* /opt/ibm/director/keys/fodkeys";
	private static final String EXPORT_KEYS_TO_HOST = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand /usr/tmp/toolscenter/asu/asu64 fodcfg exportkey --keyid all -d /usr/tmp/keys/export/" +
														CONNECTION_INFO;
	private static final String MAKE_EXPORT_WORKING_DIR = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand mkdir -p /usr/tmp/keys/export/";
	private static final String DELETE_FILES_IN_EXPORT_WORKING_DIR = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand rm -f /usr/tmp/keys/export/*";
	private static final String MAKE_IMPORT_WORKING_DIR = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand mkdir -p /usr/tmp/keys/import/";
	private static final String DELETE_FILES_IN_IMPORT_WORKING_DIR = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand rm -f /usr/tmp/keys/import/*";

	/**
	 * The rpm path contains LICENSEMGMT_VERSION, so it must match the installed plugin directory
	 * name.
	 */
	private static final String EXPAND_RPM_ON_GUEST = "rpm -Uvh /opt/ibm/director/lwi/runtime/itme/eclipse/plugins/com.ibm.itme.licensemgmt_"+FRMversionConstants.LICENSEMGMT_VERSION +"/ASU/ibm_utl_asu_asut76p-9.00_linux_x86-64.rpm";
	private static final String CREATE_ASU_DIRECTORY_ON_HOST = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil runcommand mkdir -m 755 -p /usr/tmp/toolscenter/asu/rdcli-x86_64";
	private static final String COPY_ASU_BINARY_TO_HOST = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil copyfiletohost /opt/ibm/toolscenter/asu/asu64 /usr/tmp/toolscenter/asu/asu64";

	private Boolean runningOnRealFSM = null;
	private static int keyFileNumber = 1;
	
	private static final ASU theInstance = new ASU();
    
    /** method to access singleton ASU (Advanced Settings Utility) for system management
     * 
     */
    public static final ASU getInstance() { 
    	return theInstance;
    }
    
    private ASU() {
    	// Singleton: use getInstance(). ASU is installed lazily when first needed.
    }
    
    public boolean isRealFsmRunningOnRevh() {
    	final String detectCmd = "/opt/ibm/director/vmi/scripts/execWithPrivilege/mgmtNetUtil getHypervisorType";

    	// The detection result is cached in runningOnRealFSM, so getHypervisorType runs at most
    	// once per instance unless the field is still null. An exception also caches FALSE, so a
    	// transient failure is never retried.
    	if( runningOnRealFSM == null) {
    		try {
        		CommandRunner cr = runCmd(detectCmd);
        		String hypervisorType = cr.getStandardOutAsString();
        		// Any non-empty output from getHypervisorType counts as a real FSM. Only an empty
        		// string means not real; the content itself is never inspected.
        		if( hypervisorType.isEmpty()) {
            		if( logger.isLoggable(Level.FINE))
            			logger.fine("Not running on real FSM: Check returned empty string"); 

            		runningOnRealFSM = Boolean.FALSE;
        		}
        		else {
            		if( logger.isLoggable(Level.FINE))
            			logger.fine("Running on real FSM"); 

            		runningOnRealFSM = Boolean.TRUE;
        		}
    		}
    		catch ( Exception e ) {
        		if( logger.isLoggable(Level.WARNING))
        			logger.log(Level.WARNING, "Not running on real FSM: Exception determining if real FSM" , e);

        		runningOnRealFSM = Boolean.FALSE;    			
    		}
		}

    	return runningOnRealFSM;
    }

	private void installIfNecessary() throws CommandRunnerException {

		if( !isInstalled() ){
			try {
				// Order matters: the rpm unpacks asu64 onto the guest, the host directory is
				// created, and then the binary is copied to the host path that VERIFY_ASU_INSTALL
				// checks.
				runCmd( EXPAND_RPM_ON_GUEST);
				runCmd( CREATE_ASU_DIRECTORY_ON_HOST);
				runCmd( COPY_ASU_BINARY_TO_HOST);
				// Check again after the three install steps, because they can all finish without
				// error while the binary is still missing. The exception thrown here is caught
				// just below and wrapped again.
				if( !isInstalled() ) {
					logger.severe("Could not install ASU");
					throw new CommandRunnerException("Could not install ASU");
				}
			}
			catch( Exception e) {
				logger.log(Level.SEVERE, "Caught exception installing ASU", e);
				throw new CommandRunnerException("Exception installing ASU", e);

			}
		}
	}
	
	/**
	 * The result starts as true and becomes false only when "No such file" appears in stdout or
	 * stderr. Any other output, including an unrelated error, is treated as installed.
	 */
	private boolean isInstalled() throws CommandRunnerException {
		CommandRunner commandRunner;
        boolean result = true; 
		try {
			commandRunner = runCmd(VERIFY_ASU_INSTALL);
		} catch (Exception e) {
			throw new CommandRunnerException("Exception caught verifying ASU install.", e);
		}
		String stdOut = commandRunner.getStandardOutAsString();
		// the ls command reports "No such file" when the ASU binary is not installed
		if( stdOut.contains("No such file")){
    		logger.fine("ASU is not installed");
			result = false;
		}
		else {
			String stdErr = commandRunner.getStandardErrorAsString();
			if( stdErr.contains("No such file")){
	    		logger.fine("ASU is not installed as shown by stderr");
				result = false;
				
			}
		}
		return result;
	}
	
	
	
	
	/**
	 * Import a single key into the IMM.
	 * 
	 * @param keyFile The key file received.
	 * @return One of the following values to represent the import status:
	 *         SUCCESS, INVALID_SERIAL, SIGNATURE_VALIDATION_FAILED,
	 *         INTERNAL_ERROR
	 * @throws CommandRunnerException if ASU cannot be installed or a command fails
	 */
	public synchronized String importKeyFromFsmToImm(File keyFile) throws CommandRunnerException {
		// ASU must be on the host before any fodcfg command. A failure here propagates without
		// running any of the import steps.
		installIfNecessary();
		
		// Create a command sequence to hold and log the commands and results
		List<CommandRunner> commandSequence = new ArrayList<CommandRunner>();
		
		// Initialize status to success
		String status = "SUCCESS";
		
		try {
			CommandRunner commandRunner;
			  
			// Run host commands to prepare the temporary working directory
			{
				// Make the work directory for the key files to be imported
				commandRunner = runCmd(MAKE_IMPORT_WORKING_DIR);
				commandSequence.add(commandRunner);
	
				// Clean out the any previous key files from the working area
				commandRunner = runCmd(DELETE_FILES_IN_IMPORT_WORKING_DIR);
				commandSequence.add(commandRunner);
				
			}

			
			// Copy one file to the host and install it on the IMM
			{
				// Generate (unique) name for the key file
				String keyFileName = "keyToImport" + Integer.toString(keyFileNumber++) + ".key";
					
				// Create the host command to copy the file
				String copyCommand; 												
				copyCommand  = COPY_FILE_TO_HOST;
				// getCanonicalPath can throw IOException. The catch below wraps it in a
				// CommandRunnerException.
				copyCommand += keyFile.getCanonicalPath();
				copyCommand += " ";
				copyCommand += IMPORT_WORKING_DIR;
				copyCommand += keyFileName;
					
				// Copy the file to the host
				commandRunner = runCmd(copyCommand);
				commandSequence.add(commandRunner);
					
				// Create the host command to install the keys on the IMM
				String installCommand; 
				installCommand  = RUN_CMD_ON_HOST + "/usr/tmp/toolscenter/asu/asu64"; 
				installCommand += " fodcfg installkey -f ";
				installCommand += IMPORT_WORKING_DIR;
				installCommand += keyFileName;
				installCommand += ASU.CONNECTION_INFO;
				   
				// Install the key
				commandRunner = runCmd(installCommand);
				commandSequence.add(commandRunner);

				// Look for "Succeeded installing key" in standard out
				if( !commandRunner.getStandardOutAsString().contains("Succeeded installing key")) {
  					logCommandSequence("Key not installed.", commandSequence);
					
					String stdErr = commandRunner.getStandardErrorAsString();
					logger.warning("Install of FoD keys on IMM failed.\n" + stdErr);
					// Map known failure messages in standard error to a status
					if (stdErr.contains("Invalid serial number")){
						logger.warning("Serial number in key does not match system.");
						status = "INVALID_SERIAL";
		
					} else if (stdErr.contains("signature validation failed"))	{
						logger.warning("Signature validation failed");
						status = "SIGNATURE_VALIDATION_FAILED";
					} else {
						status = "INTERNAL_ERROR";
					}
				}
						
				// Generate host command to remove the key file from the host work area
				String deleteCommand;
				// This delete runs even when the install did not succeed, because a failed install
				// only sets status and does not throw. The key file is removed from the host
				// either way.
				deleteCommand  = RUN_CMD_ON_HOST + "rm ";
				deleteCommand += ASU.IMPORT_WORKING_DIR + keyFileName;
				
				// Delete the key file
				commandRunner = runCmd(deleteCommand);
				commandSequence.add(commandRunner);
				
			}
		}
		catch (Exception e) {
			// Every command run so far is logged before the exception is wrapped, so a partial
			// sequence can be traced.
			logCommandSequence("Key not installed.", commandSequence);
			throw new CommandRunnerException("Exception attempting to importing keys from FSM to IMM", e);
		}
					
		// Return the import status
		return status;
	}


	/**
	 * Get any keys installed on IMM.  Copy files to host then to 
	 * directory on FSM, returns an array of keys found in directory
	 * 
	 * @return File[] list of all files in the FoD key directory on FSM
	 * @throws CommandRunnerException if ASU cannot be installed or the export fails
	 */
	
	public synchronized File[] exportKeysFromImmToFsm()  throws CommandRunnerException {
		
		installIfNecessary();
		
		try {
			exportKeysFromImmToHostFilesystem();
			copyKeysFromHostToGuestVm();
		}
		catch( Exception e) {
			throw new CommandRunnerException("Exception exporting keys from IMM to FSM", e);
		}
		
		return collectKeysIntoFileArray();
	}
	 
	private void exportKeysFromImmToHostFilesystem() throws CommandRunnerException
	{
		CommandRunner commandRunner;
		try {
			commandRunner = runCmd(MAKE_EXPORT_WORKING_DIR);
			// Clearing the export directory first means the copy to the guest picks up only keys
			// from this export.
			commandRunner = runCmd(DELETE_FILES_IN_EXPORT_WORKING_DIR);
			commandRunner = runCmd(EXPORT_KEYS_TO_HOST);
			// A missing connection message is only logged; no exception is thrown. The export then
			// continues, and the caller receives whatever files end up in the FoD key directory.
			if( !commandRunner.getStandardOutAsString().contains("Success connecting to IMM via KCS interface")) {
				logger.severe("Fetch of FoD keys from IMM failed.\n" + commandRunner.getStandardOutAsString());
			}
		} catch (Exception e) {
			throw new CommandRunnerException("Exception fetching keys from IMM", e);
		}
	}
	
	private void copyKeysFromHostToGuestVm() throws CommandRunnerException {
		try {
			// This mkdir runs directly on the guest, without the mgmtNetUtil prefix.
			runCmd(CREATE_GUEST_DIR);
			// The local key directory is emptied before the copy so the returned array reflects
			// only this export. This runs in this JVM, not through mgmtNetUtil.
			deleteFilesInDirectory(FOD_KEY_DIR);
			runCmd(COPY_KEYS_TO_GUEST);
		}
		catch( Exception e) {
			throw new CommandRunnerException("Exception copying keys from host to FSM", e);
		}
	}
	
	private File[] collectKeysIntoFileArray() {
		File dir = new File(FOD_KEY_DIR_WITHOUT_FORWARD_SLASH);
		// listFiles returns null if the directory does not exist or cannot be read, and that null
		// is passed straight to the caller.
		File[] keyFileArray = dir.listFiles();
		
		return keyFileArray;
	}
	

	/**
	 * IOException and InterruptedException are logged and rethrown unchanged. Callers wrap them in
	 * a CommandRunnerException.
	 */
	private CommandRunner runCmd(String command) throws IOException, InterruptedException {
		    	
    	if( logger.isLoggable(Level.FINE)) {
    		logger.fine("running command: " + command);
    	}
    	
    	CommandRunner commandRunner = new CommandRunner();
		try {
			commandRunner.runCommand(command);
		} catch (IOException e) {
			logger.warning("IOException running command" + command);
			throw e;
		} catch (InterruptedException e) {
			logger.warning("InterruptedException running command" + command);
			throw e;
		}

    	// Command output is logged only at FINER, and empty streams are skipped.
    	if( logger.isLoggable(Level.FINER)) {
    		String stdOut = commandRunner.getStandardOutAsString();
    		String stdErr = commandRunner.getStandardErrorAsString();
			if (stdOut != null && !stdOut.isEmpty())
				logger.finer("stdout: " + stdOut);
			if (stdErr != null && !stdErr.isEmpty())
				logger.finer("stderr: " + stdErr);
    	}
    	
    	return commandRunner;
    }

  private void logCommandSequence(String description,
			List<CommandRunner> commandSequence) {
		// The whole message is built only when INFO is enabled. Commands are numbered from 1 in
		// the order they ran.
		if( logger.isLoggable(Level.INFO))
		{
			StringBuilder msg = new StringBuilder(description+"\n");
			int counter = 1;
			for( CommandRunner cmd : commandSequence) {
				msg.append("Command " + counter++ + " ouput:\n");
				msg.append(" stdOut: "+cmd.getStandardOutAsString());
				msg.append(" stdErr: "+cmd.getStandardErrorAsString());
			}		
			logger.info(msg.toString());
		}
	}

	/** delete all files in directory
	 * 
	 * @param directory - name of directory to be cleansed of all files
	 */
	private void deleteFilesInDirectory(String directory) {

		File dataDir = new File(directory);
		if( logger.isLoggable(Level.INFO)) {
			logger.info("Clean up processing: "+directory);
		}

		if (dataDir.isDirectory() == true){
			String[] myFiles = dataDir.list();				
			   if( logger.isLoggable(Level.INFO)) {
				   logger.info( "Number of files in directory: "+myFiles.length );
			   }
			// A file that cannot be deleted is logged as severe, and the loop still goes on to the
			// remaining files.
			for(int i = 0; i < myFiles.length; i++)
	        {
			   File myFile = new File(dataDir, myFiles[i]);	
			   boolean result = myFile.delete();
			   if (result == false){
				 logger.severe( "File "+myFile+" still exists. " );
			   }
			   if( logger.isLoggable(Level.INFO)) {
				   logger.info( "Cleanup file: "+myFile);			   
			   }
	        }
		}		
	} 
}
