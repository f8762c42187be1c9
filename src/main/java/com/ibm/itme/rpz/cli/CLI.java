/*
 * Runs one command-line request and returns its status code. With the CLI flag set, it validates
 * the options, starts a local command server through CLIClient, optionally mounts the requested
 * points, and prints the context string a later run needs. Without the flag, the supplied context
 * ID addresses that running server with one mount, unmount or exit request. Errors found here
 * return -1 for missing input, -2 for conflicting options and -7 for an unsupported OS; other
 * codes come from CLIClient.
 */
package com.ibm.itme.rpz.cli;

import com.ibm.itme.rpz.launcher.CommandLineOption;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.Utilities;

import java.util.Vector;

public class CLI
{
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private CommandLineOption cmdOption = null;

	public CLI(CommandLineOption cmdOption)
	{
		this.cmdOption = cmdOption;
	}

	public int run()
	{
		int ret = 0;
		CLIClient client = new CLIClient();
		// The session's default blade is read once and used by both mount paths.
		int blade = SessionStore.getInstance().getCurrent().getDefaultBlade();

		if(cmdOption.isCLI())
		{
			if(null == cmdOption.getHost() || null == cmdOption.getUserID()){
				System.err.println("Error : Missing Host or UserID");
				ret = -1;
			
			}else if(!Utilities.isSupportOS()){
				System.err.println("Error : Current OS doesn't support remote drive");
				ret = -7;
				
			}else if ( cmdOption.isCLIExit() || cmdOption.isCLIHelp() ||
					cmdOption.isCLIMount() || cmdOption.isCLIUnmount() ) {
				
				System.err.println("Error : Invalid parameter.");
				ret = -2;
				
			}else if(cmdOption.isSetHideLauncher() || !cmdOption.isMMSwitchEnable()) {
				System.err.println("Error : option -A, -B, -H should not be specified if -c is specified.");
				ret = -2;
				
			}else if(!cmdOption.isRemoteMediaEnable()){
				System.err.println("Error : Remote Media should not be disabled in cli mode");
				ret = -2;
				
			}else{

				// Nonzero means the server was not started, so no mount is tried and nothing is
				// printed.
				ret = client.startCLIServer(cmdOption.isShowUI());

				if (ret == 0) {

					Vector v = cmdOption.getMountPoint();
					if (null != v && v.size() > 0) {

						ret = client.mount(blade,v.toArray());

						if (ret == 0) {
							// This printed string is what a later run passes back as its context
							// ID.
							System.out.println(client.getContentString());
						} else {
							// exit if mount error
							client.exit();
						}

					}else{
						System.out.println(client.getContentString());
					}
				}
			}
		}else {

			String contextID = cmdOption.getContextID();
			if (null == contextID) {
				System.err.println("Error : No content ID specified");
				ret = -1;
			}else {

				// The ID is only parsed when a request is sent, so a malformed value surfaces as
				// an error from mount, unmount or exit.
				client.setContentID(contextID);

				if (cmdOption.isCLIMount()) {

					Vector mnt = cmdOption.getCLIMountPoint();
					if (null == mnt || mnt.size() == 0) {
						System.err.println("Error : Missing mount point");
						ret = -1;

					}else {
						ret = client.mount(blade,mnt.toArray());
					}

				}else if (cmdOption.isCLIUnmount()) {

					ret = client.unmount(blade);

				}else if (cmdOption.isCLIExit()) {

					ret = client.exit();

				}else{

					System.err.println("Error : Missing Command");
					ret = -1;
				}
			}
		}
		return ret;
	}
}
