/*
 * Command-line entry that hands a user ID and password to the system-level password processor's
 * page completion.
 */
package com.ibm.itme.setupwizard.pages.password;

import com.ibm.itme.setupwizard.pages.passwordProcessor.SystemLevelPasswordPageProcessor;

public class SilentInstallPassword {

	public static void main(String args[]) {
		// Requires two arguments; with fewer, an ArrayIndexOutOfBoundsException is thrown before
		// any processor is created.
		String newUserId = args[0];
		String newPassword = args[1];
		SystemLevelPasswordPageProcessor setupWizardPasswordProcessor = new SystemLevelPasswordPageProcessor();
		setupWizardPasswordProcessor.passwordPageComplete(newUserId, newPassword, true);
	}
}
