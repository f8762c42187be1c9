/*
 * Builds CommandRunner instances set up to run xCAT tools: the xCAT bin and sbin directories are
 * placed ahead of the existing PATH, standard input stays closed, and XCATROOT and PERL_BADLANG
 * are set in the environment.
 */
package com.ibm.itme.flexcat.server.utils;

import com.ibm.itme.utils.common.CommandRunner;

/**
 * utility class for flexcat commands
 *
 */


public class CommandUtils
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + "\n(C) COPYRIGHT 2012" + "\nAll Rights Reserved. US Government Users restricted Rights - "
    +"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n\n";
    
    private static final String XCAT_PATH = "/opt/xcat/bin:/opt/xcat/sbin";
    private static final String XCAT_ROOT = "/opt/xcat";
    
    public CommandUtils()
    {
        // utility class
    }
       
   
    
  /**
   * Creates a new runner on each call; waitForExit is passed straight to setWaitForExit.
   */
  public static CommandRunner getFlexCatCommandRunner(boolean waitForExit)
  {
      CommandRunner cmdRunner = new CommandRunner();
      cmdRunner.setWaitForExit(waitForExit);
      cmdRunner.setOpenStandardIn(false);
      // Prepending lets xCAT binaries take precedence over same-named commands elsewhere on PATH;
      // if the map holds no PATH entry, string concatenation appends the text null.
      String newPath = XCAT_PATH + ":" + (String)(cmdRunner.getEnvironmentMap().get("PATH"));
      cmdRunner.getEnvironmentMap().put("PATH", newPath);
      // avoid perl complaining about lc env variables not defined
      cmdRunner.getEnvironmentMap().put("PERL_BADLANG", "0");
      cmdRunner.getEnvironmentMap().put("XCATROOT", XCAT_ROOT);
      
      return cmdRunner;
  }

}
