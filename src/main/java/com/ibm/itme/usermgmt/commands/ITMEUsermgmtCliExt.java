/*
 * Adapts the server's user commands to the appliance's command classes. Each public static entry
 * point pairs a command name with a new command object and passes both to run. run puts the name
 * in front of the arguments, lets a CommandProcessor with the shared bundle parse and execute the
 * command, and returns the processor's return code. The nested userlocked command asks
 * OpenLdapInteractiveTask about each listed user and reports each user's lock state as a CLI
 * message.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.CommandProcessor;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.Locale;

/**
 * The appliance's versions of the server's user commands, run when the server hands a command to
 * one of the usermgmt CLI extensions (mksmuserExt, chsmuserExt, userlockedExt, mkuserGroupExt,
 * resetuserpwdExt): each runs the appliance command on the arguments through a CommandProcessor
 * with the User_CLI01 bundle.
 */
public class ITMEUsermgmtCliExt {

	public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.itme.usermgmt.mri.User_CLI01";

	/**
	 * The processor receives the command name as element 0, followed by the caller's arguments
	 * unchanged; for example, name "chuser" and args {"-u","a"} become {"chuser","-u","a"}. Each
	 * entry point makes a new command object, so m_returnCode starts at 0 for every call.
	 */
	static int run(String name, ITMECmdInterface command, Locale locale, String[] args, String[] fileBuffers,
			PrintWriter stdout, PrintWriter stderr, Reader stdin) {
		String[] commandAndArgs = new String[args.length + 1];
		commandAndArgs[0] = name;
		System.arraycopy(args, 0, commandAndArgs, 1, args.length);
		CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, fileBuffers, stdout, stderr, stdin,
				command, COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
		return processor.getReturnCode();
	}

	public static int mkuserCLIExt(Locale locale, String[] args, String[] fileBuffers, PrintWriter stdout,
			PrintWriter stderr, Reader stdin) {
		return run("mkuser", new mksmuserImpl(), locale, args, fileBuffers, stdout, stderr, stdin);
	}

	public static int chuserCLIExt(Locale locale, String[] args, String[] fileBuffers, PrintWriter stdout,
			PrintWriter stderr, Reader stdin) {
		return run("chuser", new chsmuserImpl(), locale, args, fileBuffers, stdout, stderr, stdin);
	}

	public static int mkusergpCLIExt(Locale locale, String[] args, String[] fileBuffers, PrintWriter stdout,
			PrintWriter stderr, Reader stdin) {
		return run("mkusergp", new mkusergpImpl(), locale, args, fileBuffers, stdout, stderr, stdin);
	}

	public static int resetuserpwdCLIExt(Locale locale, String[] args, String[] fileBuffers, PrintWriter stdout,
			PrintWriter stderr, Reader stdin) {
		return run("resetuserpwd", new resetuserpwdImpl(), locale, args, fileBuffers, stdout, stderr, stdin);
	}

	public static int userlockedCLIExt(Locale locale, String[] args, String[] fileBuffers, PrintWriter stdout,
			PrintWriter stderr, Reader stdin) {
		return run("userlocked", new userlockedImpl(), locale, args, fileBuffers, stdout, stderr, stdin);
	}

	/**
	 * userlocked -u user1,user2: tells for each user whether the directory's password policy has
	 * locked it (return code 50 when a user does not exist).
	 */
	static class userlockedImpl extends UserMgmtCmdBase {

		public String[] getUsage() {
			return new String[] { "h|?", "help", "u|users=" };
		}

		public int getRequiredOperandCount() {
			return 1;
		}

		public int doCommand(ITMECommandHelper data) {
			CLIContext cliContext = data.getCliContext();
			ClassLoader loader = UserManagementResources.class.getClassLoader();
			String bundle = UserManagementResources.class.getName();
			try {
				CLIGetOpts options = data.getOptions();
				OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
				// One task, and so one reading of the LDAP settings, serves every name. The option
				// value is split on commas and each part is trimmed, so "a, b" checks "a" and "b".
				for (String name : options.argumentValue("u|users=").split(",")) {
					name = name.trim();
					try {
						// Only whether the reason is null matters here. Any non-null reason,
						// whether a lock or a password that must be changed, is reported as
						// locked, and the reason text itself is never printed.
						String reason = task.checkUserStatus(new User(name));
						ITMELogUtilities.publishCLIMessage(loader, bundle,
								reason == null ? "CLI_USER_NOT_LOCKED" : "CLI_USER_LOCKED", new String[] { name },
								cliContext, 150);
					} catch (ItmeUserMgmtException e) {
						ITMELogUtilities.publishCLIMessage(loader, bundle, "CLI_USER_DOES_NOT_EXIST",
								new String[] { name }, cliContext, 50);
						// A missing user does not stop the loop. The code stays 50 even when later
						// users are found, unless a later failure outside the per-user catch
						// replaces it with 110.
						m_returnCode = 50;
					}
				}
			} catch (Exception e) {
				// Any other exception ends the loop at once; users already reported keep their
				// messages.
				data.printLine(e.getLocalizedMessage());
				m_returnCode = 110;
			}
			return m_returnCode;
		}
	}
}
