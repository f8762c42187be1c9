/*
 * Sets a user id and password from the command line without the wizard UI. The first two arguments
 * are required, and a third equal to "on" in any case selects NIST strict; otherwise
 * FrmCryptoModeData keeps its default. Fewer than two arguments throws before the try block. Any
 * failure in passwordPageComplete prints its stack trace and exits with status 1.
 */
package com.ibm.itme.setupwizard.pages.password;

import com.ibm.itme.setupwizard.pages.passwordProcessor.SystemLevelPasswordPageProcessor;
import com.ibm.itme.utils.common.FrmCryptoModeData;

public class SilentInstallPassword {

	public static void main(String[] args) {
		String newUserId = args[0]; // required parameter
		String newPassword = args[1]; // required parameter
		String nist = "off";
		if (args.length > 2) {
			nist = args[2]; // optional third parameter
		}

		SystemLevelPasswordPageProcessor setupWizardPasswordProcessor = new SystemLevelPasswordPageProcessor();
		FrmCryptoModeData cryptoData = new FrmCryptoModeData();
		try {
			if (nist.equalsIgnoreCase("on")) {
				cryptoData.setTargetLevel(FrmCryptoModeData.cryptoModeLevel.nist_strict);
			}
			setupWizardPasswordProcessor.passwordPageComplete(newUserId, newPassword, true, cryptoData);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
}
