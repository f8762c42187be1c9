/*
 * When an install completes, this handler marks every .sh script in the proddata/itme folder under
 * the install directory with mode 500, then runs installFSMUpdate.sh through the shell, but only
 * if an itme folder exists directly under the install directory. The permission step always comes
 * before the script run, so the script has its new mode when it is launched. The other three
 * lifecycle callbacks do nothing.
 */
package com.ibm.itme.member;

import com.ibm.sysmgmt.install.IRestartHandler;
import com.ibm.sysmgmt.install.InstallConstants;
import com.ibm.sysmgmt.install.InstallUtilities;
import com.ibm.sysmgmt.install.setperms.utils.BetterExec;

import java.io.File;
import java.io.IOException;

public class FSM_RestartHandler implements IRestartHandler {

    /**
     * Relative to installDir, so the result depends on the directory the installer passes in.
     */
    private static final String FSM_UPDATE_SCRIPT_PATH = "proddata"+InstallConstants.FS+"itme";
    private static final String FSM_UPDATE_SCRIPT_NAME = "installFSMUpdate.sh";

    /* (non-Javadoc)
    * @see com.ibm.sysmgmt.install.IRestartHandler#installComplete(java.lang.String, com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger)
    */
    public void installComplete(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception 
    {
         // With installDir "/opt/x" and FS "/", scriptDir becomes "/opt/x/proddata/itme".
         String scriptDir = installDir + InstallConstants.FS + FSM_UPDATE_SCRIPT_PATH;
         logger.log(false, "Restart handler for com.ibm.itme.member feature called.");
         logger.log(false, "Script Directory: "+scriptDir);
         
         try
         {
	        String command = null;
	        String[] params = null;
	        // With "-c", sh treats params[1] as a command string, so the script is started by its
	        // full path rather than passed as a file argument.
	        command = "sh";
	        params = new String[2];
 	        params[0] = "-c";
	        // pass the full path when calling the update script
	        params[1] = scriptDir + InstallConstants.FS + FSM_UPDATE_SCRIPT_NAME;

	        // first, change permission on all sh scripts
	        logger.log(false, "Before changing permissions on sh scripts in "+scriptDir);
	        File f = new File(scriptDir);
	        // The permission pass runs whether or not ITME is installed; a missing script folder
	        // just skips it.
	        if (f != null && f.exists() &&  f.isDirectory())
	        {
	        	File fileList[] = f.listFiles();
	   	        // listFiles is not recursive, so scripts in subfolders keep their modes.
	   	        for (int i=0;i<fileList.length;i++)
	        	{
	     	        // The suffix match is case-sensitive, so a name ending in ".SH" is left alone.
	     	        if (fileList[i].getName().endsWith(".sh"))
	     	        {
        		       logger.log(false, "Before setting permission to 500 on script "+fileList[i].getAbsolutePath());
	        	       InstallUtilities.setFilePermissions(fileList[i], "500", logger);
	     	        }
	        	}
	        }
   	            	        
	        // lets verify if ITME is actually currently installed
	        String itmeDir = installDir + InstallConstants.FS + "itme";
        	f = new File(itmeDir);
	        // The script runs only if the itme folder under installDir is present.
	        if (f.exists() && f.isDirectory())
	        {	        	
		        logger.log(false, "Before calling script " + params[1]);
		
		        BetterExec be = new BetterExec();
		        // The script runs with its own folder as the working directory, and the call
		        // blocks until it ends.
		        be.setCurdir(new File(scriptDir));
		        be.setCommand(command);
		        be.setParameters(params);
		        be.setWaitForCompletion(true);
		        
		        be.executeCommand(logger);
	        }
	        else
	        {
			    logger.log(false, "ITME is not installed, so updates can not be applied.");
			  }		        
         }
         catch(IOException e)
         {
            logger.log(true, "Error calling command to run ITME script: ", e);
         }
         
	     logger.log(false, "Restart handler for com.ibm.itme.member feature finished.");
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.install.IRestartHandler#installInitiated(java.lang.String, com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger)
     */
    public void installInitiated(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception 
    {
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.install.IRestartHandler#uninstallComplete(java.lang.String, com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger)
     */
    public void uninstallComplete(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception 
    {
    
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.install.IRestartHandler#uninstallInitiated(java.lang.String, com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger)
     */
    public void uninstallInitiated(String installDir, InstallUtilities.ISimpleLogger logger) throws Exception {
    }

}
