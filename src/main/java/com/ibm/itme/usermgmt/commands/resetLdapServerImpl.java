/*
 * CLI command that resets the OpenLDAP server configuration through the ItmeLdapConfig singleton.
 * It takes no operands and returns 0 on success or 81 if anything throws.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.mri.UserManagementResources;

public class resetLdapServerImpl extends UserMgmtCmdBase {

	static final String CLASS = resetLdapServerImpl.class.getName();
	private String command;
	long wait;


	public resetLdapServerImpl() {
		command = "inzldapserver";
		wait = -1L;
	}

	@Override
	public int doCommand(ITMECommandHelper data) {
		m_returnCode = 0;
		try {
			UserManagementResources.class.getClassLoader();
			CLIContext cliContext = data.getCliContext();
			cliContext.getArgs();

			ItmeLdapConfig itmeLdapConfig = ItmeLdapConfig.getInstance();
			itmeLdapConfig.resetOpenLdapServerConfiguration();
		}

		catch (Exception exc) {
			exc.printStackTrace();
			// Any exception from the reset, including from the singleton lookup, is reported as 81
			// after its stack trace is printed.
			m_returnCode = 81;
		}

		return m_returnCode;
	}

	@Override
	public int getRequiredOperandCount() {
		return 0;
	}

	@Override
	public String[] getUsage() {
		// Only the help flags are declared, which fits the zero operand count.
		return (new String[] { "h|?", "help" });
	}

}
