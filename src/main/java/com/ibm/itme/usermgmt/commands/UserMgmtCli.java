/*
 * Exposes the appliance's user management commands to the ICLI framework. Each public method
 * creates a new command object and passes it, with the caller's locale, argument array, buffered
 * input and streams, to run. run lets a CommandProcessor with the shared User_CLI01 bundle parse
 * and execute the command, then returns the processor's return code. The class holds no state of
 * its own, so calls cannot affect one another through it.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/**
 * The user management commands of the appliance: each public method is one smcli command, run
 * through a CommandProcessor with the User_CLI01 bundle. (The server's own user commands - mkuser,
 * chuser, userlocked, mkusergp, resetuserpwd, lsuser - reach this plug-in through its CLI
 * extensions.)
 */
public class UserMgmtCli implements ICLI {

	/** All commands share this message bundle. */
	public static final String COMMAND_RESOURCE_BUNDLE = ITMEUsermgmtCliExt.COMMAND_RESOURCE_BUNDLE;

	/**
	 * Unlike ITMEUsermgmtCliExt.run, this passes the argument array to the processor exactly as
	 * received, with no name put in front. The extension path builds the same
	 * command-then-arguments shape itself.
	 */
	private static int run(ITMECmdInterface command, Locale locale, String[] commandAndArgs, String[] stdinBuffer,
			Writer out, Writer err, Reader stdin) {
		CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer, out, err, stdin, command,
				COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
		return processor.getReturnCode();
	}

	/** {@code chuserpwd}: changes a user's password. */
	public int chuserpwd(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		// A new command object per call starts with return code 0 and empty LDAP settings, so
		// nothing carries over from an earlier run.
		return run(new chuserpwdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code pwdexpired}: tells whether users' passwords have expired. */
	public int pwdexpired(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new pwdexpiredImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code chusergp}: changes a user group. */
	public int chusergp(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new chusergpImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code mkchassisrole}: creates a chassis (CMM) or server (IMM) role. */
	public int mkchassisrole(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		// The command name and the class differ here: mkchassisrole runs mkuserroleImpl, and
		// chchassisrole and rmchassisrole likewise run the userrole classes below.
		return run(new mkuserroleImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code chchassisrole}: changes a chassis or server role. */
	public int chchassisrole(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new chuserroleImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code rmchassisrole}: removes chassis or server roles. */
	public int rmchassisrole(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new rmuserroleImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code chFsmSysPwd}: changes the system password. */
	public int chFsmSysPwd(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		// The system password commands run setsyspwdImpl and resetsyspwdImpl, whose names do not
		// follow the method names.
		return run(new setsyspwdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code resetFsmSysPwd}: resets the system password. */
	public int resetFsmSysPwd(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new resetsyspwdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code updateRsapPwd}: pushes a user's new password to the remote-access credentials of the centrally managed chassis. */
	public int updateRsapPwd(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		// This method, cfgFSMExtLdap and cfgCmmExtLdap use classes named exactly like the command,
		// without the Impl suffix used elsewhere.
		return run(new updateRsapPwd(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code cfgFSMExtLdap}: points the appliance at an external LDAP server. */
	public int cfgFSMExtLdap(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new cfgFSMExtLdap(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code cfgCmmExtLdap}: points a chassis at an external LDAP server. */
	public int cfgCmmExtLdap(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new cfgCmmExtLdap(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code cfgpwdpolicy}: shows or sets the password policy. */
	public int cfgpwdpolicy(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new cfgpwdpolicyImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code mkuserSnmpIpmi}: creates an SNMPv3/IPMI user. */
	public int mkuserSnmpIpmi(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new mkuserSnmpIpmiImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code chuserSnmpIpmi}: changes an SNMPv3/IPMI user. */
	public int chuserSnmpIpmi(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new chuserSnmpIpmiImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code rmuserSnmpIpmi}: removes SNMPv3/IPMI users. */
	public int rmuserSnmpIpmi(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		return run(new rmuserSnmpIpmiImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code rmCntManagedChassis}: ends the central user management of chassis. */
	public int rmCntManagedChassis(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		// Like every method here, it passes the stdin buffer and reader through untouched; any
		// reading of input is left to the command object and the processor.
		return run(new rmCntManagedChassisImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
	/** {@code inzldapserver}: resets the local LDAP server to its base configuration. */
	public int inzldapserver(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin) {
		// inzldapserver runs resetLdapServerImpl. As with every method here, the value returned is
		// the processor's code after execution, not one computed in this class.
		return run(new resetLdapServerImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
}
